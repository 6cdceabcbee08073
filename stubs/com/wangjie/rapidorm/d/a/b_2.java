// Stand-in for RapidORM's TableConfig (com.wangjie.rapidorm, obfuscated name kept): the column lists a generated *Table fills and the SQL built from them.
package com.wangjie.rapidorm.d.a;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class b_2<T> {
    protected Class<T> tableClazz;
    protected String tableName;
    protected List<a_2> allColumnConfigs = new ArrayList<>();
    protected Map<String, a_2> allFieldColumnConfigMapper = new HashMap<>();
    protected List<a_2> pkColumnConfigs = new ArrayList<>();
    protected List<a_2> noPkColumnConfigs = new ArrayList<>();

    public b_2(Class<T> tableClazz) {
        this.tableClazz = tableClazz;
        parseAllConfigs();
    }

    protected a_2 buildColumnConfig(String columnName, boolean autoincrement, boolean notNull, String defaultValue,
                                    boolean index, boolean unique, boolean uniqueCombo, boolean primaryKey, String dbType) {
        a_2 config = new a_2();
        config.columnName = columnName;
        config.autoincrement = autoincrement;
        config.notNull = notNull;
        config.defaultValue = defaultValue;
        config.index = index;
        config.unique = unique;
        config.uniqueCombo = uniqueCombo;
        config.primaryKey = primaryKey;
        config.dbType = dbType;
        return config;
    }

    protected abstract void parseAllConfigs();

    public abstract T parseFromCursor(Cursor cursor);

    /** Binds the columns of an insert (all but autoincrement ones) from slot index+1; returns the last slot. */
    public abstract int bindInsertArgs(T model, com.wangjie.rapidorm.d.d.c.b_2 statement, int index);

    /** Binds the non-key columns of an update from slot index+1; returns the last slot. */
    public abstract int bindUpdateArgs(T model, com.wangjie.rapidorm.d.d.c.b_2 statement, int index);

    /** Binds the key columns from slot index+1; returns the last slot. */
    public abstract int bindPkArgs(T model, com.wangjie.rapidorm.d.d.c.b_2 statement, int index);

    public abstract void createTable(com.wangjie.rapidorm.d.d.a.b_2 database, boolean ifNotExists) throws Exception;

    public String getTableName() {
        return tableName;
    }

    public Class<T> getTableClazz() {
        return tableClazz;
    }

    public List<a_2> getPkColumnConfigs() {
        return pkColumnConfigs;
    }

    public String getInsertSql(boolean orReplace) {
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (a_2 config : allColumnConfigs) {
            if (config.autoincrement) {
                continue;
            }
            if (columns.length() > 0) {
                columns.append(',');
                marks.append(',');
            }
            columns.append('`').append(config.columnName).append('`');
            marks.append('?');
        }
        return "INSERT " + (orReplace ? "OR REPLACE " : "") + "INTO `" + tableName + "` (" + columns + ") VALUES (" + marks + ")";
    }

    public String getUpdateSql() {
        StringBuilder sql = new StringBuilder("UPDATE `").append(tableName).append("` SET ");
        for (int i = 0; i < noPkColumnConfigs.size(); i++) {
            sql.append(i == 0 ? "" : ",").append('`').append(noPkColumnConfigs.get(i).columnName).append("`=?");
        }
        return sql.append(getPkWhere()).toString();
    }

    public String getDeleteSql() {
        return "DELETE FROM `" + tableName + "`" + getPkWhere();
    }

    public String getCountByPkSql() {
        return "SELECT COUNT(*) FROM `" + tableName + "`" + getPkWhere();
    }

    private String getPkWhere() {
        StringBuilder where = new StringBuilder(" WHERE ");
        for (int i = 0; i < pkColumnConfigs.size(); i++) {
            where.append(i == 0 ? "" : " AND ").append('`').append(pkColumnConfigs.get(i).columnName).append("`=?");
        }
        return where.toString();
    }
}
