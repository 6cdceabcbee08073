// Stand-in for RapidORM's QueryBuilder (com.wangjie.rapidorm): SELECT on one table with an optional Where and limit.
package com.wangjie.rapidorm.d.e.a;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {
    private final com.wangjie.rapidorm.d.a.b_2<T> tableConfig;
    private final com.wangjie.rapidorm.d.d.a.b_2 db;
    private e where;
    private Integer limit;

    public QueryBuilder(com.wangjie.rapidorm.d.a.b_2<T> tableConfig, com.wangjie.rapidorm.d.d.a.b_2 db) {
        this.tableConfig = tableConfig;
        this.db = db;
    }

    /** setWhere. */
    public QueryBuilder<T> a(e where) {
        this.where = where;
        return this;
    }

    /** setLimit. */
    public QueryBuilder<T> a(int limit) {
        this.limit = limit;
        return this;
    }

    /** query: every matching row. */
    public List<T> e() throws Exception {
        return query(limit);
    }

    /** queryFirst: the first matching row, or null. */
    public T f() throws Exception {
        List<T> list = query(1);
        return list.isEmpty() ? null : list.get(0);
    }

    private List<T> query(Integer max) throws Exception {
        StringBuilder sql = new StringBuilder("SELECT * FROM `").append(tableConfig.getTableName()).append('`');
        String[] args = null;
        if (where != null) {
            sql.append(" WHERE ").append(where.sql);
            args = where.argStrings();
        }
        if (max != null) {
            sql.append(" LIMIT ").append(max.intValue());
        }
        List<T> result = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql.toString(), args);
        try {
            while (cursor.moveToNext()) {
                result.add(tableConfig.parseFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
