/*
 * Maps AppUpdate entities to and from the app_update table, which is keyed by package name.
 * parseAllConfigs registers the three columns and createTable issues the DDL. The bind methods
 * write entity fields into statement positions, and parseFromCursor rebuilds an entity from a row.
 * The column order package_name, app_name, is_system_app is repeated in the DDL, the config lists
 * and bindInsertArgs, so adding or moving a column means changing all of them.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

/**
 * The table <app_update> 's builder,descripe a entity {@link AppUpdate}
 */
public class AppUpdateTable extends com.wangjie.rapidorm.d.a.b_2<AppUpdate> {

    public AppUpdateTable() {
        super(AppUpdate.class);
    }

    /**
     * Column names of the table
     */
    public static final String 
            PACKAGE_NAME = "package_name",  APP_NAME = "app_name",  IS_SYSTEM_APP = "is_system_app";    

    /**
     * Binds only the key, package_name, at startIndex + 1 and returns that position; a null name
     * goes to the call that takes just the index.
     */
    @Override
    public int bindPkArgs(AppUpdate entity, com.wangjie.rapidorm.d.d.c.b_2 statement, int startIndex) {
        int index = startIndex;

        String packageNameValue = entity.packageName;
        if(null == packageNameValue){
            statement.a(++index);
        }else{
            statement.a(++index, packageNameValue);
        }

        return index;
    }

    /**
     * Binds all three columns from startIndex + 1 on: with startIndex 0 they take positions 1, 2
     * and 3, and 3 is returned so any following binds can continue from there.
     */
    @Override
    public int bindInsertArgs(AppUpdate entity, com.wangjie.rapidorm.d.d.c.b_2 statement, int startIndex) {
        int index = startIndex;

        String packageNameValue = entity.packageName;
        if(null == packageNameValue){
            statement.a(++index);
        }else{
            statement.a(++index, packageNameValue);
        }

        String appNameValue = entity.appName;
        if(null == appNameValue){
            statement.a(++index);
        }else{
            statement.a(++index, appNameValue);
        }

        // The flag is written as 1 or 0, which the INTEGER column is_system_app stores.
        long isSystemAppValue = entity.isSystemApp ? 1L : 0L;
        statement.a(++index, isSystemAppValue);

        return index;
    }

    /**
     * Binds only the two non-key columns and leaves package_name to bindPkArgs; with startIndex 0
     * they fill positions 1 and 2, and 2 is returned.
     */
    @Override
    public int bindUpdateArgs(AppUpdate entity, com.wangjie.rapidorm.d.d.c.b_2 statement, int startIndex) {
        int index = startIndex;

        String appNameValue = entity.appName;
        if(null == appNameValue){
            statement.a(++index);
        }else{
            statement.a(++index, appNameValue);
        }

        long isSystemAppValue = entity.isSystemApp ? 1L : 0L;
        statement.a(++index, isSystemAppValue);

        return index;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 db, boolean ifNotExists) throws Exception{
        String createTableSql = "CREATE TABLE "
                + (ifNotExists ? "IF NOT EXISTS " : "")
                + "`app_update` ( \n" +
        "`package_name` TEXT PRIMARY KEY ,\n" +
        "`app_name` TEXT,\n" +
        "`is_system_app` INTEGER" +
        ");";
        db.b(createTableSql);

    }

    @Override
    protected void parseAllConfigs() {

        tableName = "app_update";

                // Apart from the name and type string, only the eighth buildColumnConfig argument
                // differs between columns. It is true for package_name, which goes into
                // pkColumnConfigs, and false for the other two, which go into noPkColumnConfigs.
                // The mapper is keyed by Java field name, not column name.
                com.wangjie.rapidorm.d.a.a_2 packageNameConfig = buildColumnConfig("package_name", false, false, "", false, false, false, true, "TEXT");
                allColumnConfigs.add(packageNameConfig);
                allFieldColumnConfigMapper.put("packageName", packageNameConfig);
                pkColumnConfigs.add(packageNameConfig);

                com.wangjie.rapidorm.d.a.a_2 appNameConfig = buildColumnConfig("app_name", false, false, "", false, false, false, false, "TEXT");
                allColumnConfigs.add(appNameConfig);
                allFieldColumnConfigMapper.put("appName", appNameConfig);
                noPkColumnConfigs.add(appNameConfig);

                com.wangjie.rapidorm.d.a.a_2 isSystemAppConfig = buildColumnConfig("is_system_app", false, false, "", false, false, false, false, "INTEGER");
                allColumnConfigs.add(isSystemAppConfig);
                allFieldColumnConfigMapper.put("isSystemApp", isSystemAppConfig);
                noPkColumnConfigs.add(isSystemAppConfig);

    }

    /**
     * Columns are found by name, so their order in the cursor does not matter. A column missing
     * from the cursor gives -1 and leaves that field as new AppUpdate() set it.
     */
    @Override
    public AppUpdate parseFromCursor(Cursor cursor) {
        AppUpdate entity = new AppUpdate();

                int packageNameIndex = cursor.getColumnIndex("package_name");
                if( -1 != packageNameIndex) {
                entity.packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString( packageNameIndex );
            }

                int appNameIndex = cursor.getColumnIndex("app_name");
                if( -1 != appNameIndex) {
                entity.appName = cursor.isNull(appNameIndex) ? null : cursor.getString( appNameIndex );
            }

                int isSystemAppIndex = cursor.getColumnIndex("is_system_app");
                if( -1 != isSystemAppIndex) {
                // Only a stored 1 reads as true; 0 or any other integer reads as false.
                entity.isSystemApp = cursor.isNull(isSystemAppIndex) ? null : ( 1 == cursor.getInt( isSystemAppIndex ) );
            }

        return entity;
    }

}
