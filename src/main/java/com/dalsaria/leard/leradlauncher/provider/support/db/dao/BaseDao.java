package com.dalsaria.leard.leradlauncher.provider.support.db.dao;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.data.db.config.DatabaseConfig;
import com.wangjie.rapidorm.d.e.a.QueryBuilder;
import com.wangjie.rapidorm.d.e.a.UpdateBuilder;

import java.util.List;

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

    public List<T> queryAll() throws Exception {
        return a();
    }

    /**
     * Updates the stored row with the model's primary key.
     */
    public void update(T model) throws Exception {
        c(model);
    }

    /**
     * Deletes the stored row with the model's primary key; true when one was deleted.
     */
    public boolean delete(T model) throws Exception {
        return e(model);
    }

    /**
     * Inserts the row, or updates it when one with the same primary key is stored.
     */
    public void save(T model) throws Exception {
        d(model);
    }
}
