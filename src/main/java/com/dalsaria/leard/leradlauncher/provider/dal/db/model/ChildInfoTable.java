/*
 * Maps ChildInfo entities to and from the child_info table, whose text column key is the primary
 * key and whose nine other columns hold integers, strings and longs. parseAllConfigs fills the
 * column config lists, createTable issues the matching DDL, the three bind methods write entity
 * fields into statement positions, and parseFromCursor turns a row back into an entity. Each
 * column appears in the same order in the DDL, the configs, both bind methods and parseFromCursor.
 * The SQL names launcherMode, playLimitTime and sleepTime are camelCase, so queries must use them
 * exactly as written.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

/**
 * The table <child_info> 's builder,descripe a entity {@link ChildInfo}
 */
public class ChildInfoTable extends com.wangjie.rapidorm.d.a.b_2<ChildInfo> {

    public ChildInfoTable() {
        super(ChildInfo.class);
    }

    /**
     * Column names of the table
     */
    public static final String 
            KEY = "key",  SEX = "sex",  PASSWORD = "password",  BIRTHDAY = "birthday",  AGE = "age",  INFO = "info",  BG = "bg",  LAUNCHER_MODE = "launcherMode",  PLAY_LIMIT_TIME = "playLimitTime",  SLEEP_TIME = "sleepTime";    

    /**
     * Binds only key at startIndex + 1 and returns that position; a null key uses the call that
     * takes just the index.
     */
    @Override
    public int bindPkArgs(ChildInfo entity, com.wangjie.rapidorm.d.d.c.b_2 statement, int startIndex) {
        int index = startIndex;

        String keyValue = entity.key;
        if(null == keyValue){
            statement.a(++index);
        }else{
            statement.a(++index, keyValue);
        }

        return index;
    }

    /**
     * Binds all ten columns in table order starting at startIndex + 1. With startIndex 0, key
     * lands at 1, sex at 2 and sleepTime at 10, and 10 is returned.
     */
    @Override
    public int bindInsertArgs(ChildInfo entity, com.wangjie.rapidorm.d.d.c.b_2 statement, int startIndex) {
        int index = startIndex;

        String keyValue = entity.key;
        if(null == keyValue){
            statement.a(++index);
        }else{
            statement.a(++index, keyValue);
        }

        // Boxed Integer and Long fields allow null, which is routed to the index-only call;
        // non-null values are unboxed with intValue or longValue before binding.
        Integer sexValue = entity.sex;
        if(null == sexValue){
            statement.a(++index);
        }else{
            statement.a(++index, sexValue.intValue());
        }

        String passwordValue = entity.password;
        if(null == passwordValue){
            statement.a(++index);
        }else{
            statement.a(++index, passwordValue);
        }

        String birthdayValue = entity.birthday;
        if(null == birthdayValue){
            statement.a(++index);
        }else{
            statement.a(++index, birthdayValue);
        }

        String ageValue = entity.age;
        if(null == ageValue){
            statement.a(++index);
        }else{
            statement.a(++index, ageValue);
        }

        String infoValue = entity.info;
        if(null == infoValue){
            statement.a(++index);
        }else{
            statement.a(++index, infoValue);
        }

        String bgValue = entity.bg;
        if(null == bgValue){
            statement.a(++index);
        }else{
            statement.a(++index, bgValue);
        }

        Integer launcherModeValue = entity.launcherMode;
        if(null == launcherModeValue){
            statement.a(++index);
        }else{
            statement.a(++index, launcherModeValue.intValue());
        }

        Long playLimitTimeValue = entity.playLimitTime;
        if(null == playLimitTimeValue){
            statement.a(++index);
        }else{
            statement.a(++index, playLimitTimeValue.longValue());
        }

        Long sleepTimeValue = entity.sleepTime;
        if(null == sleepTimeValue){
            statement.a(++index);
        }else{
            statement.a(++index, sleepTimeValue.longValue());
        }

        return index;
    }

