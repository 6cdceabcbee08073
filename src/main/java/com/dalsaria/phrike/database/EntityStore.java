/*
 * Maps entity objects to rows of the tables built by DatabaseHelper, using reflection over each
 * class's parsed layout. One shared instance, created with the context held by DownloadConfig,
 * opens the writable database lazily and reopens it if it was closed. Every field is written as
 * text and parsed back according to its Java type, so save, findById and findAll must agree on
 * that text format. A class must be registered before its rows are used, because tables are only
 * created for registered classes.
 */
package com.dalsaria.phrike.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dalsaria.phrike.aidl.util.TableParser;
import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.exception.PhrikeException;

import java.util.ArrayList;
import java.util.List;

public class EntityStore {

  public static final String TAG = "EntityStore";

  private static EntityStore instance;
  private final DatabaseHelper helper;

  /**
   * Null until getDatabase first opens it.
   */
  private SQLiteDatabase database;

  private EntityStore(Context context) {
    helper = new DatabaseHelper(context);
  }

  /**
   * Synchronized so only one instance is ever created; DownloadConfig must already hold a context
   * on the first call.
   */
  public static synchronized EntityStore getInstance() {
    if (instance == null) {
      instance = new EntityStore(DownloadConfig.getInstance().getContext());
    }
    return instance;
  }

  /**
   * Adds the class to the helper's set, which is used when the database is created or upgraded;
   * a class registered after the database was opened gets its table at once. Returns this so
   * calls can be chained.
   */
  public <T> EntityStore register(Class<T> entityClass) {
    helper.registerEntity(entityClass);
    if (database != null && database.isOpen()) {
      helper.createTable(database, entityClass);
    }
    return this;
  }

