/*
 * SQLiteOpenHelper that wraps each new or upgraded SQLite database in the ORM's a_2 type and
 * passes it to the processor returned by owner.a(): onCreate calls b and then a(database, true),
 * while onUpgrade calls only b.
 */
package com.dalsaria.alps.database;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private com.wangjie.rapidorm.d.b.b_2 owner;

    private com.wangjie.rapidorm.d.d.a.b_2 database;

    /**
     * owner is set after the chained constructor returns; both callbacks read it, and
     * SQLiteOpenHelper calls them only when the database is first opened, not during construction.
     */
    public DatabaseHelper(Context context, String name, int version, com.wangjie.rapidorm.d.b.b_2 owner) {
        this(context, name, null, version);
        this.owner = owner;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        database = new com.wangjie.rapidorm.d.d.a.a_2(sqLiteDatabase);
        com.wangjie.rapidorm.d.b.a_2 processor = owner.a();
        processor.b(database);
        processor.a(database, true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        database = new com.wangjie.rapidorm.d.d.a.a_2(sqLiteDatabase);
        com.wangjie.rapidorm.d.b.a_2 processor = owner.a();
        processor.b(database);
    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * The error-handler constructor exists only from API 11.
     */
    @TargetApi(11)
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler handler) {
        super(context, name, factory, version, handler);
    }
}
