/*
 * Opens the SQLite database through OrmLite with a single table mapped from DownloadEntry. On
 * first creation the table is created if absent. On any version change the table is dropped and
 * recreated, so stored download rows do not survive an upgrade.
 */
package com.dalvino.downloader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import com.dalvino.downloader.entities.DownloadEntry;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public static final String DATABASE_NAME = "dang_bei_downloader";
    public static final int DATABASE_VERSION = 1;

    /**
     * Builds the database name from the host package name rather than from DATABASE_NAME, and
     * passes version 1 directly; DownloadDao uses this constructor.
     */
    DatabaseHelper(Context context) {
        super(context, "downloader_" + context.getPackageName(), null, 1);
    }

    DatabaseHelper(Context context, SQLiteDatabase.CursorFactory factory) {
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // A failure here is only printed, so the helper still opens, without the table.
            TableUtils.createTableIfNotExists(connectionSource, DownloadEntry.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, DownloadEntry.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
