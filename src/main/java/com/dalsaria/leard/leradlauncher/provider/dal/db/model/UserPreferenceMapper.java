/*
 * Maps UserPreference objects to rows of the UserPreference table, a text key column paired with a
 * text value column. parseAllConfigs marks key as the key column, and createTable builds the
 * two-column DDL. The bind methods fill statement positions in that column order, and
 * parseFromCursor copies a query row back into an entity.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

import com.wangjie.rapidorm.d.a.a_2;
import com.wangjie.rapidorm.d.a.b_2;

// Table config for UserPreference rows in the `UserPreference` table.
public class UserPreferenceMapper extends b_2<UserPreference> {
    public static final String KEY = "key";
    public static final String VALUE = "value";

    public UserPreferenceMapper() {
        super(UserPreference.class);
    }

    /**
     * Binds key then value after start. With start 0 they take positions 1 and 2, and 2 is
     * returned. A null field gets the one-argument call.
     */
    @Override
    public int bindInsertArgs(UserPreference entity, com.wangjie.rapidorm.d.d.c.b_2 insertStatement, int start) {
        int p = start;

        p++;
        if (entity.key == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.key);
        }

        p++;
        if (entity.value == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.value);
        }
        return p;
    }

    /**
     * Binds only key at start + 1 and returns that position.
     */
    @Override
    public int bindPkArgs(UserPreference entity, com.wangjie.rapidorm.d.d.c.b_2 pkStatement, int start) {
        int p = start;

        p++;
        if (entity.key == null) {
            pkStatement.a(p);
        } else {
            pkStatement.a(p, entity.key);
        }
        return p;
    }

    /**
     * Binds value, the single non-key column, at start + 1.
     */
    @Override
    public int bindUpdateArgs(UserPreference entity, com.wangjie.rapidorm.d.d.c.b_2 updateStatement, int start) {
        int p = start;

        p++;
        if (entity.value == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.value);
        }
        return p;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 database, boolean isTemporary) throws Exception {
        // Only a true isTemporary adds IF NOT EXISTS; otherwise an existing UserPreference table
        // makes this fail.
        String sql = "CREATE TABLE " + (isTemporary ? "IF NOT EXISTS " : "");
        sql += "`UserPreference` ( \n";

        // The column names are backquoted as identifiers throughout, since key and value are
        // common SQL words.
        sql += "`key` TEXT PRIMARY KEY ,\n";

        sql += "`value` TEXT";

        sql += ");";
        database.b(sql);
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "UserPreference";
        a_2 columnConfig;

        // The eighth argument is true only for key, matching its PRIMARY KEY and its place in
        // pkColumnConfigs.
        columnConfig = buildColumnConfig(KEY, false, false, "",
                false, false, false, true,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("key", columnConfig);
        pkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(VALUE, false, false, "",
                false, false, false, false,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("value", columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    @Override
    public UserPreference parseFromCursor(Cursor cursor) {
        UserPreference entity = new UserPreference();

        int columnIndex;
        columnIndex = cursor.getColumnIndex(KEY);
        // -1 means the query did not select the column, so the field keeps what new
        // UserPreference() gave it. SQL NULL is stored as null.
        if (-1 != columnIndex)
            entity.key = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex(VALUE);
        if (-1 != columnIndex)
            entity.value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        return entity;
    }


}