  public <T> T findById(Class<T> entityClass, String id) {
    Cursor cursor = null;
    try {

      TableParser.TableInfo tableInfo = helper.getTableInfo(entityClass);
      // The id is bound as a query argument, and only the first matching row is read.
      cursor = getDatabase().rawQuery("select * from " + tableInfo.tableName
              + " where " + tableInfo.primaryKeyColumn[0].columnName + " = ?",
          new String[]{id});
      if (cursor != null && cursor.moveToNext()) {
        // Needs an accessible no-argument constructor; any field whose column is missing from the
        // result keeps its default value.
        T t = entityClass.newInstance();

        for (TableParser.ColumnInfo columnInfo : tableInfo.columns) {
          int index = cursor.getColumnIndex(columnInfo.columnName);
          if (index >= 0) {
            // save writes every field through String.valueOf, so each branch parses that text
            // back, and a stored null in a numeric wrapper field stays null. A value that does not
            // parse ends in the generic catch and the method returns null.
            String columnValue = cursor.getString(index);
            if (columnInfo.type == String.class) {
              columnInfo.field.set(t, columnValue);
            } else if (columnInfo.type == Boolean.class
                || columnInfo.type == boolean.class) {
              // Boolean.valueOf gives true only for the text "true", ignoring case, and false for
              // null or anything else.
              columnInfo.field.set(t, Boolean.valueOf(columnValue));
            } else if (columnInfo.type == Long.class
                || columnInfo.type == long.class) {
              columnInfo.field.set(t, columnValue == null ? null : Long.valueOf(columnValue));
            } else if (columnInfo.type == Integer.class
                || columnInfo.type == int.class) {
              columnInfo.field.set(t, columnValue == null ? null : Integer.valueOf(columnValue));
            } else if (columnInfo.type == Double.class
                || columnInfo.type == double.class) {
              columnInfo.field.set(t, columnValue == null ? null : Double.valueOf(columnValue));
            } else if (columnInfo.type == Float.class
                || columnInfo.type == float.class) {
              columnInfo.field.set(t, columnValue == null ? null : Float.valueOf(columnValue));
            } else if (columnInfo.type.isEnum()) {
              Log.d(TAG, "enum");
              // The enum constant is looked up by the stored text; a null or unknown name throws
              // and ends in the generic catch.
              columnInfo.field
                  .set(t, Enum.valueOf((Class<Enum>) columnInfo.type,
                      columnValue));
            } else {
              throw new PhrikeException(
                  "unsupport field type " + columnInfo.type + " in "
                      + entityClass.getSimpleName());
            }
          }
        }
        return t;
      }
    } catch (PhrikeException e) {
      // PhrikeException reaches the caller, while any other failure is logged and yields null, the
      // same as when no row is found.
      throw e;
    } catch (Exception e) {
      e.printStackTrace();
      Log.e(TAG, "err", e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  /**
   * Reports idle both when no row exists and when the read failed.
   */
  public synchronized DownloadStatus getStatus(
      Class<? extends DownloadEntityParent> clazz, String id) {

    DownloadEntityParent downloadEntity = findById(clazz, id);
    if (downloadEntity != null) {
      return downloadEntity.getStatus();
    }
    return DownloadStatus.idle;
  }

  private SQLiteDatabase getDatabase() {
    if (database == null || !database.isOpen()) {
      // Opening the database runs the helper's onCreate or onUpgrade as needed, then onOpen.
      database = helper.getWritableDatabase();
    }
    return database;
  }

  public <T> void save(T entity) {
    try {
      TableParser.TableInfo tableInfo = helper.getTableInfo(entity.getClass());
      ContentValues values = new ContentValues();
      for (TableParser.ColumnInfo columnInfo : tableInfo.columns) {
        try {
          Object value = columnInfo.field.get(entity);
          // Values are stored as String.valueOf text, e.g. a long 1024 becomes "1024" and true
          // becomes "true", which the readers parse back; a field that cannot be read is left out
          // of the row.
          values.put(columnInfo.columnName, value == null ? null : String.valueOf(value));
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        }
      }
      // replace inserts a new row or overwrites the one with the same primary key; errors are
      // printed and swallowed, so the caller is not told of them.
      getDatabase().replace(tableInfo.tableName, null, values);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public boolean deleteById(Class<? extends DownloadEntityParent> entityClass, String id) {
    try {
      TableParser.TableInfo tableInfo = helper.getTableInfo(entityClass);
      getDatabase().delete(tableInfo.tableName,
          tableInfo.primaryKeyColumn[0].columnName + " = ?",
          new String[]{id});
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The result is true whether or not a row matched, and also after a swallowed error.
    return true;
  }

  public boolean delete(Class<? extends DownloadEntityParent> cls,
      DownloadEntityParent entity) {

    // The row to remove is found by the entity's getId value.
    return deleteById(cls, entity.getId());
  }

  public <T> List<T> findAll(Class<T> entityClass) {

    List<T> result = new ArrayList<T>();
    Cursor cursor = null;
    try {
      TableParser.TableInfo tableInfo = helper.getTableInfo(entityClass);
      cursor = getDatabase().rawQuery("select * from " + tableInfo.tableName,
          null);
      if (cursor != null) {
        // Builds one object per row using the same text parsing as findById; a failure other than
        // PhrikeException stops the loop and keeps the rows already built.
        while (cursor.moveToNext()) {
          T t = entityClass.newInstance();

          for (TableParser.ColumnInfo columnInfo : tableInfo.columns) {
            int index = cursor.getColumnIndex(columnInfo.columnName);
            if (index >= 0) {
              String columnValue = cursor.getString(index);
              if (columnInfo.type == String.class) {
                columnInfo.field.set(t, columnValue);
              } else if (columnInfo.type == Boolean.class
                  || columnInfo.type == boolean.class) {
                columnInfo.field.set(t, Boolean.valueOf(columnValue));
              } else if (columnInfo.type == Long.class
                  || columnInfo.type == long.class) {
                columnInfo.field.set(t, columnValue == null ? null : Long.valueOf(columnValue));
              } else if (columnInfo.type == Integer.class
                  || columnInfo.type == int.class) {
                columnInfo.field.set(t, columnValue == null ? null : Integer.valueOf(columnValue));
              } else if (columnInfo.type == Double.class
                  || columnInfo.type == double.class) {
                columnInfo.field.set(t, columnValue == null ? null : Double.valueOf(columnValue));
              } else if (columnInfo.type == Float.class
                  || columnInfo.type == float.class) {
                columnInfo.field.set(t, columnValue == null ? null : Float.valueOf(columnValue));
              } else if (columnInfo.type.isEnum()) {
                Log.d(TAG, "enum");
                columnInfo.field
                    .set(t, Enum.valueOf((Class<Enum>) columnInfo.type,
                        columnValue));
              } else {
                throw new PhrikeException(
                    "unsupport field type " + columnInfo.type.getName()
                        + " in " + entityClass.getSimpleName());
              }
            }
          }
          result.add(t);
        }
      }
    } catch (PhrikeException e) {
      throw e;
    } catch (Exception e) {
      e.printStackTrace();
      Log.e(TAG, "err", e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    // Empty when the table has no rows or the query fails before the first row is read.
    return result;
  }
}
