/*
 * Maps the Screensaver entity onto a SQLite table with an auto-incrementing integer key and one
 * text column, images. createTable supplies the DDL, and parseAllConfigs registers the same two
 * columns with the key kept apart. The three bind methods write field values into a statement at
 * consecutive positions after start and return the last position used. parseFromCursor rebuilds an
 * entity from one row.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.database.Cursor;

/**
 * The type Screensaver table.
 */
public class ScreensaverTable extends com.wangjie.rapidorm.d.a.b_2<Screensaver> {

    /**
     * The constant SCREENSAVER_ID. 
     */
    public static final String SCREENSAVER_ID = "screensaverId";
    
    /**
     * The constant IMAGES. 
     */
    public static final String IMAGES = "images";
    

    /**
     * Instantiates a new Screensaver table.
     */
    public ScreensaverTable() {
        super(Screensaver.class);
    }

    @Override
    public int bindInsertArgs(Screensaver object, com.wangjie.rapidorm.d.d.c.b_2 statement, int start) {
        // The position is advanced before binding, so images lands at start + 1 and that value is
        // returned: 1 for start 0. The key is not bound on insert, and the DDL declares it
        // AUTOINCREMENT.
        start++;
        String imagesData_images = object.images;
            if (null == imagesData_images) {
                statement.a(start);
            } else {
                statement.a(start, imagesData_images);
            }

        return start;
    }

    @Override
    public int bindPkArgs(Screensaver object, com.wangjie.rapidorm.d.d.c.b_2 statement, int start) {
        start++;
        Integer imagesData_screensaverId = object.screensaverId;
        // intValue is reached only after the null check, so a null key takes the one-argument call
        // instead of throwing on unboxing.
        if (null == imagesData_screensaverId) {
            statement.a(start);
        } else {
            statement.a(start, imagesData_screensaverId.intValue());
        }

        return start;
    }

    @Override
    public int bindUpdateArgs(Screensaver object, com.wangjie.rapidorm.d.d.c.b_2  statement, int start) {
        start++;
        String imagesData_images = object.images;
            if (null == imagesData_images) {
                statement.a(start);
            } else {
                statement.a(start, imagesData_images);
            }

        return start;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 database, boolean ifNotExists) throws Exception {
        // With ifNotExists true the text reads CREATE TABLE IF NOT EXISTS, which does not fail
        // when the table already exists.
        database.b("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + 
                "`Screensaver` ( \n" + 
                "`screensaverId` INTEGER PRIMARY KEY  AUTOINCREMENT  UNIQUE ,\n" +
                "`images` TEXT" + 
                ");");
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "Screensaver";

        com.wangjie.rapidorm.d.a.a_2 screensaverIdConfig = buildColumnConfig("screensaverId", true, false, "", false, true, false, true, "INTEGER");allColumnConfigs.add(screensaverIdConfig);allFieldColumnConfigMapper.put("screensaverId", screensaverIdConfig);
                pkColumnConfigs.add(screensaverIdConfig);

        com.wangjie.rapidorm.d.a.a_2 imagesConfig = buildColumnConfig("images", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(imagesConfig);allFieldColumnConfigMapper.put("images", imagesConfig);
                noPkColumnConfigs.add(imagesConfig);
            }

    @Override
    public Screensaver parseFromCursor(Cursor cursor) {
        Screensaver object = new Screensaver();

        int screensaverId_columnIndex = cursor.getColumnIndex("screensaverId");
            if (-1 != screensaverId_columnIndex) {
                // isNull is checked first so that a NULL key stays null instead of depending on
                // what getInt does with NULL. A column missing from the cursor gives index -1 and
                // leaves the field untouched.
                object.screensaverId = cursor.isNull(screensaverId_columnIndex) ? null : cursor.getInt(screensaverId_columnIndex);
            }

        int images_columnIndex = cursor.getColumnIndex("images");
            if (-1 != images_columnIndex) {
                object.images = cursor.isNull(images_columnIndex) ? null : cursor.getString(images_columnIndex);
            }

        return object;
    }

}
