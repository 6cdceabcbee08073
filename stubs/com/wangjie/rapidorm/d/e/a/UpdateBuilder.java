// Stand-in for RapidORM's UpdateBuilder (com.wangjie.rapidorm): UPDATE of named columns on the rows a Where selects.
package com.wangjie.rapidorm.d.e.a;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UpdateBuilder<T> {
    private final com.wangjie.rapidorm.d.a.b_2<T> tableConfig;
    private final com.wangjie.rapidorm.d.d.a.b_2 db;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private e where;

    public UpdateBuilder(com.wangjie.rapidorm.d.a.b_2<T> tableConfig, com.wangjie.rapidorm.d.d.a.b_2 db) {
        this.tableConfig = tableConfig;
        this.db = db;
    }

    /** setWhere. */
    public UpdateBuilder<T> a(e where) {
        this.where = where;
        return this;
    }

    /** addUpdateColumn: column = value. */
    public UpdateBuilder<T> a(String column, Object value) {
        values.put(column, value);
        return this;
    }

    /** update. */
    public void f() throws Exception {
        if (values.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder("UPDATE `").append(tableConfig.getTableName()).append("` SET ");
        List<Object> args = new ArrayList<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            sql.append(args.isEmpty() ? "" : ",").append('`').append(entry.getKey()).append("`=?");
            Object value = entry.getValue();
            args.add(value instanceof Boolean ? (((Boolean) value) ? 1L : 0L) : value);
        }
        if (where != null) {
            sql.append(" WHERE ").append(where.sql);
            args.addAll(where.args);
        }
        db.execSQL(sql.toString(), args.toArray());
    }
}
