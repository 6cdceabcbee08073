/*
 * Maps WallpaperBean onto a SQLite table of sixteen TEXT columns keyed by a text id, in the same
 * shape as the Screensaver mapping. createTable holds the DDL, and parseAllConfigs registers the
 * columns in the order the DDL lists them, with id kept apart as the key. The three bind methods
 * write field values into a statement at consecutive positions after the given start and return
 * the last position used. Insert binds all sixteen values including id, update binds the fifteen
 * non-key values, and bindPkArgs binds id alone, so every column after id sits one position lower
 * in an update than in an insert. parseFromCursor reverses the mapping for one cursor row.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.database.Cursor;

/**
 * Every field mapped here is a String and every column is TEXT, including the six width and height
 * values. Dimensions are therefore stored, bound and read back as text, and SQL compares them as
 * strings.
 */
public class WallpaperBeanTable extends com.wangjie.rapidorm.d.a.b_2<WallpaperBean> {

    /**
     * Each constant holds exactly the column name used in createTable, parseAllConfigs and
     * parseFromCursor, so renaming a column means changing the string in all four places.
     */
    public static final String ID = "id";
    
    public static final String CATEGORY = "category";
    
    public static final String TITLE = "title";
    
    public static final String DOWNLOAD_URL = "downloadUrl";
    
    /**
     * The dimension columns come in groups beside a URL: downloadUrl with imageWidth and
     * imageHeight, then the thumbnail, thumbLarge and thumbLargeTn groups, each with its own URL,
     * width and height.
     */
    public static final String IMAGE_WIDTH = "imageWidth";
    
    public static final String IMAGE_HEIGHT = "imageHeight";
    
    public static final String THUMBNAIL_URL = "thumbnailUrl";
    
    public static final String THUMBNAIL_WIDTH = "thumbnailWidth";
    
    public static final String THUMBNAIL_HEIGHT = "thumbnailHeight";
    
    public static final String THUMB_LARGE_URL = "thumbLargeUrl";
    
    public static final String THUMB_LARGE_WIDTH = "thumbLargeWidth";
    
    public static final String THUMB_LARGE_HEIGHT = "thumbLargeHeight";
    
    public static final String THUMB_LARGE_TN_URL = "thumbLargeTnUrl";
    
    public static final String THUMB_LARGE_TN_WIDTH = "thumbLargeTnWidth";
    
    public static final String THUMB_LARGE_TN_HEIGHT = "thumbLargeTnHeight";
    
    /**
     * tag is the last column in the DDL, in each bind method and in parseFromCursor, so its
     * position is start + 16 on insert and start + 15 on update.
     */
    public static final String TAG = "tag";
    

    public WallpaperBeanTable() {
        // Hands WallpaperBean.class to the base type; all knowledge of the columns lives in the
        // methods below.
        super(WallpaperBean.class);
    }

