/*
 * Maps Message objects to a table named Message and back. createTable builds the table text with
 * ten columns, parseAllConfigs registers one column config per column with id as the sole primary
 * key, the three bind methods put model values into numbered statement positions, and
 * parseFromCursor builds a Message from a cursor row. Every method lists the columns in the same
 * order: id, date, innerType, isForce, img, title, subTitle, jumpConfigJson, createTime, status.
 * jumpConfig has no column, so a Message read back here always has a null jumpConfig.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model.message;

import android.database.Cursor;

import com.wangjie.rapidorm.d.a.a_2;
import com.wangjie.rapidorm.d.a.b_2;

public class Message_RORM extends b_2<Message> {

    /**
     * Column names, spelled the same as the string literals the methods below use; renaming a
     * column means changing both.
     */
    public static final String ID = "id";
    public static final String DATE = "date";
    public static final String INNERTYPE = "innerType";
    public static final String ISFORCE = "isForce";
    public static final String IMG = "img";
    public static final String TITLE = "title";
    public static final String SUBTITLE = "subTitle";
    public static final String JUMPCONFIGJSON = "jumpConfigJson";
    public static final String CREATETIME = "createTime";
    public static final String STATUS = "status";


    public Message_RORM() {
        super(Message.class);
    }

    /**
     * With ifNotExists true the text reads "CREATE TABLE IF NOT EXISTS `Message` ...", otherwise a
     * plain CREATE TABLE; the id column is declared INTEGER PRIMARY KEY and date is declared LONG.
     */
    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 database, boolean ifNotExists) throws Exception {
        database.b("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "`Message` ( \n`id` INTEGER PRIMARY KEY ,\n`date` LONG,\n`innerType` INTEGER,\n`isForce` INTEGER,\n`img` TEXT,\n`title` TEXT,\n`subTitle` TEXT,\n`jumpConfigJson` TEXT,\n`createTime` TEXT,\n`status` INTEGER);");

    }


    /**
     * Fills inherited lists and a map, all in column order: every config goes into
     * allColumnConfigs and into allFieldColumnConfigMapper keyed by field name, then id alone into
     * pkColumnConfigs and the other nine into noPkColumnConfigs.
     */
    @Override
    protected void parseAllConfigs() {
        tableName = "Message";
        // The id call differs from the later ones only in its eighth argument, true, besides its
        // name; each following column repeats the same call pattern with only the name and type
        // name changing.
        a_2 tempConfig = buildColumnConfig("id", false, false, "", false, false, false, true, "INTEGER");
        allColumnConfigs.add(tempConfig);
        allFieldColumnConfigMapper.put("id", tempConfig);
        // Adding id here is what makes it the one key column; bindPkArgs binds that same single
        // column.
        pkColumnConfigs.add(tempConfig);
        tempConfig = buildColumnConfig("date", false, false, "", false, false, false, false, "LONG");
        allColumnConfigs.add(tempConfig);
        allFieldColumnConfigMapper.put("date", tempConfig);
        noPkColumnConfigs.add(tempConfig);
        tempConfig = buildColumnConfig("innerType", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(tempConfig);
        allFieldColumnConfigMapper.put("innerType", tempConfig);
        noPkColumnConfigs.add(tempConfig);
        tempConfig = buildColumnConfig("isForce", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(tempConfig);
        allFieldColumnConfigMapper.put("isForce", tempConfig);
        noPkColumnConfigs.add(tempConfig);
        tempConfig = buildColumnConfig("img", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(tempConfig);
        allFieldColumnConfigMapper.put("img", tempConfig);
        noPkColumnConfigs.add(tempConfig);
        tempConfig = buildColumnConfig("title", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(tempConfig);
        allFieldColumnConfigMapper.put("title", tempConfig);
        noPkColumnConfigs.add(tempConfig);
        tempConfig = buildColumnConfig("subTitle", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(tempConfig);
        allFieldColumnConfigMapper.put("subTitle", tempConfig);
        noPkColumnConfigs.add(tempConfig);
        tempConfig = buildColumnConfig("jumpConfigJson", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(tempConfig);
        allFieldColumnConfigMapper.put("jumpConfigJson", tempConfig);
        noPkColumnConfigs.add(tempConfig);
        tempConfig = buildColumnConfig("createTime", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(tempConfig);
        allFieldColumnConfigMapper.put("createTime", tempConfig);
        noPkColumnConfigs.add(tempConfig);
        tempConfig = buildColumnConfig("status", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(tempConfig);
        allFieldColumnConfigMapper.put("status", tempConfig);
        noPkColumnConfigs.add(tempConfig);
    }

    /**
     * Binds all ten columns starting just after offset and returns the last position used: with
     * offset 0 the columns take positions 1 to 10 and 10 is returned, so a caller can chain
     * another bind from there.
     */
    @Override
    public int bindInsertArgs(Message model, com.wangjie.rapidorm.d.d.c.b_2 statement, int offset) {
        int tempOffset = offset;
        // Each column advances the position by exactly one whether or not its value is null: the
        // null branch increments first and passes the position alone, the other branch
        // pre-increments inside the two-argument call. This keeps every later column at its fixed
        // place, so a null id still occupies position offset + 1.
        if (null == model.id) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.id.intValue());
        }

        if (null == model.date) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.date.longValue());
        }

        if (null == model.innerType) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.innerType.intValue());
        }

        if (null == model.isForce) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.isForce.intValue());
        }

        if (null == model.img) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.img);
        }

        if (null == model.title) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.title);
        }

        if (null == model.subTitle) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.subTitle);
        }

        if (null == model.jumpConfigJson) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.jumpConfigJson);
        }

        if (null == model.createTime) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.createTime);
        }

        if (null == model.status) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.status.intValue());
        }

        return tempOffset;
    }

    /**
     * Binds only id, at offset + 1, and returns offset + 1; after update args are bound from
     * offset 0, passing their result 9 here puts id at position 10.
     */
    @Override
    public int bindPkArgs(Message model, com.wangjie.rapidorm.d.d.c.b_2 statement, int offset) {
        int tempOffset = offset;
        if (null == model.id) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.id.intValue());
        }

        return tempOffset;
    }

    /**
     * Same pattern as bindInsertArgs but without id, so nine positions are used: offset 3 binds
     * date at 4 through status at 12 and returns 12.
     */
    @Override
    public int bindUpdateArgs(Message model, com.wangjie.rapidorm.d.d.c.b_2 statement, int offset) {
        int tempOffset = offset;
        // date comes first here because update args skip id, so date lands at offset + 1 rather
        // than offset + 2 as in an insert.
        if (null == model.date) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.date.longValue());
        }

        if (null == model.innerType) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.innerType.intValue());
        }

        if (null == model.isForce) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.isForce.intValue());
        }

        if (null == model.img) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.img);
        }

        if (null == model.title) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.title);
        }

        if (null == model.subTitle) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.subTitle);
        }

        if (null == model.jumpConfigJson) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.jumpConfigJson);
        }

        if (null == model.createTime) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.createTime);
        }

        if (null == model.status) {
            tempOffset++;
            statement.a(tempOffset);
        } else {
            statement.a(++tempOffset, model.status.intValue());
        }

        return tempOffset;
    }

    /**
     * Starts from a new Message, so any field not overwritten keeps its initializer: status stays
     * at UNREAD's code 0 and jumpConfig stays null.
     */
    @Override
    public Message parseFromCursor(Cursor cursor) {
        Message tempModel = new Message();
        int tempIndex = 0;
        // getColumnIndex gives -1 when the cursor has no such column, and the field is then left
        // untouched; a present column holding SQL NULL sets the field to null instead.
        tempIndex = cursor.getColumnIndex("id");
        if (-1 != tempIndex) {
            if (cursor.isNull(tempIndex)) {
                tempModel.id = null;
            } else {
                tempModel.id = Integer.valueOf(cursor.getInt(tempIndex));
            }
        }

        tempIndex = cursor.getColumnIndex("date");
        if (-1 != tempIndex) {
            if (cursor.isNull(tempIndex)) {
                tempModel.date = null;
            } else {
                tempModel.date = Long.valueOf(cursor.getLong(tempIndex));
            }
        }

        tempIndex = cursor.getColumnIndex("innerType");
        if (-1 != tempIndex) {
            if (cursor.isNull(tempIndex)) {
                tempModel.innerType = null;
            } else {
                tempModel.innerType = Integer.valueOf(cursor.getInt(tempIndex));
            }
        }

        tempIndex = cursor.getColumnIndex("isForce");
        if (-1 != tempIndex) {
            if (cursor.isNull(tempIndex)) {
                tempModel.isForce = null;
            } else {
                tempModel.isForce = Integer.valueOf(cursor.getInt(tempIndex));
            }
        }

        tempIndex = cursor.getColumnIndex("img");
        if (-1 != tempIndex) {
            if (cursor.isNull(tempIndex)) {
                tempModel.img = null;
            } else {
                tempModel.img = cursor.getString(tempIndex);
            }
        }

        tempIndex = cursor.getColumnIndex("title");
        if (-1 != tempIndex) {
            if (cursor.isNull(tempIndex)) {
                tempModel.title = null;
            } else {
                tempModel.title = cursor.getString(tempIndex);
            }
        }

        tempIndex = cursor.getColumnIndex("subTitle");
        if (-1 != tempIndex) {
            if (cursor.isNull(tempIndex)) {
                tempModel.subTitle = null;
            } else {
                tempModel.subTitle = cursor.getString(tempIndex);
            }
        }

        tempIndex = cursor.getColumnIndex("jumpConfigJson");
        if (-1 != tempIndex) {
            if (cursor.isNull(tempIndex)) {
                tempModel.jumpConfigJson = null;
            } else {
                tempModel.jumpConfigJson = cursor.getString(tempIndex);
            }
        }

        tempIndex = cursor.getColumnIndex("createTime");
        if (-1 != tempIndex) {
            if (cursor.isNull(tempIndex)) {
                tempModel.createTime = null;
            } else {
                tempModel.createTime = cursor.getString(tempIndex);
            }
        }

        // A missing status column leaves 0 (UNREAD), but a NULL status value sets null, which
        // getStatus reports as -1.
        tempIndex = cursor.getColumnIndex("status");
        if (-1 != tempIndex) {
            if (cursor.isNull(tempIndex)) {
                tempModel.status = null;
            } else {
                tempModel.status = Integer.valueOf(cursor.getInt(tempIndex));
            }
        }

        return tempModel;
    }

}
