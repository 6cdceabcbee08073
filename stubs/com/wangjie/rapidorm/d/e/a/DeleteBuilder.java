// Stand-in for RapidORM's DeleteBuilder (com.wangjie.rapidorm): DELETE on one table with an optional Where.
package com.wangjie.rapidorm.d.e.a;

public class DeleteBuilder<T> {
    private final com.wangjie.rapidorm.d.a.b_2<T> tableConfig;
    private final com.wangjie.rapidorm.d.d.a.b_2 db;
    private e where;

    public DeleteBuilder(com.wangjie.rapidorm.d.a.b_2<T> tableConfig, com.wangjie.rapidorm.d.d.a.b_2 db) {
        this.tableConfig = tableConfig;
        this.db = db;
    }

    /** setWhere. */
    public DeleteBuilder<T> a(e where) {
        this.where = where;
        return this;
    }

    /** delete: without a Where every row goes. */
    public void b() throws Exception {
        String sql = "DELETE FROM `" + tableConfig.getTableName() + "`";
        if (where == null) {
            db.execSQL(sql, new Object[0]);
        } else {
            db.execSQL(sql + " WHERE " + where.sql, where.args.toArray());
        }
    }
}
