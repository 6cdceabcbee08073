/*
 * Converts MessageReadRecord objects to and from rows of the message_record table through the
 * rapidorm base class it extends. parseAllConfigs lists id as the only key column and type,
 * isForce and status as non-key columns. The bind methods fill statement positions in that same
 * order and return the last position filled. parseFromCursor reads the four integers back by
 * column name.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

/**
 * Maps {@link MessageReadRecord} to the "message_record" table.
 */
public class MessageReadRecordDao extends com.wangjie.rapidorm.d.a.b_2<MessageReadRecord> {

    public static final String idColumn = "id";
    public static final String typeColumn = "type";
    public static final String isForceColumn = "isForce";
    public static final String statusColumn = "status";


    public MessageReadRecordDao() {
        super(MessageReadRecord.class);
    }

    /**
     * Binds type, isForce and status at index+1 to index+3 and returns index+3. From 0 it fills 1
     * to 3, leaving position 4 for bindPkArgs if that return value is passed on. Null fields take
     * the one-argument call with only the position.
     */
    @Override
    public int bindUpdateArgs(MessageReadRecord model, com.wangjie.rapidorm.d.d.c.b_2 statement, int index) {
        index++;
        Integer ____value = model.type;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        ____value = model.isForce;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        ____value = model.status;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}


        return index;
    }

    /**
     * Binds the id key alone at index+1 and returns that position.
     */
    @Override
    public int bindPkArgs(MessageReadRecord model, com.wangjie.rapidorm.d.d.c.b_2 statement, int index) {
        index++;
        Integer ____value = model.id;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}


        return index;
    }

    /**
     * Unlike the update, insert binds id first, giving positions index+1 to index+4, because the
     * table gives id no AUTOINCREMENT. As a SQLite INTEGER PRIMARY KEY, id aliases the rowid, so a
     * null id lets SQLite choose the value.
     */
    @Override
    public int bindInsertArgs(MessageReadRecord model, com.wangjie.rapidorm.d.d.c.b_2 statement, int index) {
        index++;
        Integer ____value = model.id;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        ____value = model.type;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        ____value = model.isForce;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        ____value = model.status;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}


        return index;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 database, boolean ifNotExist) throws Exception {
        // id is an INTEGER PRIMARY KEY without AUTOINCREMENT. The table is named message_record
        // rather than after the class, and parseAllConfigs must use the same name.
        database.b("CREATE TABLE " + (ifNotExist?"IF NOT EXISTS ":"") + "`message_record` ( \n`id` INTEGER PRIMARY KEY ,\n`type` INTEGER,\n`isForce` INTEGER,\n`status` INTEGER);");
    }

    @Override
    protected void parseAllConfigs() {
        this.tableName = "message_record";
        com.wangjie.rapidorm.d.a.a_2 tempColumnConfig;
        // Only the eighth flag is true for id, which is the same flag set on every key config in
        // these DAOs.
        tempColumnConfig = buildColumnConfig("id", false, false, "", false, false, false, true, "INTEGER");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("id", tempColumnConfig);
        pkColumnConfigs.add(tempColumnConfig);
        tempColumnConfig = buildColumnConfig("type", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("type", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);
        tempColumnConfig = buildColumnConfig("isForce", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("isForce", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);
        tempColumnConfig = buildColumnConfig("status", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("status", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);

    }


    /**
     * Each column is read only if the cursor has it, meaning getColumnIndex is not -1. An SQL NULL
     * stays a Java null, and isForce and status come back as plain integers with no conversion.
     */
    @Override
    public MessageReadRecord parseFromCursor(Cursor cursor) {
        MessageReadRecord result = new MessageReadRecord();
        int columnIndex;

        columnIndex = cursor.getColumnIndex("id");
        if (-1 != columnIndex) {result.id = cursor.isNull(columnIndex)?null:cursor.getInt(columnIndex);}
        columnIndex = cursor.getColumnIndex("type");
        if (-1 != columnIndex) {result.type = cursor.isNull(columnIndex)?null:cursor.getInt(columnIndex);}
        columnIndex = cursor.getColumnIndex("isForce");
        if (-1 != columnIndex) {result.isForce = cursor.isNull(columnIndex)?null:cursor.getInt(columnIndex);}
        columnIndex = cursor.getColumnIndex("status");
        if (-1 != columnIndex) {result.status = cursor.isNull(columnIndex)?null:cursor.getInt(columnIndex);}

        return result;
    }
}
