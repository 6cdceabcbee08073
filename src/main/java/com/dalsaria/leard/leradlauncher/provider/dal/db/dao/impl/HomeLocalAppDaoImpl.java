/*
 * Binds BaseDao to HomeLocalApp and declares nothing more, so everything HomeLocalAppDao requires
 * comes from BaseDao's inherited methods.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.HomeLocalAppDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;

public class HomeLocalAppDaoImpl extends BaseDao<HomeLocalApp> implements HomeLocalAppDao {

    public HomeLocalAppDaoImpl() {
        super(HomeLocalApp.class);
    }
}
