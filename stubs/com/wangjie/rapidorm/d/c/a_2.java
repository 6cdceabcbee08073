// Stand-in for RapidORM's BaseDao interface (com.wangjie.rapidorm, obfuscated names kept).
package com.wangjie.rapidorm.d.c;

import java.util.Collection;
import java.util.List;

public interface a_2<T> {
    /** insert. */
    void a(T model) throws Exception;

    /** queryAll. */
    List<T> a() throws Exception;

    /** deleteInTx. */
    void a(Collection<T> models) throws Exception;

    /** deleteInTx. */
    void a(T... models) throws Exception;

    /** deleteAll. */
    void b() throws Exception;

    /** insertInTx. */
    void b(Collection<T> models) throws Exception;

    /** insertInTx. */
    void b(T... models) throws Exception;

    /** update by primary key. */
    void c(T model) throws Exception;

    /** insertOrUpdate: update when a row with the model's primary key exists, else insert. */
    void d(T model) throws Exception;

    /** delete by primary key; true when a row went. */
    boolean e(T model) throws Exception;
}
