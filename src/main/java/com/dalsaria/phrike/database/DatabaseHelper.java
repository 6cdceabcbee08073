/*
 * Keeps one SQLite database, named from the app's package name plus a fixed suffix, whose tables
 * are built from entity classes registered with it. Each class's table layout is parsed once and
 * then cached. Every registered class gets a table of text columns when the database is created or
 * opened. An upgrade drops those tables and rebuilds them, so stored rows do not survive a version
 * change.
 */
package com.dalsaria.phrike.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalsaria.phrike.aidl.util.TableParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DatabaseHelper extends SQLiteOpenHelper {
  public final static String DATABASE_SUFFIX = ".phrike2";
  public final static int DATABASE_VERSION = 5;
  public static final String TAG = (DatabaseHelper.class.getSimpleName());
  /**
   * Classes that onCreate builds tables for; being a HashSet, it gives no fixed creation order.
   */
  private final Set<Class<?>> entityClasses;
  /**
   * Cache of parsed layouts, filled lazily by getTableInfo.
   */
  private final Map<Class<?>, TableParser.TableInfo> tableInfos;

  public DatabaseHelper(Context context) {
    super(context, (context.getPackageName() + DATABASE_SUFFIX), null,
        DATABASE_VERSION);
    tableInfos = new HashMap<>();
    entityClasses = new HashSet<>();
  }

  private boolean dropTable(SQLiteDatabase db, Class<?> entityClass) {
    TableParser.TableInfo table = getTableInfo(entityClass);
    if (table == null) {
      return false;
    }
    db.execSQL("drop table if exists " + table.tableName);
    return true;
  }

  /**
   * Returns the cached layout, or parses and caches it; a null parse result is stored too, so the
   * next lookup parses again.
   */
  public TableParser.TableInfo getTableInfo(Class<?> entityClass) {
    TableParser.TableInfo info = tableInfos.get(entityClass);
    if (info == null) {
      info = TableParser.parse(entityClass);
      tableInfos.put(entityClass, info);
    }
    return info;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Errors are logged and swallowed, so once one table fails, the classes later in the loop get
    // no table on this pass.
    try {
      Log.d(TAG, "onCreate");
      for (Class<?> cls : entityClasses) {
        createTable(db, cls);
      }
    } catch (Exception e) {
      Log.e(TAG, "error", e);
      e.printStackTrace();
    }
  }

  /** A store file made before a class was registered gets that class's table when opened. */
  @Override
  public void onOpen(SQLiteDatabase db) {
    // Runs on every open, which is harmless for tables that already exist because createTable uses
    // "if not exists".
    onCreate(db);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    try {
      Log.d(TAG, "onUpgrade");
      // Every registered table is dropped and then recreated empty; unlike onCreate, a failure
      // here is rethrown wrapped in a RuntimeException.
      for (Class<?> cls : entityClasses) {
        dropTable(db, cls);
      }
      onCreate(db);
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  <T> void registerEntity(Class<T> entityClass) {
    entityClasses.add(entityClass);
  }

  boolean createTable(SQLiteDatabase db, Class<?> entityClass) {
    TableParser.TableInfo tableInfo = getTableInfo(entityClass);
    if (tableInfo == null) {
      return false;
    }
    final StringBuilder builder = new StringBuilder();
    builder.append("create table if not exists ");
    builder.append(tableInfo.tableName);
    builder.append(" ( ");
    // The key column always comes first and uses only the first entry of primaryKeyColumn, so a
    // layout needs at least one key column.
    builder.append(tableInfo.primaryKeyColumn[0].columnName);
    builder.append(" Text primary key ,");
    for (TableParser.ColumnInfo columnInfo : tableInfo.columns) {
      if (!columnInfo.primaryKey) {
        builder.append(columnInfo.columnName);
        builder.append(" Text,");
      }
    }
    // Removes the trailing comma, e.g. table task with key id and column url gives "create table
    // if not exists task ( id Text primary key ,url Text );"; with no other columns, the comma
    // after the key is the one removed.
    builder.deleteCharAt(builder.length() - 1);
    builder.append(" );");
    final String sql = builder.toString();
    Log.d(TAG, "sql:" + sql);
    db.execSQL(sql);
    return true;
  }
}
