/*
 * Maps Event objects to the SQLite table Event by hand: it creates the table, describes each
 * column, binds an Event's values to statement slots and builds an Event from a cursor row. The
 * five non-key columns are handled in one order, status, insertTime, className, content, action,
 * in the config lists and in both bind methods, with id kept apart as the only key column. The
 * bind methods take the last used slot index and return the last one they filled, so calls can be
 * chained.
 */
package com.dalsaria.alps.tools.database.entity;

import android.database.Cursor;

import com.wangjie.rapidorm.d.a.a_2;
import com.wangjie.rapidorm.d.a.b_2;

public class EventTable
        extends b_2<Event> {
    public EventTable()
    {
        super(Event.class);
    }

    /**
     * Column names, identical to the Event field names and to the names in the CREATE TABLE text.
     */
    public static final String ID = "id";
    public static final String STATUS = "status";
    public static final String INSERT_TIME = "insertTime";
    public static final String CLASS_NAME = "className";
    public static final String CONTENT = "content";
    public static final String ACTION = "action";

    @Override
    public int bindInsertArgs(Event item, com.wangjie.rapidorm.d.d.c.b_2 sqLiteStatement, int i) {
        // Slots start one past the given index: with i = 0, status goes to 1, insertTime 2,
        // className 3, content 4 and action 5, and 5 is returned. id is not bound here.
        int i2 = i + 1;
        // A null field goes through the one-argument a(i2) with no value; a present one through
        // the two-argument form carrying its value.
        if (item.status == null) {
            sqLiteStatement.a(i2);
        } else {
            sqLiteStatement.a(i2, item.status.intValue());
        }
        i2++;
        if (item.insertTime == null) {
            sqLiteStatement.a(i2);
        } else {
            sqLiteStatement.a(i2, item.insertTime.longValue());
        }
        i2++;
        if (item.className == null) {
            sqLiteStatement.a(i2);
        } else {
            sqLiteStatement.a(i2, item.className);
        }
        i2++;
        if (item.content == null) {
            sqLiteStatement.a(i2);
        } else {
            sqLiteStatement.a(i2, item.content);
        }
        i2++;
        if (item.action == null) {
            sqLiteStatement.a(i2);
        } else {
            sqLiteStatement.a(i2, item.action);
        }
        return i2;
    }

    @Override
    public int bindPkArgs(Event item, com.wangjie.rapidorm.d.d.c.b_2 sqLiteStatement, int i) {
        // Binds only id, at i + 1; passing 5, the value bindUpdateArgs returns when started from
        // 0, puts id in slot 6 after the five updated columns.
        int i2 = i + 1;
        if (item.id == null) {
            sqLiteStatement.a(i2);
        } else {
            sqLiteStatement.a(i2, item.id.intValue());
        }
        return i2;
    }

    @Override
    public int bindUpdateArgs(Event item, com.wangjie.rapidorm.d.d.c.b_2 sqLiteStatement, int i) {
        // Binds the same five columns in the same slots and order as bindInsertArgs, again without
        // id.
        int i2 = i + 1;
        if (item.status == null) {
            sqLiteStatement.a(i2);
        } else {
            sqLiteStatement.a(i2, item.status.intValue());
        }
        i2++;
        if (item.insertTime == null) {
            sqLiteStatement.a(i2);
        } else {
            sqLiteStatement.a(i2, item.insertTime.longValue());
        }
        i2++;
        if (item.className == null) {
            sqLiteStatement.a(i2);
        } else {
            sqLiteStatement.a(i2, item.className);
        }
        i2++;
        if (item.content == null) {
            sqLiteStatement.a(i2);
        } else {
            sqLiteStatement.a(i2, item.content);
        }
        i2++;
        if (item.action == null) {
            sqLiteStatement.a(i2);
        } else {
            sqLiteStatement.a(i2, item.action);
        }
        return i2;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 sqLiteDatabase, boolean onlyCreateIfNoExists) throws Exception {
        // With onlyCreateIfNoExists true the text reads CREATE TABLE IF NOT EXISTS `Event`, so an
        // existing table is left alone; with false the clause is dropped.
        sqLiteDatabase.b("CREATE TABLE " + (onlyCreateIfNoExists ? "IF NOT EXISTS " : "") + "`Event` ( \n`id` INTEGER PRIMARY KEY  AUTOINCREMENT ,\n`status` INTEGER,\n`insertTime` LONG,\n`className` TEXT,\n`content` TEXT,\n`action` TEXT);");
    }

    @Override
    protected void parseAllConfigs() {
        // id is the only column added to pkColumnConfigs; the other five go to noPkColumnConfigs
        // in the order the bind methods use. Every column is also added to allColumnConfigs and
        // keyed by name in allFieldColumnConfigMapper.
        tableName = "Event";
        // The type strings match the SQL types written in createTable.
        a_2 columnConfig = buildColumnConfig(ID, true, false, "", false, false, false, true, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put(ID, columnConfig);
        pkColumnConfigs.add(columnConfig);
        columnConfig = buildColumnConfig(STATUS, false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put(STATUS, columnConfig);
        noPkColumnConfigs.add(columnConfig);
        columnConfig = buildColumnConfig(INSERT_TIME, false, false, "", false, false, false, false, "LONG");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put(INSERT_TIME, columnConfig);
        noPkColumnConfigs.add(columnConfig);
        columnConfig = buildColumnConfig(CLASS_NAME, false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put(CLASS_NAME, columnConfig);
        noPkColumnConfigs.add(columnConfig);
        columnConfig = buildColumnConfig(CONTENT, false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put(CONTENT, columnConfig);
        noPkColumnConfigs.add(columnConfig);
        columnConfig = buildColumnConfig(ACTION, false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put(ACTION, columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    @Override
    public Event parseFromCursor(Cursor cursor) {
        Event item = new Event();
        // getColumnIndex returns -1 for a column absent from the cursor, so a query selecting
        // fewer columns leaves those fields null rather than failing.
        int i = cursor.getColumnIndex(ID);
        if (-1 != i) {
            // The isNull check keeps a SQL NULL as a Java null instead of reading it as a number.
            item.id = cursor.isNull(i) ? null : Integer.valueOf(cursor.getInt(i));
        }
        i = cursor.getColumnIndex(STATUS);
        if (-1 != i) {
            item.status = cursor.isNull(i) ? null : Integer.valueOf(cursor.getInt(i));
        }
        i = cursor.getColumnIndex(INSERT_TIME);
        if (-1 != i) {
            item.insertTime = cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i));
        }
        i = cursor.getColumnIndex(CLASS_NAME);
        if (-1 != i) {
            item.className = cursor.isNull(i) ? null : cursor.getString(i);
        }
        i = cursor.getColumnIndex(CONTENT);
        if (-1 != i) {
            item.content = cursor.isNull(i) ? null : cursor.getString(i);
        }
        i = cursor.getColumnIndex(ACTION);
        if (-1 != i) {
            item.action = cursor.isNull(i) ? null : cursor.getString(i);
        }
        return item;
    }
}
