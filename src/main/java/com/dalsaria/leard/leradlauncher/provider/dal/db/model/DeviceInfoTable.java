/*
 * Maps DeviceInfo entities to and from the device_info table, which is keyed by the text column
 * device_id. parseAllConfigs registers the three columns and createTable creates the table. The
 * bind methods fill statement positions from an entity, and parseFromCursor builds an entity from
 * a row. The key is not the first column, since device_state comes first, so the insert order
 * differs from both the key-only order and the non-key order.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

/**
 * The table <device_info> 's builder,descripe a entity {@link DeviceInfo}
 */
public class DeviceInfoTable extends com.wangjie.rapidorm.d.a.b_2<DeviceInfo> {

    public DeviceInfoTable() {
        super(DeviceInfo.class);
    }

    /**
     * Column names of the table
     */
    public static final String 
            DEVICE_STATE = "device_state",  DEVICE_ID = "device_id",  DEVICE_ACTIVE_CODE = "device_active_code";    

    /**
     * Binds device_id alone at startIndex + 1 and returns that position.
     */
    @Override
    public int bindPkArgs(DeviceInfo entity, com.wangjie.rapidorm.d.d.c.b_2 statement, int startIndex) {
        int index = startIndex;

        String deviceIdValue = entity.deviceId;
        if(null == deviceIdValue){
            statement.a(++index);
        }else{
            statement.a(++index, deviceIdValue);
        }

        return index;
    }

    /**
     * Follows table order (state, id, active code) rather than putting the key first. With
     * startIndex 0, device_id therefore takes position 2, and 3 is returned.
     */
    @Override
    public int bindInsertArgs(DeviceInfo entity, com.wangjie.rapidorm.d.d.c.b_2 statement, int startIndex) {
        int index = startIndex;

        Integer deviceStateValue = entity.deviceState;
        if(null == deviceStateValue){
            statement.a(++index);
        }else{
            statement.a(++index, deviceStateValue.intValue());
        }

        String deviceIdValue = entity.deviceId;
        if(null == deviceIdValue){
            statement.a(++index);
        }else{
            statement.a(++index, deviceIdValue);
        }

        String deviceActiveCodeValue = entity.deviceActiveCode;
        if(null == deviceActiveCodeValue){
            statement.a(++index);
        }else{
            statement.a(++index, deviceActiveCodeValue);
        }

        return index;
    }

    /**
     * Skips the key device_id and binds state, then active code; with startIndex 0 they take
     * positions 1 and 2, and 2 is returned.
     */
    @Override
    public int bindUpdateArgs(DeviceInfo entity, com.wangjie.rapidorm.d.d.c.b_2 statement, int startIndex) {
        int index = startIndex;

        Integer deviceStateValue = entity.deviceState;
        if(null == deviceStateValue){
            statement.a(++index);
        }else{
            statement.a(++index, deviceStateValue.intValue());
        }

        String deviceActiveCodeValue = entity.deviceActiveCode;
        if(null == deviceActiveCodeValue){
            statement.a(++index);
        }else{
            statement.a(++index, deviceActiveCodeValue);
        }

        return index;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 db, boolean ifNotExists) throws Exception{
        // The optional clause gives either CREATE TABLE IF NOT EXISTS or plain CREATE TABLE; every
        // table and column name is quoted with backticks.
        String createTableSql = "CREATE TABLE "
                + (ifNotExists ? "IF NOT EXISTS " : "")
                + "`device_info` ( \n" +
        "`device_state` INTEGER,\n" +
        "`device_id` TEXT PRIMARY KEY ,\n" +
        "`device_active_code` TEXT" +
        ");";
        db.b(createTableSql);

    }

    @Override
    protected void parseAllConfigs() {

        tableName = "device_info";

                com.wangjie.rapidorm.d.a.a_2 deviceStateConfig = buildColumnConfig("device_state", false, false, "", false, false, false, false, "INTEGER");
                allColumnConfigs.add(deviceStateConfig);
                allFieldColumnConfigMapper.put("deviceState", deviceStateConfig);
                noPkColumnConfigs.add(deviceStateConfig);

                // Only this config has the eighth flag true and goes into pkColumnConfigs. It is
                // still added to allColumnConfigs second, which keeps that list in the same order
                // as the DDL.
                com.wangjie.rapidorm.d.a.a_2 deviceIdConfig = buildColumnConfig("device_id", false, false, "", false, false, false, true, "TEXT");
                allColumnConfigs.add(deviceIdConfig);
                allFieldColumnConfigMapper.put("deviceId", deviceIdConfig);
                pkColumnConfigs.add(deviceIdConfig);

                com.wangjie.rapidorm.d.a.a_2 deviceActiveCodeConfig = buildColumnConfig("device_active_code", false, false, "", false, false, false, false, "TEXT");
                allColumnConfigs.add(deviceActiveCodeConfig);
                allFieldColumnConfigMapper.put("deviceActiveCode", deviceActiveCodeConfig);
                noPkColumnConfigs.add(deviceActiveCodeConfig);

    }

    @Override
    public DeviceInfo parseFromCursor(Cursor cursor) {
        DeviceInfo entity = new DeviceInfo();

                int deviceStateIndex = cursor.getColumnIndex("device_state");
                if( -1 != deviceStateIndex) {
                // A NULL device_state gives a null Integer, not 0, since isNull is checked first.
                entity.deviceState = cursor.isNull(deviceStateIndex) ? null : cursor.getInt( deviceStateIndex );
            }

                int deviceIdIndex = cursor.getColumnIndex("device_id");
                if( -1 != deviceIdIndex) {
                entity.deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString( deviceIdIndex );
            }

                int deviceActiveCodeIndex = cursor.getColumnIndex("device_active_code");
                if( -1 != deviceActiveCodeIndex) {
                entity.deviceActiveCode = cursor.isNull(deviceActiveCodeIndex) ? null : cursor.getString( deviceActiveCodeIndex );
            }

        return entity;
    }

}
