/*
 * Re-declares six ORM base DAO methods, the collection and varargs forms of a and b plus d and e,
 * so callers can use them through Dao.
 */
package com.dalsaria.alps.database.dao;

import java.util.Collection;

public interface Dao<T> extends com.wangjie.rapidorm.d.c.a_2<T> {

    @Override
    void a(Collection<T> entityBeans) throws Exception;

    @Override
    void a(T... entityBeans) throws Exception;

    @Override
    void b(Collection<T> entityBeans) throws Exception;

    @Override
    void b(T... entityBeans) throws Exception;

    @Override
    void d(T entityBean) throws Exception;

    @Override
    boolean e(T entityBean) throws Exception;

}
