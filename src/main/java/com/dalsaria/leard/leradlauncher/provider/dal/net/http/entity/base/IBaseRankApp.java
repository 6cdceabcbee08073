/*
 * Supplies the package name and version code that RankApp uses to resolve install status.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public interface IBaseRankApp {
    String getPackageName();

    Integer getVersionCode();
}