    /**
     * Binds the nine non-key columns, sex through sleepTime, in the order of noPkColumnConfigs.
     * key is not bound here, so with startIndex 0 the last position filled and returned is 9. This
     * method repeats the per-field code of bindInsertArgs, so a field change has to be made in
     * both.
     */
    @Override
    public int bindUpdateArgs(ChildInfo entity, com.wangjie.rapidorm.d.d.c.b_2 statement, int startIndex) {
        int index = startIndex;

        Integer sexValue = entity.sex;
        if(null == sexValue){
            statement.a(++index);
        }else{
            statement.a(++index, sexValue.intValue());
        }

        String passwordValue = entity.password;
        if(null == passwordValue){
            statement.a(++index);
        }else{
            statement.a(++index, passwordValue);
        }

        String birthdayValue = entity.birthday;
        if(null == birthdayValue){
            statement.a(++index);
        }else{
            statement.a(++index, birthdayValue);
        }

        String ageValue = entity.age;
        if(null == ageValue){
            statement.a(++index);
        }else{
            statement.a(++index, ageValue);
        }

        String infoValue = entity.info;
        if(null == infoValue){
            statement.a(++index);
        }else{
            statement.a(++index, infoValue);
        }

        String bgValue = entity.bg;
        if(null == bgValue){
            statement.a(++index);
        }else{
            statement.a(++index, bgValue);
        }

        Integer launcherModeValue = entity.launcherMode;
        if(null == launcherModeValue){
            statement.a(++index);
        }else{
            statement.a(++index, launcherModeValue.intValue());
        }

        Long playLimitTimeValue = entity.playLimitTime;
        if(null == playLimitTimeValue){
            statement.a(++index);
        }else{
            statement.a(++index, playLimitTimeValue.longValue());
        }

        Long sleepTimeValue = entity.sleepTime;
        if(null == sleepTimeValue){
            statement.a(++index);
        }else{
            statement.a(++index, sleepTimeValue.longValue());
        }

        return index;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 db, boolean ifNotExists) throws Exception{
        // playLimitTime and sleepTime are declared LONG, which SQLite gives NUMERIC affinity, so
        // whole numbers are kept as integers. age and birthday are TEXT, so they hold whatever
        // strings are bound, with no numeric or date check.
        String createTableSql = "CREATE TABLE "
                + (ifNotExists ? "IF NOT EXISTS " : "")
                + "`child_info` ( \n" +
        "`key` TEXT PRIMARY KEY ,\n" +
        "`sex` INTEGER,\n" +
        "`password` TEXT,\n" +
        "`birthday` TEXT,\n" +
        "`age` TEXT,\n" +
        "`info` TEXT,\n" +
        "`bg` TEXT,\n" +
        "`launcherMode` INTEGER,\n" +
        "`playLimitTime` LONG,\n" +
        "`sleepTime` LONG" +
        ");";
        db.b(createTableSql);

    }

    @Override
    protected void parseAllConfigs() {

        // This repeats the table name written into the CREATE TABLE text; the two are separate
        // literals, so renaming the table means changing both.
        tableName = "child_info";

                // Every column passes the same arguments to buildColumnConfig except the name, the
                // type string and the eighth flag. That flag is true only for key, and it matches
                // whether the config is added to pkColumnConfigs or noPkColumnConfigs.
                com.wangjie.rapidorm.d.a.a_2 keyConfig = buildColumnConfig("key", false, false, "", false, false, false, true, "TEXT");
                allColumnConfigs.add(keyConfig);
                // The mapper is keyed by Java field name; here the field and column names are
                // identical for all ten columns.
                allFieldColumnConfigMapper.put("key", keyConfig);
                pkColumnConfigs.add(keyConfig);

                com.wangjie.rapidorm.d.a.a_2 sexConfig = buildColumnConfig("sex", false, false, "", false, false, false, false, "INTEGER");
                allColumnConfigs.add(sexConfig);
                allFieldColumnConfigMapper.put("sex", sexConfig);
                noPkColumnConfigs.add(sexConfig);

                com.wangjie.rapidorm.d.a.a_2 passwordConfig = buildColumnConfig("password", false, false, "", false, false, false, false, "TEXT");
                allColumnConfigs.add(passwordConfig);
                allFieldColumnConfigMapper.put("password", passwordConfig);
                noPkColumnConfigs.add(passwordConfig);

                com.wangjie.rapidorm.d.a.a_2 birthdayConfig = buildColumnConfig("birthday", false, false, "", false, false, false, false, "TEXT");
                allColumnConfigs.add(birthdayConfig);
                allFieldColumnConfigMapper.put("birthday", birthdayConfig);
                noPkColumnConfigs.add(birthdayConfig);

                com.wangjie.rapidorm.d.a.a_2 ageConfig = buildColumnConfig("age", false, false, "", false, false, false, false, "TEXT");
                allColumnConfigs.add(ageConfig);
                allFieldColumnConfigMapper.put("age", ageConfig);
                noPkColumnConfigs.add(ageConfig);

                com.wangjie.rapidorm.d.a.a_2 infoConfig = buildColumnConfig("info", false, false, "", false, false, false, false, "TEXT");
                allColumnConfigs.add(infoConfig);
                allFieldColumnConfigMapper.put("info", infoConfig);
                noPkColumnConfigs.add(infoConfig);

                com.wangjie.rapidorm.d.a.a_2 bgConfig = buildColumnConfig("bg", false, false, "", false, false, false, false, "TEXT");
                allColumnConfigs.add(bgConfig);
                allFieldColumnConfigMapper.put("bg", bgConfig);
                noPkColumnConfigs.add(bgConfig);

                com.wangjie.rapidorm.d.a.a_2 launcherModeConfig = buildColumnConfig("launcherMode", false, false, "", false, false, false, false, "INTEGER");
                allColumnConfigs.add(launcherModeConfig);
                allFieldColumnConfigMapper.put("launcherMode", launcherModeConfig);
                noPkColumnConfigs.add(launcherModeConfig);

                // LONG here repeats the type given in createTable; the two are written separately,
                // so changing one does not change the other.
                com.wangjie.rapidorm.d.a.a_2 playLimitTimeConfig = buildColumnConfig("playLimitTime", false, false, "", false, false, false, false, "LONG");
                allColumnConfigs.add(playLimitTimeConfig);
                allFieldColumnConfigMapper.put("playLimitTime", playLimitTimeConfig);
                noPkColumnConfigs.add(playLimitTimeConfig);

                com.wangjie.rapidorm.d.a.a_2 sleepTimeConfig = buildColumnConfig("sleepTime", false, false, "", false, false, false, false, "LONG");
                allColumnConfigs.add(sleepTimeConfig);
                allFieldColumnConfigMapper.put("sleepTime", sleepTimeConfig);
                noPkColumnConfigs.add(sleepTimeConfig);

    }

