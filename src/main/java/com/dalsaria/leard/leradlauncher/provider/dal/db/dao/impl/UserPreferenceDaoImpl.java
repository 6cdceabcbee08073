/*
 * Keeps string values under the key column: getByKey reads one match, getOrCreate builds on it
 * without writing, and save passes a new key-value object to d.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;
import com.wangjie.rapidorm.d.e.a.e;

public class UserPreferenceDaoImpl extends BaseDao<UserPreference> implements AppConfig {

    public UserPreferenceDaoImpl() {
        super(UserPreference.class);
    }

    @NonNull
    @Override
    public UserPreference getOrCreate(String key, String defaultValue) throws Exception {
        UserPreference preference = getByKey(key);
        if (preference == null) {
            preference = new UserPreference();
            preference.setKey(key);
        }
        // Only memory is touched. getOrCreate("theme", "dark") with no stored row returns an
        // object holding key theme and value dark, which reaches the database only through save. A
        // stored row whose value is null also comes back holding the default.
        if (preference.getValue() == null) {
            preference.setValue(defaultValue);
        }
        return preference;
    }

    @Override
    public void save(String key, String value) throws Exception {
        UserPreference preference = new UserPreference();
        preference.setKey(key);
        preference.setValue(value);
        super.d(preference);
    }

    @Nullable
    @Override
    public UserPreference getByKey(String key) throws Exception {
        return super.q().a(e.a("key", key)).f();
    }
}
