/*
 * Maps User objects to rows of the User table, keyed by a long user_id with ten nullable profile
 * columns after it. parseAllConfigs registers every column under its Java field name and splits
 * them into key and non-key lists. createTable writes the same eleven columns in the same order.
 * The bind methods fill statement positions in that order. For inserts this covers all eleven
 * columns, for key lookups only userId, and for updates the other ten. parseFromCursor reads back
 * whichever of the columns a query returned, mapping SQL NULL to null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

import com.wangjie.rapidorm.d.a.a_2;
import com.wangjie.rapidorm.d.a.b_2;

// Table config for User rows in the `User` table.
public class UserMapper extends b_2<User> {
    /**
     * These names are used by parseAllConfigs and parseFromCursor, but createTable spells the same
     * names out literally, so renaming a constant here must be matched in that SQL.
     */
    public static final String USER_ID = "user_id";
    public static final String NICK_NAME = "nick_name";
    public static final String AVATAR_URL = "avatar_url";
    public static final String WX_TOKEN = "wx_token";
    public static final String VIP = "vip";
    public static final String MOBILE = "mobile";
    public static final String SEX = "sex";
    public static final String DESCRIPTION = "description";
    public static final String CITY = "city";
    public static final String PROVINCE = "province";
    public static final String COUNTRY = "country";

    public UserMapper() {
        super(User.class);
    }

    /**
     * Binds all eleven columns after start, in createTable order. With start 0, userId lands on 1
     * and country on 11, and 11 is returned. Each null field gets the one-argument call instead of
     * a value.
     */
    @Override
    public int bindInsertArgs(User entity, com.wangjie.rapidorm.d.d.c.b_2 insertStatement, int start) {
        int p = start;

        p++;
        if (entity.userId == null) {
            insertStatement.a(p);
        } else {
            // The boxed Long is unboxed with longValue only on this branch, after the null check,
            // so a null userId never throws here.
            insertStatement.a(p, entity.userId.longValue());
        }

        p++;
        if (entity.nickName == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.nickName);
        }

        p++;
        if (entity.avatarUrl == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.avatarUrl);
        }

        p++;
        if (entity.wxToken == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.wxToken);
        }

        p++;
        if (entity.vip == null) {
            insertStatement.a(p);
        } else {
            // vip is bound as it stands; its column is TEXT and parseFromCursor reads it back with
            // getString.
            insertStatement.a(p, entity.vip);
        }

        p++;
        if (entity.mobile == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.mobile);
        }

        p++;
        if (entity.sex == null) {
            insertStatement.a(p);
        } else {
            // sex is bound as an int to match its INTEGER column and the getInt read in
            // parseFromCursor.
            insertStatement.a(p, entity.sex.intValue());
        }

        p++;
        if (entity.description == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.description);
        }

        p++;
        if (entity.city == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.city);
        }

        p++;
        if (entity.province == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.province);
        }

        p++;
        if (entity.country == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.country);
        }
        return p;
    }

    /**
     * Binds only the key column, userId, at start + 1 and returns that position.
     */
    @Override
    public int bindPkArgs(User entity, com.wangjie.rapidorm.d.d.c.b_2 pkStatement, int start) {
        int p = start;

        p++;
        if (entity.userId == null) {
            pkStatement.a(p);
        } else {
            pkStatement.a(p, entity.userId.longValue());
        }
        return p;
    }

    /**
     * Binds the ten non-key columns in noPkColumnConfigs order, leaving out userId. With start 0,
     * nickName is 1 and country is 10, and 10 is returned.
     */
    @Override
    public int bindUpdateArgs(User entity, com.wangjie.rapidorm.d.d.c.b_2 updateStatement, int start) {
        int p = start;

        p++;
        if (entity.nickName == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.nickName);
        }

        p++;
        if (entity.avatarUrl == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.avatarUrl);
        }

        p++;
        if (entity.wxToken == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.wxToken);
        }

        p++;
        if (entity.vip == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.vip);
        }

        p++;
        if (entity.mobile == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.mobile);
        }

        p++;
        if (entity.sex == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.sex.intValue());
        }

        p++;
        if (entity.description == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.description);
        }

        p++;
        if (entity.city == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.city);
        }

        p++;
        if (entity.province == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.province);
        }

        p++;
        if (entity.country == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.country);
        }
        return p;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 database, boolean isTemporary) throws Exception {
        // Only a true isTemporary adds IF NOT EXISTS; without it the statement fails if the User
        // table already exists.
        String sql = "CREATE TABLE " + (isTemporary ? "IF NOT EXISTS " : "");
        sql += "`User` ( \n";

        sql += "`user_id` LONG PRIMARY KEY ,\n";

        sql += "`nick_name` TEXT,\n";

        sql += "`avatar_url` TEXT,\n";

        sql += "`wx_token` TEXT,\n";

        sql += "`vip` TEXT,\n";

        sql += "`mobile` TEXT,\n";

        sql += "`sex` INTEGER,\n";

        sql += "`description` TEXT,\n";

        sql += "`city` TEXT,\n";

        sql += "`province` TEXT,\n";

        // The last column has no trailing comma; a column added after it needs a comma added here.
        sql += "`country` TEXT";

        sql += ");";
        database.b(sql);
    }

    /**
     * allFieldColumnConfigMapper is keyed by Java field name, not column name, for example
     * "wxToken" for wx_token. Each column also goes into exactly one of pkColumnConfigs and
     * noPkColumnConfigs.
     */
    @Override
    protected void parseAllConfigs() {
        tableName = "User";
        a_2 columnConfig;

        // The eighth argument is true only for user_id, the single key column, matching its
        // PRIMARY KEY in createTable.
        columnConfig = buildColumnConfig(USER_ID, false, false, "",
                false, false, false, true,
                "LONG");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("userId", columnConfig);
        pkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(NICK_NAME, false, false, "",
                false, false, false, false,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("nickName", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(AVATAR_URL, false, false, "",
                false, false, false, false,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("avatarUrl", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(WX_TOKEN, false, false, "",
                false, false, false, false,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("wxToken", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(VIP, false, false, "",
                false, false, false, false,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("vip", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(MOBILE, false, false, "",
                false, false, false, false,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("mobile", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(SEX, false, false, "",
                false, false, false, false,
                "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("sex", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(DESCRIPTION, false, false, "",
                false, false, false, false,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("description", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(CITY, false, false, "",
                false, false, false, false,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("city", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(PROVINCE, false, false, "",
                false, false, false, false,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("province", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(COUNTRY, false, false, "",
                false, false, false, false,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("country", columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    @Override
    public User parseFromCursor(Cursor cursor) {
        User entity = new User();

        int columnIndex;
        columnIndex = cursor.getColumnIndex(USER_ID);
        // A column missing from the query leaves the field as new User() set it.
        if (-1 != columnIndex)
            entity.userId = cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);

        columnIndex = cursor.getColumnIndex(NICK_NAME);
        if (-1 != columnIndex)
            entity.nickName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex(AVATAR_URL);
        if (-1 != columnIndex)
            entity.avatarUrl = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex(WX_TOKEN);
        if (-1 != columnIndex)
            entity.wxToken = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex(VIP);
        if (-1 != columnIndex)
            entity.vip = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex(MOBILE);
        if (-1 != columnIndex)
            entity.mobile = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex(SEX);
        // getInt matches the int binding of sex; a NULL value stays null instead of becoming 0.
        if (-1 != columnIndex)
            entity.sex = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);

        columnIndex = cursor.getColumnIndex(DESCRIPTION);
        if (-1 != columnIndex)
            entity.description = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex(CITY);
        if (-1 != columnIndex)
            entity.city = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex(PROVINCE);
        if (-1 != columnIndex)
            entity.province = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex(COUNTRY);
        if (-1 != columnIndex)
            entity.country = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        return entity;
    }


}
