package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;

/**
 * The user's apps (MineApp table).
 */
public interface AppLocalRepository {

    void updateTime(String packageName, long time) throws Exception;

    void deleteByPackageName(String packageName) throws Exception;

    MineApp findOrCreateByPackageName(String packageName) throws Exception;

    void updateUsedAfterUpdate(String packageName, boolean isUsed) throws Exception;
}
