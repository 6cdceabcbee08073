/*
 * Converts MineApp objects to and from rows of the MineApp table through the rapidorm base class
 * it extends, keyed by the TEXT column packageName. parseAllConfigs records packageName as the key
 * and six non-key columns, and the bind methods fill positions in that same order.
 * isUsedAfterUpdate is written as 1 or 0 and read back by comparing with 1. Each bind method
 * returns the last position it filled, so numbering can continue into the next method.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

/**
 * Maps {@link MineApp} to the "MineApp" table.
 */
public class MineAppDao extends com.wangjie.rapidorm.d.a.b_2<MineApp> {

    public static final String packageNameColumn = "packageName";
    public static final String versionCodeColumn = "versionCode";
    public static final String versionNameColumn = "versionName";
    public static final String updateTimeColumn = "updateTime";
    public static final String appNameColumn = "appName";
    public static final String isUsedAfterUpdateColumn = "isUsedAfterUpdate";
    public static final String launchCountColumn = "launchCount";


    public MineAppDao() {
        super(MineApp.class);
    }

    /**
     * Binds the six non-key fields at index+1 to index+6 and returns index+6. Starting from 0 it
     * fills 1 to 6, and passing 6 on to bindPkArgs would put packageName at 7. Nullable fields
     * take the one-argument call with only the position.
     */
    @Override
    public int bindUpdateArgs(MineApp model, com.wangjie.rapidorm.d.d.c.b_2 statement, int index) {
        index++;
        Integer ____value = model.versionCode;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        // This String variable is reused for appName below, just as the Integer and Long ones each
        // serve one field.
        String ____strValue = model.versionName;
        if (____strValue == null) {statement.a(index);} else {statement.a(index, ____strValue);}
        index++;
        Long ____timeValue = model.updateTime;
        if (____timeValue == null) {statement.a(index);} else {statement.a(index, ____timeValue);}
        index++;
        ____strValue = model.appName;
        if (____strValue == null) {statement.a(index);} else {statement.a(index, ____strValue);}
        index++;
        // The flag is written as a long 1 or 0 because the column is INTEGER, and parseFromCursor
        // turns it back with == 1.
        statement.a(index, model.isUsedAfterUpdate ? 1L : 0L);
        index++;
        // launchCount is passed straight through without the null branch used for the fields
        // above.
        statement.a(index, model.launchCount);


        return index;
    }

    /**
     * Binds packageName, the sole key, at index+1, through the same null check as the other
     * strings.
     */
    @Override
    public int bindPkArgs(MineApp model, com.wangjie.rapidorm.d.d.c.b_2 statement, int index) {
        index++;
        String ____strValue = model.packageName;
        if (____strValue == null) {statement.a(index);} else {statement.a(index, ____strValue);}


        return index;
    }

    /**
     * Insert binds packageName first and then the same six values as bindUpdateArgs, so positions
     * run index+1 to index+7. The TEXT key gets no automatic value, so the packageName the caller
     * sets is what identifies the row.
     */
    @Override
    public int bindInsertArgs(MineApp model, com.wangjie.rapidorm.d.d.c.b_2 statement, int index) {
        index++;
        String ____strValue = model.packageName;
        if (____strValue == null) {statement.a(index);} else {statement.a(index, ____strValue);}
        index++;
        Integer ____value = model.versionCode;
        if (____value == null) {statement.a(index);} else {statement.a(index, ____value);}
        index++;
        ____strValue = model.versionName;
        if (____strValue == null) {statement.a(index);} else {statement.a(index, ____strValue);}
        index++;
        Long ____timeValue = model.updateTime;
        if (____timeValue == null) {statement.a(index);} else {statement.a(index, ____timeValue);}
        index++;
        ____strValue = model.appName;
        if (____strValue == null) {statement.a(index);} else {statement.a(index, ____strValue);}
        index++;
        statement.a(index, model.isUsedAfterUpdate ? 1L : 0L);
        index++;
        statement.a(index, model.launchCount);


        return index;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 database, boolean ifNotExist) throws Exception {
        // The columns appear in the same order as in the bind methods and parseAllConfigs.
        // updateTime is declared LONG, and isUsedAfterUpdate is INTEGER because the boolean is
        // stored as a number.
        database.b("CREATE TABLE " + (ifNotExist?"IF NOT EXISTS ":"") + "`MineApp` ( \n`packageName` TEXT PRIMARY KEY ,\n`versionCode` INTEGER,\n`versionName` TEXT,\n`updateTime` LONG,\n`appName` TEXT,\n`isUsedAfterUpdate` INTEGER,\n`launchCount` INTEGER);");
    }

