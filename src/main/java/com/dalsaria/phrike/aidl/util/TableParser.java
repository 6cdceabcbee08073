/*
 * Builds table metadata for an entity class by reflection. parse takes the name from getTableName,
 * which uses the @Table tableName or else the simple class name, and lets fillColumns turn each
 * @Column field into a ColumnInfo. getColumnFields returns only the bare annotated fields. Only
 * fields declared directly on the class are examined, not inherited ones.
 */
package com.dalsaria.phrike.aidl.util;

import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.phrike.aidl.annotation.Column;
import com.dalsaria.phrike.aidl.annotation.Table;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * 数据库实体类 注解解析类
 *
 */

public final class TableParser {
    private static final String TAG = "TableParser";


    /**
     * 列信息
     */
    public static class ColumnInfo<T> {

        /**
         * 字段
         */
        public Field field;

        /**
         * 列名
         */
        public String columnName;
        /**
         * 是否是id
         */
        public boolean primaryKey;
        /**
         * 字段类型
         */
        public Class<T> type;
    }


    /**
     * 表信息
     */
    public static class TableInfo {
        /**
         * 表名称
         */
        public String tableName;

        /**
         * 主键信息
         */
        public ColumnInfo[] primaryKeyColumn;
        /**
         * 表对应的列信息
         */
        public Set<ColumnInfo> columns;
    }


    /**
     * 填充列信息
     */
    private static boolean fillColumns(Class<?> cls, TableInfo info) {
        // getDeclaredFields includes private and static fields. A static field such as CREATOR in
        // the entity classes is skipped only because it carries no @Column.
        Field[] fields = cls.getDeclaredFields();
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                // Makes private column fields readable and writable later through
                // ColumnInfo.field.
                field.setAccessible(true);
                Column c = field.getAnnotation(Column.class);
                if (c != null) {
                    ColumnInfo columnInfo = new ColumnInfo<>();
                    String columnName = "";
                    columnName = c.columnName();
                    columnInfo.field = field;
                    columnInfo.primaryKey = c.primaryKey();
                    // An empty columnName falls back to the field name, so a plain @Column on url1
                    // yields the column "url1".
                    if (TextUtils.isEmpty(columnName)) {
                        columnName = field.getName();
                    }
                    columnInfo.columnName = columnName;
                    Log.d(TAG, columnInfo.columnName);
                    Class<?> fieldClass = field.getType();
                    columnInfo.type = fieldClass;
                    // ColumnInfo does not override equals, so every column is added. HashSet
                    // iteration order is not declaration order.
                    info.columns.add(columnInfo);
                    if (columnInfo.primaryKey) {
                        // There is a single slot, so if several fields are marked primary, the
                        // last one visited wins. For the entity classes this is the id column.
                        info.primaryKeyColumn[0] = columnInfo;
                    }
                }
            }
            // Returns true even when no field is annotated, and false only when the class declares
            // no fields at all. parse ignores the result.
            return true;
        }
        Log.e(TAG, "table class is empty");
        return false;
    }

    /**
     * 解析数据库表
     */
    public static TableInfo parse(final Class<?> cls) {
        TableInfo info = new TableInfo();
        info.tableName = getTableName(cls);
        // The one-slot array must exist before fillColumns writes index 0. It stays null when no
        // field is marked primary.
        info.primaryKeyColumn = new ColumnInfo[1];
        info.columns = new HashSet<>();
        // Any exception, such as a SecurityException from setAccessible, is swallowed. The info
        // then keeps the columns added before the failure.
        try {
            fillColumns(cls, info);
        } catch (Exception e) {
            // 解析出错时返回已填充的部分信息
        }
        return info;
    }


    /**
     * 获得表名称
     *
     * @param cls 表对应的实体类
     */
    public static String getTableName(final Class<?> cls) {
        String tableName = "";
        Table table = cls.getAnnotation(Table.class);
        if (table != null) {
            tableName = table.tableName();
        }
        // PhrikeDownloadApkEntity carries no @Table annotation, so its table name becomes
        // "PhrikeDownloadApkEntity".
        if (TextUtils.isEmpty(tableName)) {
            tableName = cls.getSimpleName();
        }
        return tableName;
    }


    public static Set<Field> getColumnFields(final Class<?> cls) {

        Field[] fields = cls.getDeclaredFields();
        Set<Field> fieldSet = new HashSet<>();
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                Column c = field.getAnnotation(Column.class);
                if (c != null) {
                    fieldSet.add(field);
                }
            }

        } else {
            Log.e(TAG, "table class is empty");
        }
        return fieldSet;
    }
}
