package com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;

/**
 * Stored preferences by key (UserPreference table).
 */
public interface AppConfig {

    UserPreference getOrCreate(String key, String defaultValue) throws Exception;

    void save(String key, String value) throws Exception;

    UserPreference getByKey(String key) throws Exception;
}