    @Override
    protected void parseAllConfigs() {
        this.tableName = "MineApp";
        com.wangjie.rapidorm.d.a.a_2 tempColumnConfig;
        // packageName is the only config added to pkColumnConfigs, and the rest go to
        // noPkColumnConfigs in bind order. Field and column names match in this class, so every
        // mapper key equals its column name.
        tempColumnConfig = buildColumnConfig("packageName", false, false, "", false, false, false, true, "TEXT");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("packageName", tempColumnConfig);
        pkColumnConfigs.add(tempColumnConfig);
        tempColumnConfig = buildColumnConfig("versionCode", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("versionCode", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);
        tempColumnConfig = buildColumnConfig("versionName", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("versionName", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);
        tempColumnConfig = buildColumnConfig("updateTime", false, false, "", false, false, false, false, "LONG");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("updateTime", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);
        tempColumnConfig = buildColumnConfig("appName", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("appName", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);
        // The INTEGER type given here matches the 1 or 0 that both bind methods write for this
        // flag.
        tempColumnConfig = buildColumnConfig("isUsedAfterUpdate", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("isUsedAfterUpdate", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);
        tempColumnConfig = buildColumnConfig("launchCount", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(tempColumnConfig);
        allFieldColumnConfigMapper.put("launchCount", tempColumnConfig);
        noPkColumnConfigs.add(tempColumnConfig);

    }


    /**
     * Reads each column only when the cursor contains it. Strings, ints and the updateTime long
     * map directly, and an SQL NULL gives null.
     */
    @Override
    public MineApp parseFromCursor(Cursor cursor) {
        MineApp result = new MineApp();
        int columnIndex;

        columnIndex = cursor.getColumnIndex("packageName");
        if (-1 != columnIndex) {result.packageName = cursor.isNull(columnIndex)?null:cursor.getString(columnIndex);}
        columnIndex = cursor.getColumnIndex("versionCode");
        if (-1 != columnIndex) {result.versionCode = cursor.isNull(columnIndex)?null:cursor.getInt(columnIndex);}
        columnIndex = cursor.getColumnIndex("versionName");
        if (-1 != columnIndex) {result.versionName = cursor.isNull(columnIndex)?null:cursor.getString(columnIndex);}
        columnIndex = cursor.getColumnIndex("updateTime");
        if (-1 != columnIndex) {result.updateTime = cursor.isNull(columnIndex)?null:cursor.getLong(columnIndex);}
        columnIndex = cursor.getColumnIndex("appName");
        if (-1 != columnIndex) {result.appName = cursor.isNull(columnIndex)?null:cursor.getString(columnIndex);}
        columnIndex = cursor.getColumnIndex("isUsedAfterUpdate");
        // isUsedAfterUpdate is true only for a stored 1, so a stored 2 or 0 both read as false.
        if (-1 != columnIndex) {result.isUsedAfterUpdate = cursor.isNull(columnIndex)?null:cursor.getInt(columnIndex) == 1;}
        columnIndex = cursor.getColumnIndex("launchCount");
        if (-1 != columnIndex) {result.launchCount = cursor.isNull(columnIndex)?null:cursor.getInt(columnIndex);}

        return result;
    }
}
