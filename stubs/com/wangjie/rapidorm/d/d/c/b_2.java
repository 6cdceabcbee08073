// Stand-in for RapidORM's RapidORMSQLiteStatementDelegate (com.wangjie.rapidorm, obfuscated name kept): binds values on an android SQLiteStatement.
package com.wangjie.rapidorm.d.d.c;

import android.database.sqlite.SQLiteStatement;

public class b_2 {
    private final SQLiteStatement statement;

    public b_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull. */
    public void a(int index) {
        statement.bindNull(index);
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    public void a(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    public void a(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    public void close() {
        statement.close();
    }
}
