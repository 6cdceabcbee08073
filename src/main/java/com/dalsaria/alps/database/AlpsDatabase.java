/*
 * Process-wide singleton over the ORM base class: it builds its SQLite helper from the Alps
 * context with schema version 1, registers EventTable for Event, and forwards database names to
 * the superclass's b.
 */
package com.dalsaria.alps.database;

import android.support.annotation.NonNull;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.tools.database.entity.Event;
import com.dalsaria.alps.tools.database.entity.EventTable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据库管理封装，单例
 */

public class AlpsDatabase extends com.wangjie.rapidorm.d.b.b_2<com.wangjie.rapidorm.d.d.b.b_2> {

    private static final int DATABASE_VERSION = 1;

    private static AlpsDatabase instance;

    private AlpsDatabase(final String symbol) {
        super(symbol);
    }

    /**
     * Synchronized lazy creation; the Alps symbol read at the first call is kept for the life of
     * the process, so Alps must already be set up.
     */
    public static synchronized AlpsDatabase getInstance() {
        if (instance == null) {
            instance = new AlpsDatabase(Alps.getInstance().getSymbol());
        }
        return instance;
    }

    /**
     * Opens (or reopens) the named database; Alps.init calls it before any DAO is made.
     */
    public boolean initDatabase(@NonNull final String databaseName) {
        return b(databaseName);
    }

    @Override
    public boolean b(@NonNull final String databaseName) {
        return super.b(databaseName);
    }

    @Override
    protected com.wangjie.rapidorm.d.d.b.b_2 a(@NonNull String databaseName) {
        // Raising DATABASE_VERSION makes SQLiteOpenHelper run DatabaseHelper.onUpgrade on existing
        // files.
        return new com.wangjie.rapidorm.d.d.b.b_2(new DatabaseHelper(Alps.getInstance().getConfig().getContext(), databaseName, DATABASE_VERSION, this));
    }

    @Override
    protected void a(ConcurrentHashMap<Class, com.wangjie.rapidorm.d.a.b_2> hashMap) {
        hashMap.put(Event.class, new EventTable());
    }

    @Override
    public boolean b() {
        // Uses a fixed file name and returns true whatever b reports.
        b("hello_rapid_orm.db");
        return true;
    }
}
