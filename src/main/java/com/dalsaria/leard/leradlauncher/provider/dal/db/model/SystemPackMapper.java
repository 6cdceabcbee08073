/*
 * Maps SystemPack objects to rows of the system_pack table, which pairs a text key pack_name with
 * a text app_name. parseAllConfigs records the two columns and marks pack_name as the key.
 * createTable builds the matching DDL. The three bind methods fill statement positions in the same
 * column order, and parseFromCursor rebuilds an entity from a query row.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

import com.wangjie.rapidorm.d.a.a_2;
import com.wangjie.rapidorm.d.a.b_2;

// Table config for SystemPack rows in the `system_pack` table.
public class SystemPackMapper extends b_2<SystemPack> {
    public static final String PACK_NAME = "pack_name";
    public static final String APP_NAME = "app_name";

    public SystemPackMapper() {
        super(SystemPack.class);
    }

    /**
     * Binds both columns right after start, in table order. With start 0, packName goes to
     * position 1 and appName to 2, and 2 is returned. A null field takes the one-argument call
     * instead of a value.
     */
    @Override
    public int bindInsertArgs(SystemPack entity, com.wangjie.rapidorm.d.d.c.b_2 insertStatement, int start) {
        int p = start;

        p++;
        if (entity.packName == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.packName);
        }

        p++;
        if (entity.appName == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.appName);
        }
        return p;
    }

    /**
     * Binds only the key, packName, at start + 1 and returns that position.
     */
    @Override
    public int bindPkArgs(SystemPack entity, com.wangjie.rapidorm.d.d.c.b_2 pkStatement, int start) {
        int p = start;

        p++;
        if (entity.packName == null) {
            pkStatement.a(p);
        } else {
            pkStatement.a(p, entity.packName);
        }
        return p;
    }

    /**
     * Binds appName, the only non-key column, at start + 1.
     */
    @Override
    public int bindUpdateArgs(SystemPack entity, com.wangjie.rapidorm.d.d.c.b_2 updateStatement, int start) {
        int p = start;

        p++;
        if (entity.appName == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.appName);
        }
        return p;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 database, boolean isTemporary) throws Exception {
        // Only a true isTemporary adds IF NOT EXISTS; otherwise the statement fails if system_pack
        // already exists.
        String sql = "CREATE TABLE " + (isTemporary ? "IF NOT EXISTS " : "");
        sql += "`system_pack` ( \n";

        sql += "`pack_name` TEXT PRIMARY KEY ,\n";

        sql += "`app_name` TEXT";

        sql += ");";
        database.b(sql);
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "system_pack";
        a_2 columnConfig;

        // The eighth argument is true only here, matching the single pkColumnConfigs entry and the
        // PRIMARY KEY in createTable.
        columnConfig = buildColumnConfig(PACK_NAME, false, false, "",
                false, false, false, true,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("packName", columnConfig);
        pkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(APP_NAME, false, false, "",
                false, false, false, false,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("appName", columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    @Override
    public SystemPack parseFromCursor(Cursor cursor) {
        SystemPack entity = new SystemPack();

        int columnIndex;
        columnIndex = cursor.getColumnIndex(PACK_NAME);
        // getColumnIndex returns -1 when the query did not select this column, so the field keeps
        // whatever new SystemPack() gave it.
        if (-1 != columnIndex)
            entity.packName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex(APP_NAME);
        if (-1 != columnIndex)
            entity.appName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        return entity;
    }


}
