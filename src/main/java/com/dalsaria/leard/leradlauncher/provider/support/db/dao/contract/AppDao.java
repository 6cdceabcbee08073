package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.AppUpdate;

import java.util.List;

/**
 * Apps with an update (app_update table).
 */
public interface AppDao {

    void insert(AppUpdate app) throws Exception;

    void insertAll(List<AppUpdate> list) throws Exception;

    void update(AppUpdate app) throws Exception;

    void deleteByPackageName(String packageName) throws Exception;

    AppUpdate findByPackageName(String packageName) throws Exception;

    boolean exists(String packageName) throws Exception;

    void deleteAll() throws Exception;
}
