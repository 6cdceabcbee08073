// Stand-in for RapidORM's RapidORMSQLiteDatabaseDelegate (com.wangjie.rapidorm, obfuscated name kept).
package com.wangjie.rapidorm.d.d.a;

import android.database.Cursor;

public abstract class b_2 {
    /** execSQL. */
    public abstract void b(String sql) throws Exception;

    public abstract void execSQL(String sql, Object[] bindArgs) throws Exception;

    public abstract Cursor rawQuery(String sql, String[] selectionArgs) throws Exception;

    public abstract com.wangjie.rapidorm.d.d.c.b_2 compileStatement(String sql) throws Exception;

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();
}
