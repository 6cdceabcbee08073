// Stand-in for RapidORM's RapidORMDefaultSQLiteDatabaseDelegate (com.wangjie.rapidorm, obfuscated name kept): runs on android.database.sqlite.SQLiteDatabase.
package com.wangjie.rapidorm.d.d.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class a_2 extends b_2 {
    private final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void b(String sql) {
        log(sql);
        db.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        log(sql);
        db.execSQL(sql, bindArgs);
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        log(sql);
        return db.rawQuery(sql, selectionArgs);
    }

    @Override
    public com.wangjie.rapidorm.d.d.c.b_2 compileStatement(String sql) {
        log(sql);
        return new com.wangjie.rapidorm.d.d.c.b_2(db.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        db.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        db.endTransaction();
    }

    private static void log(String sql) {
        if (com.wangjie.rapidorm.c.a_2.a) {
            Log.d("RapidORM", sql);
        }
    }
}