    @Override
    public int bindInsertArgs(WallpaperBean object, com.wangjie.rapidorm.d.d.c.b_2 statement, int start) {
        // Unlike the Screensaver insert, id is bound here, because the DDL gives it no
        // AUTOINCREMENT and its value has to come from the object. With start 0 the sixteen values
        // take positions 1 to 16.
        start++;
        String wallpaperBeanData_id = object.id;
            // A null field takes the one-argument call with only the position, so each position
            // gets exactly one call whether or not the field is set.
            if (null == wallpaperBeanData_id) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_id);
            }
    
        // category is the second value, at start + 2 (position 2 when start is 0); in
        // bindUpdateArgs it sits at start + 1.
        start++;
        String wallpaperBeanData_category = object.category;
            if (null == wallpaperBeanData_category) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_category);
            }
    
        start++;
        String wallpaperBeanData_title = object.title;
            if (null == wallpaperBeanData_title) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_title);
            }
    
        start++;
        String wallpaperBeanData_downloadUrl = object.downloadUrl;
            if (null == wallpaperBeanData_downloadUrl) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_downloadUrl);
            }
    
        // imageWidth is passed on as the string it holds, with no parsing, at start + 5.
        start++;
        String wallpaperBeanData_imageWidth = object.imageWidth;
            if (null == wallpaperBeanData_imageWidth) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_imageWidth);
            }
    
        start++;
        String wallpaperBeanData_imageHeight = object.imageHeight;
            if (null == wallpaperBeanData_imageHeight) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_imageHeight);
            }
    
        // thumbnailUrl opens the second URL, width and height group at start + 7.
        start++;
        String wallpaperBeanData_thumbnailUrl = object.thumbnailUrl;
            if (null == wallpaperBeanData_thumbnailUrl) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbnailUrl);
            }
    
        start++;
        String wallpaperBeanData_thumbnailWidth = object.thumbnailWidth;
            if (null == wallpaperBeanData_thumbnailWidth) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbnailWidth);
            }
    
        start++;
        String wallpaperBeanData_thumbnailHeight = object.thumbnailHeight;
            if (null == wallpaperBeanData_thumbnailHeight) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbnailHeight);
            }
    
        // thumbLargeUrl sits at start + 10, followed by its width and height at start + 11 and
        // start + 12.
        start++;
        String wallpaperBeanData_thumbLargeUrl = object.thumbLargeUrl;
            if (null == wallpaperBeanData_thumbLargeUrl) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbLargeUrl);
            }
    
        start++;
        String wallpaperBeanData_thumbLargeWidth = object.thumbLargeWidth;
            if (null == wallpaperBeanData_thumbLargeWidth) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbLargeWidth);
            }
    
        start++;
        String wallpaperBeanData_thumbLargeHeight = object.thumbLargeHeight;
            if (null == wallpaperBeanData_thumbLargeHeight) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbLargeHeight);
            }
    
        // thumbLargeTnUrl sits at start + 13, with its width and height at start + 14 and start +
        // 15.
        start++;
        String wallpaperBeanData_thumbLargeTnUrl = object.thumbLargeTnUrl;
            if (null == wallpaperBeanData_thumbLargeTnUrl) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbLargeTnUrl);
            }
    
        start++;
        String wallpaperBeanData_thumbLargeTnWidth = object.thumbLargeTnWidth;
            if (null == wallpaperBeanData_thumbLargeTnWidth) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbLargeTnWidth);
            }
    
        start++;
        String wallpaperBeanData_thumbLargeTnHeight = object.thumbLargeTnHeight;
            if (null == wallpaperBeanData_thumbLargeTnHeight) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbLargeTnHeight);
            }
    
        // tag is bound last, at start + 16.
        start++;
        String wallpaperBeanData_tag = object.tag;
            if (null == wallpaperBeanData_tag) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_tag);
            }
    
        // Returns start + 16 (16 for start 0), which is the last position written, not the next
        // free one.
        return start;
    }

    @Override
    public int bindPkArgs(WallpaperBean object, com.wangjie.rapidorm.d.d.c.b_2 statement, int start) {
        // Binds id alone at start + 1. If the 15 returned by bindUpdateArgs (started at 0) is
        // passed in as start, id lands at 16, right after the update values.
        start++;
        String wallpaperBeanData_id = object.id;
        // A null id is not rejected here; it takes the same one-argument call as the nullable
        // non-key columns.
        if (null == wallpaperBeanData_id) {
            statement.a(start);
        } else {
            statement.a(start, wallpaperBeanData_id);
        }

        return start;
    }

    @Override
    public int bindUpdateArgs(WallpaperBean object, com.wangjie.rapidorm.d.d.c.b_2  statement, int start) {
        
        // id is left out, so category comes first at start + 1 and each later column is one
        // position lower than in bindInsertArgs, with fifteen values in all.
        start++;
        String wallpaperBeanData_category = object.category;
            if (null == wallpaperBeanData_category) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_category);
            }
    
        start++;
        String wallpaperBeanData_title = object.title;
            if (null == wallpaperBeanData_title) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_title);
            }
    
        start++;
        String wallpaperBeanData_downloadUrl = object.downloadUrl;
            if (null == wallpaperBeanData_downloadUrl) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_downloadUrl);
            }
    
        // imageWidth sits at start + 4 here but at start + 5 on insert, the same one-position
        // shift that every non-key column shows.
        start++;
        String wallpaperBeanData_imageWidth = object.imageWidth;
            if (null == wallpaperBeanData_imageWidth) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_imageWidth);
            }
    
        start++;
        String wallpaperBeanData_imageHeight = object.imageHeight;
            if (null == wallpaperBeanData_imageHeight) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_imageHeight);
            }
    
        start++;
        String wallpaperBeanData_thumbnailUrl = object.thumbnailUrl;
            if (null == wallpaperBeanData_thumbnailUrl) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbnailUrl);
            }
    
        start++;
        String wallpaperBeanData_thumbnailWidth = object.thumbnailWidth;
            if (null == wallpaperBeanData_thumbnailWidth) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbnailWidth);
            }
    
        start++;
        String wallpaperBeanData_thumbnailHeight = object.thumbnailHeight;
            if (null == wallpaperBeanData_thumbnailHeight) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbnailHeight);
            }
    
        // thumbLargeUrl sits at start + 9 in the update.
        start++;
        String wallpaperBeanData_thumbLargeUrl = object.thumbLargeUrl;
            if (null == wallpaperBeanData_thumbLargeUrl) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbLargeUrl);
            }
    
        start++;
        String wallpaperBeanData_thumbLargeWidth = object.thumbLargeWidth;
            if (null == wallpaperBeanData_thumbLargeWidth) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbLargeWidth);
            }
    
        start++;
        String wallpaperBeanData_thumbLargeHeight = object.thumbLargeHeight;
            if (null == wallpaperBeanData_thumbLargeHeight) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbLargeHeight);
            }
    
        start++;
        String wallpaperBeanData_thumbLargeTnUrl = object.thumbLargeTnUrl;
            if (null == wallpaperBeanData_thumbLargeTnUrl) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbLargeTnUrl);
            }
    
        start++;
        String wallpaperBeanData_thumbLargeTnWidth = object.thumbLargeTnWidth;
            if (null == wallpaperBeanData_thumbLargeTnWidth) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbLargeTnWidth);
            }
    
        start++;
        String wallpaperBeanData_thumbLargeTnHeight = object.thumbLargeTnHeight;
            if (null == wallpaperBeanData_thumbLargeTnHeight) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_thumbLargeTnHeight);
            }
    
        // tag is bound last, at start + 15.
        start++;
        String wallpaperBeanData_tag = object.tag;
            if (null == wallpaperBeanData_tag) {
                statement.a(start);
            } else {
                statement.a(start, wallpaperBeanData_tag);
            }
    
        // Returns start + 15 (15 for start 0), which can serve as the start for bindPkArgs.
        return start;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 database, boolean ifNotExists) throws Exception {
        // The DDL lists the columns in the same order as the bind methods and parseAllConfigs.
        // With ifNotExists true the text becomes CREATE TABLE IF NOT EXISTS and does not fail on
        // an existing table. id is a plain TEXT PRIMARY KEY without the AUTOINCREMENT and UNIQUE
        // that screensaverId carries.
        database.b("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + 
                "`WallpaperBean` ( \n" + 
                "`id` TEXT PRIMARY KEY ,\n" +
                "`category` TEXT,\n" +
                "`title` TEXT,\n" +
                "`downloadUrl` TEXT,\n" +
                "`imageWidth` TEXT,\n" +
                "`imageHeight` TEXT,\n" +
                "`thumbnailUrl` TEXT,\n" +
                "`thumbnailWidth` TEXT,\n" +
                "`thumbnailHeight` TEXT,\n" +
                "`thumbLargeUrl` TEXT,\n" +
                "`thumbLargeWidth` TEXT,\n" +
                "`thumbLargeHeight` TEXT,\n" +
                "`thumbLargeTnUrl` TEXT,\n" +
                "`thumbLargeTnWidth` TEXT,\n" +
                "`thumbLargeTnHeight` TEXT,\n" +
                "`tag` TEXT" + 
                ");");
    }

    @Override
    protected void parseAllConfigs() {
        // Keep tableName equal to the table name in the CREATE TABLE text.
        tableName = "WallpaperBean";

        // This call differs from the screensaverId call in ScreensaverTable: it passes true only
        // in the eighth flag, where screensaverId also set the first and sixth, while its DDL
        // likewise lacks AUTOINCREMENT and UNIQUE. It is the only entry added to pkColumnConfigs.
        com.wangjie.rapidorm.d.a.a_2 idConfig = buildColumnConfig("id", false, false, "", false, false, false, true, "TEXT");allColumnConfigs.add(idConfig);allFieldColumnConfigMapper.put("id", idConfig);
                pkColumnConfigs.add(idConfig);

        // From here each column goes to noPkColumnConfigs in the order bindUpdateArgs binds them,
        // category first and tag last.
        com.wangjie.rapidorm.d.a.a_2 categoryConfig = buildColumnConfig("category", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(categoryConfig);allFieldColumnConfigMapper.put("category", categoryConfig);
                noPkColumnConfigs.add(categoryConfig);

        com.wangjie.rapidorm.d.a.a_2 titleConfig = buildColumnConfig("title", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(titleConfig);allFieldColumnConfigMapper.put("title", titleConfig);
                noPkColumnConfigs.add(titleConfig);

        com.wangjie.rapidorm.d.a.a_2 downloadUrlConfig = buildColumnConfig("downloadUrl", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(downloadUrlConfig);allFieldColumnConfigMapper.put("downloadUrl", downloadUrlConfig);
                noPkColumnConfigs.add(downloadUrlConfig);

        // Dimension columns are registered with type TEXT, the same as in the DDL and the String
        // fields.
        com.wangjie.rapidorm.d.a.a_2 imageWidthConfig = buildColumnConfig("imageWidth", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(imageWidthConfig);allFieldColumnConfigMapper.put("imageWidth", imageWidthConfig);
                noPkColumnConfigs.add(imageWidthConfig);

        com.wangjie.rapidorm.d.a.a_2 imageHeightConfig = buildColumnConfig("imageHeight", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(imageHeightConfig);allFieldColumnConfigMapper.put("imageHeight", imageHeightConfig);
                noPkColumnConfigs.add(imageHeightConfig);

        com.wangjie.rapidorm.d.a.a_2 thumbnailUrlConfig = buildColumnConfig("thumbnailUrl", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(thumbnailUrlConfig);allFieldColumnConfigMapper.put("thumbnailUrl", thumbnailUrlConfig);
                noPkColumnConfigs.add(thumbnailUrlConfig);

        com.wangjie.rapidorm.d.a.a_2 thumbnailWidthConfig = buildColumnConfig("thumbnailWidth", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(thumbnailWidthConfig);allFieldColumnConfigMapper.put("thumbnailWidth", thumbnailWidthConfig);
                noPkColumnConfigs.add(thumbnailWidthConfig);

        com.wangjie.rapidorm.d.a.a_2 thumbnailHeightConfig = buildColumnConfig("thumbnailHeight", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(thumbnailHeightConfig);allFieldColumnConfigMapper.put("thumbnailHeight", thumbnailHeightConfig);
                noPkColumnConfigs.add(thumbnailHeightConfig);

        com.wangjie.rapidorm.d.a.a_2 thumbLargeUrlConfig = buildColumnConfig("thumbLargeUrl", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(thumbLargeUrlConfig);allFieldColumnConfigMapper.put("thumbLargeUrl", thumbLargeUrlConfig);
                noPkColumnConfigs.add(thumbLargeUrlConfig);

        com.wangjie.rapidorm.d.a.a_2 thumbLargeWidthConfig = buildColumnConfig("thumbLargeWidth", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(thumbLargeWidthConfig);allFieldColumnConfigMapper.put("thumbLargeWidth", thumbLargeWidthConfig);
                noPkColumnConfigs.add(thumbLargeWidthConfig);

        com.wangjie.rapidorm.d.a.a_2 thumbLargeHeightConfig = buildColumnConfig("thumbLargeHeight", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(thumbLargeHeightConfig);allFieldColumnConfigMapper.put("thumbLargeHeight", thumbLargeHeightConfig);
                noPkColumnConfigs.add(thumbLargeHeightConfig);

        com.wangjie.rapidorm.d.a.a_2 thumbLargeTnUrlConfig = buildColumnConfig("thumbLargeTnUrl", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(thumbLargeTnUrlConfig);allFieldColumnConfigMapper.put("thumbLargeTnUrl", thumbLargeTnUrlConfig);
                noPkColumnConfigs.add(thumbLargeTnUrlConfig);

        com.wangjie.rapidorm.d.a.a_2 thumbLargeTnWidthConfig = buildColumnConfig("thumbLargeTnWidth", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(thumbLargeTnWidthConfig);allFieldColumnConfigMapper.put("thumbLargeTnWidth", thumbLargeTnWidthConfig);
                noPkColumnConfigs.add(thumbLargeTnWidthConfig);

        com.wangjie.rapidorm.d.a.a_2 thumbLargeTnHeightConfig = buildColumnConfig("thumbLargeTnHeight", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(thumbLargeTnHeightConfig);allFieldColumnConfigMapper.put("thumbLargeTnHeight", thumbLargeTnHeightConfig);
                noPkColumnConfigs.add(thumbLargeTnHeightConfig);

        // tag is the last registration, so this method adds sixteen entries to allColumnConfigs
        // and fifteen to noPkColumnConfigs.
        com.wangjie.rapidorm.d.a.a_2 tagConfig = buildColumnConfig("tag", false, false, "", false, false, false, false, "TEXT");allColumnConfigs.add(tagConfig);allFieldColumnConfigMapper.put("tag", tagConfig);
                noPkColumnConfigs.add(tagConfig);
            }

    @Override
    public WallpaperBean parseFromCursor(Cursor cursor) {
        // Each column is looked up by name rather than by position, so the cursor's column order
        // does not matter and extra columns are ignored.
        WallpaperBean object = new WallpaperBean();
        
        // getColumnIndex returns -1 for a column the cursor lacks. That column is then skipped and
        // the field keeps the value new WallpaperBean() gave it, so a query selecting only some
        // columns still parses.
        int id_columnIndex = cursor.getColumnIndex("id");
            if (-1 != id_columnIndex) {
                // isNull is checked before getString because Android leaves getString's behaviour
                // on NULL up to the cursor implementation; this way a NULL column always yields a
                // null field.
                object.id = cursor.isNull(id_columnIndex) ? null : cursor.getString(id_columnIndex);
            }
    
        int category_columnIndex = cursor.getColumnIndex("category");
            if (-1 != category_columnIndex) {
                object.category = cursor.isNull(category_columnIndex) ? null : cursor.getString(category_columnIndex);
            }
    
        int title_columnIndex = cursor.getColumnIndex("title");
            if (-1 != title_columnIndex) {
                object.title = cursor.isNull(title_columnIndex) ? null : cursor.getString(title_columnIndex);
            }
    
        int downloadUrl_columnIndex = cursor.getColumnIndex("downloadUrl");
            if (-1 != downloadUrl_columnIndex) {
                object.downloadUrl = cursor.isNull(downloadUrl_columnIndex) ? null : cursor.getString(downloadUrl_columnIndex);
            }
    
        // imageWidth is read with getString like the rest, so a width stored as text comes back as
        // the same text.
        int imageWidth_columnIndex = cursor.getColumnIndex("imageWidth");
            if (-1 != imageWidth_columnIndex) {
                object.imageWidth = cursor.isNull(imageWidth_columnIndex) ? null : cursor.getString(imageWidth_columnIndex);
            }
    
        int imageHeight_columnIndex = cursor.getColumnIndex("imageHeight");
            if (-1 != imageHeight_columnIndex) {
                object.imageHeight = cursor.isNull(imageHeight_columnIndex) ? null : cursor.getString(imageHeight_columnIndex);
            }
    
        int thumbnailUrl_columnIndex = cursor.getColumnIndex("thumbnailUrl");
            if (-1 != thumbnailUrl_columnIndex) {
                object.thumbnailUrl = cursor.isNull(thumbnailUrl_columnIndex) ? null : cursor.getString(thumbnailUrl_columnIndex);
            }
    
        int thumbnailWidth_columnIndex = cursor.getColumnIndex("thumbnailWidth");
            if (-1 != thumbnailWidth_columnIndex) {
                object.thumbnailWidth = cursor.isNull(thumbnailWidth_columnIndex) ? null : cursor.getString(thumbnailWidth_columnIndex);
            }
    
        int thumbnailHeight_columnIndex = cursor.getColumnIndex("thumbnailHeight");
            if (-1 != thumbnailHeight_columnIndex) {
                object.thumbnailHeight = cursor.isNull(thumbnailHeight_columnIndex) ? null : cursor.getString(thumbnailHeight_columnIndex);
            }
    
        int thumbLargeUrl_columnIndex = cursor.getColumnIndex("thumbLargeUrl");
            if (-1 != thumbLargeUrl_columnIndex) {
                object.thumbLargeUrl = cursor.isNull(thumbLargeUrl_columnIndex) ? null : cursor.getString(thumbLargeUrl_columnIndex);
            }
    
        int thumbLargeWidth_columnIndex = cursor.getColumnIndex("thumbLargeWidth");
            if (-1 != thumbLargeWidth_columnIndex) {
                object.thumbLargeWidth = cursor.isNull(thumbLargeWidth_columnIndex) ? null : cursor.getString(thumbLargeWidth_columnIndex);
            }
    
        int thumbLargeHeight_columnIndex = cursor.getColumnIndex("thumbLargeHeight");
            if (-1 != thumbLargeHeight_columnIndex) {
                object.thumbLargeHeight = cursor.isNull(thumbLargeHeight_columnIndex) ? null : cursor.getString(thumbLargeHeight_columnIndex);
            }
    
        int thumbLargeTnUrl_columnIndex = cursor.getColumnIndex("thumbLargeTnUrl");
            if (-1 != thumbLargeTnUrl_columnIndex) {
                object.thumbLargeTnUrl = cursor.isNull(thumbLargeTnUrl_columnIndex) ? null : cursor.getString(thumbLargeTnUrl_columnIndex);
            }
    
        int thumbLargeTnWidth_columnIndex = cursor.getColumnIndex("thumbLargeTnWidth");
            if (-1 != thumbLargeTnWidth_columnIndex) {
                object.thumbLargeTnWidth = cursor.isNull(thumbLargeTnWidth_columnIndex) ? null : cursor.getString(thumbLargeTnWidth_columnIndex);
            }
    
        int thumbLargeTnHeight_columnIndex = cursor.getColumnIndex("thumbLargeTnHeight");
            if (-1 != thumbLargeTnHeight_columnIndex) {
                object.thumbLargeTnHeight = cursor.isNull(thumbLargeTnHeight_columnIndex) ? null : cursor.getString(thumbLargeTnHeight_columnIndex);
            }
    
        // tag is the last column read. The lookups follow the DDL order, though lookup by name
        // means that order does not change the result.
        int tag_columnIndex = cursor.getColumnIndex("tag");
            if (-1 != tag_columnIndex) {
                object.tag = cursor.isNull(tag_columnIndex) ? null : cursor.getString(tag_columnIndex);
            }

        // The returned object is always new and never null, even for a cursor with none of these
        // columns, in which case every field keeps its constructor value.
        return object;
    }

}
