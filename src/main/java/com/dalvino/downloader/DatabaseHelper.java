package com.dalvino.downloader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import b.b.a.a.h.m;
import b.b.a.d.c_2;
import b.b.a.e.f;

import com.dalvino.downloader.entities.DownloadEntry;

import java.sql.SQLException;

public class DatabaseHelper extends m {

    public static final String DATABASE_NAME = "dang_bei_downloader";
    public static final int DATABASE_VERSION = 1;

    DatabaseHelper(Context context) {
        // The file name includes the host package, so each app using this gets its own database;
        // DATABASE_NAME is used only by the other constructor.
        super(context, "downloader_" + context.getPackageName(), null, 1);
    }

    DatabaseHelper(Context context, SQLiteDatabase.CursorFactory factory) {
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
    }

    @Override
    public void a(SQLiteDatabase database, c_2 connectionSource) {
        try {
            f.b(connectionSource, DownloadEntry.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(SQLiteDatabase database, c_2 connectionSource, int oldVersion, int newVersion) {
        try {
            f.a(connectionSource, DownloadEntry.class, true);
            a(database, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
