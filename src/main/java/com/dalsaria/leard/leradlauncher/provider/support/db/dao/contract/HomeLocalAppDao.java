package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

/**
 * Local apps of the home page.
 */
public interface HomeLocalAppDao {
}
