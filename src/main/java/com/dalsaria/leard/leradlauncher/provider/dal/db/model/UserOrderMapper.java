/*
 * Maps UserOrder objects to rows of the user_order table, which has five columns and uses integer
 * goods_id as its key. goods_id is the second column, not the first. parseAllConfigs, createTable,
 * bindInsertArgs and parseFromCursor all use the same order: price, goods_id, number, goods_name,
 * time. The field insertTime is stored under the column named time. bindPkArgs and bindUpdateArgs
 * split that order into the key and the four other columns.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

import com.wangjie.rapidorm.d.a.a_2;
import com.wangjie.rapidorm.d.a.b_2;

// Table config for UserOrder rows in the `user_order` table.
public class UserOrderMapper extends b_2<UserOrder> {
    public static final String PRICE = "price";
    public static final String GOODS_ID = "goods_id";
    public static final String NUMBER = "number";
    public static final String GOODS_NAME = "goods_name";
    public static final String TIME = "time";

    public UserOrderMapper() {
        super(UserOrder.class);
    }

    /**
     * Binds all five columns after start in table order. Because the key comes second, with start
     * 0 price lands on 1, goodsId on 2 and insertTime on 5, and 5 is returned.
     */
    @Override
    public int bindInsertArgs(UserOrder entity, com.wangjie.rapidorm.d.d.c.b_2 insertStatement, int start) {
        int p = start;

        p++;
        if (entity.price == null) {
            insertStatement.a(p);
        } else {
            // price is unboxed only after the null check and bound as a double for its DOUBLE
            // column.
            insertStatement.a(p, entity.price.doubleValue());
        }

        p++;
        if (entity.goodsId == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.goodsId.intValue());
        }

        p++;
        if (entity.number == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.number.intValue());
        }

        p++;
        if (entity.goodsName == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.goodsName);
        }

        p++;
        if (entity.insertTime == null) {
            insertStatement.a(p);
        } else {
            insertStatement.a(p, entity.insertTime.longValue());
        }
        return p;
    }

    /**
     * Binds only goodsId, as an int, at start + 1 and returns that position.
     */
    @Override
    public int bindPkArgs(UserOrder entity, com.wangjie.rapidorm.d.d.c.b_2 pkStatement, int start) {
        int p = start;

        p++;
        if (entity.goodsId == null) {
            pkStatement.a(p);
        } else {
            pkStatement.a(p, entity.goodsId.intValue());
        }
        return p;
    }

    /**
     * Binds the four non-key columns and skips goodsId. With start 0, price is 1, number 2,
     * goodsName 3 and insertTime 4, and 4 is returned.
     */
    @Override
    public int bindUpdateArgs(UserOrder entity, com.wangjie.rapidorm.d.d.c.b_2 updateStatement, int start) {
        int p = start;

        p++;
        if (entity.price == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.price.doubleValue());
        }

        p++;
        if (entity.number == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.number.intValue());
        }

        p++;
        if (entity.goodsName == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.goodsName);
        }

        p++;
        if (entity.insertTime == null) {
            updateStatement.a(p);
        } else {
            updateStatement.a(p, entity.insertTime.longValue());
        }
        return p;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.b_2 database, boolean isTemporary) throws Exception {
        // Only a true isTemporary adds IF NOT EXISTS; without it, creating an existing user_order
        // table fails.
        String sql = "CREATE TABLE " + (isTemporary ? "IF NOT EXISTS " : "");
        sql += "`user_order` ( \n";

        sql += "`price` DOUBLE,\n";

        // The key sits between ordinary columns, so the insert binding order must keep goods_id in
        // second place.
        sql += "`goods_id` INTEGER PRIMARY KEY ,\n";

        sql += "`number` INTEGER,\n";

        sql += "`goods_name` TEXT,\n";

        sql += "`time` LONG";

        sql += ");";
        database.b(sql);
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "user_order";
        a_2 columnConfig;

        columnConfig = buildColumnConfig(PRICE, false, false, "",
                false, false, false, false,
                "DOUBLE");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("price", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        // Only this column gets true as the eighth argument and goes into pkColumnConfigs.
        columnConfig = buildColumnConfig(GOODS_ID, false, false, "",
                false, false, false, true,
                "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("goodsId", columnConfig);
        pkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(NUMBER, false, false, "",
                false, false, false, false,
                "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("number", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        columnConfig = buildColumnConfig(GOODS_NAME, false, false, "",
                false, false, false, false,
                "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("goodsName", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        // The column is time, but the entry below registers it under the field name insertTime.
        columnConfig = buildColumnConfig(TIME, false, false, "",
                false, false, false, false,
                "LONG");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("insertTime", columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    @Override
    public UserOrder parseFromCursor(Cursor cursor) {
        UserOrder entity = new UserOrder();

        int columnIndex;
        columnIndex = cursor.getColumnIndex(PRICE);
        // A column the query did not select keeps whatever new UserOrder() set. A NULL value
        // becomes null instead of 0.0, because the conditional's type is boxed Double.
        if (-1 != columnIndex)
            entity.price = cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);

        columnIndex = cursor.getColumnIndex(GOODS_ID);
        if (-1 != columnIndex)
            entity.goodsId = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);

        columnIndex = cursor.getColumnIndex(NUMBER);
        if (-1 != columnIndex)
            entity.number = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);

        columnIndex = cursor.getColumnIndex(GOODS_NAME);
        if (-1 != columnIndex)
            entity.goodsName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);

        columnIndex = cursor.getColumnIndex(TIME);
        // The time column is read into insertTime with getLong, matching the longValue binding.
        if (-1 != columnIndex)
            entity.insertTime = cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);

        return entity;
    }


}
