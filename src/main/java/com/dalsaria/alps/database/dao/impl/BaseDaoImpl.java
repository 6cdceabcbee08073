/*
 * Hands the entity class and the object c_2.a() returns for the Alps symbol to the ORM base DAO;
 * insert passes one entity to varargs a.
 */
package com.dalsaria.alps.database.dao.impl;

import android.support.annotation.NonNull;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.database.dao.Dao;
import com.wangjie.rapidorm.d.b.c_2;

public class BaseDaoImpl<T> extends com.wangjie.rapidorm.d.c.b_2<T> implements Dao<T> {

    public BaseDaoImpl(@NonNull Class<T> clazz) {
        super(clazz, c_2.a().a(Alps.getInstance().getSymbol()));
    }

    public void insert(T entityBean) throws Exception {
        a(entityBean);
    }

}
