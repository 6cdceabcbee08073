// Stand-in for RapidORM's DatabaseProcessor (com.wangjie.rapidorm, obfuscated name kept): creates and drops the registered tables.
package com.wangjie.rapidorm.d.b;

import java.util.Collection;

public class a_2 {
    private final Collection<com.wangjie.rapidorm.d.a.b_2> tableConfigs;

    public a_2(Collection<com.wangjie.rapidorm.d.a.b_2> tableConfigs) {
        this.tableConfigs = tableConfigs;
    }

    /** Creates every registered table; with ifNotExists an existing table is kept. */
    public void a(com.wangjie.rapidorm.d.d.a.b_2 db, boolean ifNotExists) {
        for (com.wangjie.rapidorm.d.a.b_2 config : tableConfigs) {
            try {
                config.createTable(db, ifNotExists);
            } catch (Exception e) {
                throw new RuntimeException("create table " + config.getTableName() + " failed", e);
            }
        }
    }

    /** Drops every registered table. */
    public void b(com.wangjie.rapidorm.d.d.a.b_2 db) {
        for (com.wangjie.rapidorm.d.a.b_2 config : tableConfigs) {
            try {
                db.b("DROP TABLE IF EXISTS `" + config.getTableName() + "`");
            } catch (Exception e) {
                throw new RuntimeException("drop table " + config.getTableName() + " failed", e);
            }
        }
    }
}
