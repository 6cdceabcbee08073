package com.dalsaria.leard.leradlauncher.provider.support.db.dao;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.data.db.config.DatabaseConfig;
import com.wangjie.rapidorm.d.e.a.QueryBuilder;
import com.wangjie.rapidorm.d.e.a.UpdateBuilder;

/**
 * Base of the data layer's DAOs: rows of one entity class in the provider database.
 */
public class BaseDao<T> extends com.wangjie.rapidorm.d.c.b_2<T> {

    public BaseDao(@NonNull Class<T> clazz) {
        // Every DAO binds to the one connection that registers the provider tables.
        super(clazz, DatabaseConfig.getInstance());
    }

    public QueryBuilder<T> queryBuilder() {
        return q();
    }

    public UpdateBuilder<T> updateBuilder() {
        return r();
    }

    public void save(T model) throws Exception {
        a(model);
    }
}
