/*
 * Converts ImpressionApp objects to and from rows of the ImpressionApp table through the rapidorm
 * base class it extends. parseAllConfigs records the table name and one column config per field.
 * It splits them into the key list, which holds only index, and the non-key list, whose order the
 * bind methods follow when they fill statement positions. parseFromCursor reads rows back by
 * column name. Each bind method starts one past the index it is given and returns the last
 * position it filled, so the next method can carry on the numbering.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

/**
 * Maps {@link ImpressionApp} to the "ImpressionApp" table.
 */
public class ImpressionAppDao extends com.wangjie.rapidorm.d.a.b_2<ImpressionApp> {

    /**
     * These column names appear in the CREATE statement and in parseFromCursor. index is wrapped
     * in backticks in the SQL because INDEX is also an SQL keyword.
     */
    public static final String indexColumn = "index";
    public static final String appIdColumn = "appid";
    public static final String impressionIdColumn = "impression_id";
    public static final String impressionCountColumn = "impression_count";
    public static final String participationCountColumn = "participation_count";


    public ImpressionAppDao() {
        super(ImpressionApp.class);
    }

    /**
     * Binds the four non-key fields at index+1 to index+4, in the same order as noPkColumnConfigs,
     * and returns index+4. Starting from 0 it fills 1 to 4 and returns 4; passing that on to
     * bindPkArgs would put the key at 5.
     */
    @Override
    public int bindUpdateArgs(ImpressionApp model, com.wangjie.rapidorm.d.d.c.b_2 statement, int index) {
        index++;
        Integer ____value = model.appid;
        // A null field takes the one-argument call with only the position instead of a value.
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        ____value = model.impressionId;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        ____value = model.impressionCount;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        // participationCount is a Long, so it needs its own variable instead of reusing the
        // Integer one.
        Long ____timeValue = model.participationCount;
        if (____timeValue == null) {statement.a(index);} else {statement.a(index, ____timeValue);}


        return index;
    }

    /**
     * Binds only the index key, at index+1, and returns that position.
     */
    @Override
    public int bindPkArgs(ImpressionApp model, com.wangjie.rapidorm.d.d.c.b_2 statement, int index) {
        index++;
        Integer ____value = model.index;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}


        return index;
    }

    /**
     * Insert leaves out index, so the four values land at index+1 to index+4 exactly as in
     * bindUpdateArgs. The key is left for the table's AUTOINCREMENT to assign.
     */
    @Override
    public int bindInsertArgs(ImpressionApp model, com.wangjie.rapidorm.d.d.c.b_2 statement, int index) {
        index++;
        Integer ____value = model.appid;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        ____value = model.impressionId;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        ____value = model.impressionCount;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        Long ____timeValue = model.participationCount;
        if (____timeValue == null) {statement.a(index);} else {statement.a(index, ____timeValue);}


        return index;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 database, boolean ifNotExist) throws Exception {
        // The columns appear in the same order as in parseAllConfigs and the bind methods, with
        // index first. participation_count is declared LONG to match the Long field.
        database.b("CREATE TABLE " + (ifNotExist?"IF NOT EXISTS ":"") + "`ImpressionApp` ( \n`index` INTEGER PRIMARY KEY  AUTOINCREMENT  UNIQUE ,\n`appid` INTEGER,\n`impression_id` INTEGER,\n`impression_count` INTEGER,\n`participation_count` LONG);");
    }

    @Override
    protected void parseAllConfigs() {
        this.tableName = "ImpressionApp";
        com.wangjie.rapidorm.d.a.a_2 tempColumnConfig;
        // index is the only config built with the first, sixth and eighth flags true, and the only
        // entry added to pkColumnConfigs.
        tempColumnConfig = buildColumnConfig("index", true, false, "", false, true, false, true, "INTEGER");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("index", tempColumnConfig);
        pkColumnConfigs.add(tempColumnConfig);
        tempColumnConfig = buildColumnConfig("appid", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("appid", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);
        tempColumnConfig = buildColumnConfig("impression_id", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(tempColumnConfig);
        // The mapper is keyed by Java field name, so the key impressionId leads to the
        // impression_id column config.
        allFieldColumnConfigMapper.put("impressionId", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);
        tempColumnConfig = buildColumnConfig("impression_count", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("impressionCount", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);
        tempColumnConfig = buildColumnConfig("participation_count", false, false, "", false, false, false, false, "LONG");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("participationCount", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);

    }


    /**
     * Looks up each column by name. getColumnIndex returns -1 when the cursor lacks that column,
     * and then the field keeps whatever a new ImpressionApp starts with. An SQL NULL becomes a
     * Java null.
     */
    @Override
    public ImpressionApp parseFromCursor(Cursor cursor) {
        ImpressionApp result = new ImpressionApp();
        int columnIndex;

        columnIndex = cursor.getColumnIndex("index");
        if (-1 != columnIndex) {result.index = cursor.isNull(columnIndex)?null:cursor.getInt(columnIndex);}
        columnIndex = cursor.getColumnIndex("appid");
        if (-1 != columnIndex) {result.appid = cursor.isNull(columnIndex)?null:cursor.getInt(columnIndex);}
        columnIndex = cursor.getColumnIndex("impression_id");
        if (-1 != columnIndex) {result.impressionId = cursor.isNull(columnIndex)?null:cursor.getInt(columnIndex);}
        columnIndex = cursor.getColumnIndex("impression_count");
        if (-1 != columnIndex) {result.impressionCount = cursor.isNull(columnIndex)?null:cursor.getInt(columnIndex);}
        columnIndex = cursor.getColumnIndex("participation_count");
        if (-1 != columnIndex) {result.participationCount = cursor.isNull(columnIndex)?null:cursor.getLong(columnIndex);}

        return result;
    }
}
