// Stand-in for RapidORM's RapidORMDefaultSQLiteOpenHelperDelegate (com.wangjie.rapidorm, obfuscated name kept): hands out the helper's database.
package com.wangjie.rapidorm.d.d.b;

import android.database.sqlite.SQLiteOpenHelper;

public class b_2 {
    private final SQLiteOpenHelper openHelper;

    public b_2(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public com.wangjie.rapidorm.d.d.a.b_2 getWritableDatabase() {
        return new com.wangjie.rapidorm.d.d.a.a_2(openHelper.getWritableDatabase());
    }

    public com.wangjie.rapidorm.d.d.a.b_2 getReadableDatabase() {
        return new com.wangjie.rapidorm.d.d.a.a_2(openHelper.getReadableDatabase());
    }

    public void close() {
        openHelper.close();
    }
}