    /**
     * Looks each column up by name, so a cursor from a query that selects only some columns still
     * works. getColumnIndex returns -1 for a missing column, and that field keeps the default from
     * new ChildInfo().
     */
    @Override
    public ChildInfo parseFromCursor(Cursor cursor) {
        ChildInfo entity = new ChildInfo();

                int keyIndex = cursor.getColumnIndex("key");
                if( -1 != keyIndex) {
                entity.key = cursor.isNull(keyIndex) ? null : cursor.getString( keyIndex );
            }

                int sexIndex = cursor.getColumnIndex("sex");
                if( -1 != sexIndex) {
                // An SQL NULL in an integer or long column becomes a null boxed field rather than
                // 0, because isNull is checked before getInt or getLong is called. This keeps a
                // missing sex or launcherMode distinguishable from a stored 0.
                entity.sex = cursor.isNull(sexIndex) ? null : cursor.getInt( sexIndex );
            }

                int passwordIndex = cursor.getColumnIndex("password");
                if( -1 != passwordIndex) {
                entity.password = cursor.isNull(passwordIndex) ? null : cursor.getString( passwordIndex );
            }

                int birthdayIndex = cursor.getColumnIndex("birthday");
                if( -1 != birthdayIndex) {
                entity.birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString( birthdayIndex );
            }

                int ageIndex = cursor.getColumnIndex("age");
                if( -1 != ageIndex) {
                entity.age = cursor.isNull(ageIndex) ? null : cursor.getString( ageIndex );
            }

                int infoIndex = cursor.getColumnIndex("info");
                if( -1 != infoIndex) {
                entity.info = cursor.isNull(infoIndex) ? null : cursor.getString( infoIndex );
            }

                int bgIndex = cursor.getColumnIndex("bg");
                if( -1 != bgIndex) {
                entity.bg = cursor.isNull(bgIndex) ? null : cursor.getString( bgIndex );
            }

                int launcherModeIndex = cursor.getColumnIndex("launcherMode");
                if( -1 != launcherModeIndex) {
                entity.launcherMode = cursor.isNull(launcherModeIndex) ? null : cursor.getInt( launcherModeIndex );
            }

                int playLimitTimeIndex = cursor.getColumnIndex("playLimitTime");
                if( -1 != playLimitTimeIndex) {
                // getLong reads the full 64-bit value, so a large stored playLimitTime comes back
                // unchanged.
                entity.playLimitTime = cursor.isNull(playLimitTimeIndex) ? null : cursor.getLong( playLimitTimeIndex );
            }

                int sleepTimeIndex = cursor.getColumnIndex("sleepTime");
                if( -1 != sleepTimeIndex) {
                entity.sleepTime = cursor.isNull(sleepTimeIndex) ? null : cursor.getLong( sleepTimeIndex );
            }

        return entity;
    }

}
