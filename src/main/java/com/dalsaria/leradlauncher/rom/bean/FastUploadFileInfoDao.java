/*
 * Maps FastUploadFileInfo objects to and from a six-column table for the generic class it extends.
 * parseAllConfigs registers the table name and column metadata, setting the primary key id apart
 * from the five other columns. createTable issues the matching DDL. The three bind methods pass
 * field values to a statement object at 1-based positions, and parseFromCursor rebuilds an object
 * from a query row. Positions are filled by order alone, so the column order in createTable,
 * parseAllConfigs and the bind methods must stay aligned.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.database.Cursor;

import com.wangjie.rapidorm.d.a.a_2;

/**
 * Table mapping for {@link FastUploadFileInfo}.
 */
public class FastUploadFileInfoDao extends com.wangjie.rapidorm.d.a.b_2<FastUploadFileInfo> {

	public static final String COLUMN_ID = "id";
	public static final String COLUMN_F_TYPE = "fType";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_FILE_PATH = "filePath";
	public static final String COLUMN_TIME = "time";
	public static final String COLUMN_SIZE = "size";

	public FastUploadFileInfoDao() {
		super(FastUploadFileInfo.class);
	}

	/**
	 * Fills the six insert positions in table column order, raising start before each use, so the
	 * positions run from start+1 to start+6. For start 0 the positions are id 1, fType 2, name 3,
	 * filePath 4, time 5 and size 6, and 6 is returned as the last position filled.
	 */
	@Override
	public int bindInsertArgs(FastUploadFileInfo item,
	                          com.wangjie.rapidorm.d.d.c.b_2 stmt,
	                          int start) {

		start += 1;
		// A nullable text field goes through the one-argument call when it is null and through the
		// two-argument call with its value otherwise. fType and time are passed straight through
		// without that branch.
		if (item.id == null) {
			stmt.a(start);
		} else {
			stmt.a(start, item.id);
		}
		stmt.a((start += 1), item.fType);
		start += 1;
		if (item.name == null) {
			stmt.a(start);
		} else {
			stmt.a(start, item.name);
		}
		start += 1;
		if (item.filePath == null) {
			stmt.a(start);
		} else {
			stmt.a(start, item.filePath);
		}
		stmt.a((start += 1), item.time);
		start += 1;
		if (item.size == null) {
			stmt.a(start);
		} else {
			stmt.a(start, item.size);
		}

		return start;
	}

	/**
	 * Fills only the primary-key position at start+1 and returns it. With start 5, id lands at 6,
	 * the position just after the five values that bindUpdateArgs fills from start 0.
	 */
	@Override
	public int bindPkArgs(FastUploadFileInfo item,
	                      com.wangjie.rapidorm.d.d.c.b_2 stmt,
	                      int start) {

		start += 1;
		if (item.id == null) {
			stmt.a(start);
		} else {
			stmt.a(start, item.id);
		}

		return start;
	}

	/**
	 * Uses the same order as bindInsertArgs but leaves out id, putting the five non-key columns at
	 * start+1 through start+5 and returning start+5. A further bind call that begins from the
	 * returned value therefore continues at the next free position.
	 */
	@Override
	public int bindUpdateArgs(FastUploadFileInfo item,
	                          com.wangjie.rapidorm.d.d.c.b_2 stmt,
	                          int start) {

		stmt.a((start += 1), item.fType);
		start += 1;
		if (item.name == null) {
			stmt.a(start);
		} else {
			stmt.a(start, item.name);
		}
		start += 1;
		if (item.filePath == null) {
			stmt.a(start);
		} else {
			stmt.a(start, item.filePath);
		}
		stmt.a((start += 1), item.time);
		start += 1;
		if (item.size == null) {
			stmt.a(start);
		} else {
			stmt.a(start, item.size);
		}

		return start;
	}

	/**
	 * Builds the CREATE TABLE text with id as a TEXT primary key and the other columns in the same
	 * order the bind methods use. When ifNotExists is true the statement includes IF NOT EXISTS,
	 * so an existing table is left in place rather than causing an error.
	 */
	@Override
  public void createTable(com.wangjie.rapidorm.d.d.a.b_2 db,
	                        boolean ifNotExists) throws Exception {

		StringBuilder sql = new StringBuilder();
		sql.append("CREATE TABLE ")
		   .append(ifNotExists ? "IF NOT EXISTS " : "")
		   .append("`FastUploadFileInfo` ( \n")
		   .append("`id` TEXT PRIMARY KEY ,\n")
		   .append("`fType` INTEGER,\n")
		   .append("`name` TEXT,\n")
		   .append("`filePath` TEXT,\n")
		   .append("`time` LONG,\n")
		   .append("`size` TEXT);");
		db.b(sql.toString());

	}

	/**
	 * Registers one column config per field, in bind order. Every config goes into
	 * allColumnConfigs and into the by-name mapper; id alone then goes into pkColumnConfigs and
	 * the other five into noPkColumnConfigs.
	 */
	@Override
	protected void parseAllConfigs() {

		tableName = "FastUploadFileInfo";

		// Of the six configs, only this one passes true as the eighth argument, which matches its
		// place in the primary-key list.
		a_2 idConfig = buildColumnConfig("id", false, false,
		                                                    "", false, false, false, true, "TEXT");

		allColumnConfigs.add(idConfig);
		allFieldColumnConfigMapper.put("id", idConfig);
		pkColumnConfigs.add(idConfig);

		a_2 fTypeConfig = buildColumnConfig("fType", false, false,
		                                                    "", false, false, false, false, "INTEGER");

		allColumnConfigs.add(fTypeConfig);
		allFieldColumnConfigMapper.put("fType", fTypeConfig);
		noPkColumnConfigs.add(fTypeConfig);

		a_2 nameConfig = buildColumnConfig("name", false, false,
		                                                    "", false, false, false, false, "TEXT");

		allColumnConfigs.add(nameConfig);
		allFieldColumnConfigMapper.put("name", nameConfig);
		noPkColumnConfigs.add(nameConfig);

		a_2 filePathConfig = buildColumnConfig("filePath", false, false,
		                                                    "", false, false, false, false, "TEXT");

		allColumnConfigs.add(filePathConfig);
		allFieldColumnConfigMapper.put("filePath", filePathConfig);
		noPkColumnConfigs.add(filePathConfig);

		a_2 timeConfig = buildColumnConfig("time", false, false,
		                                                    "", false, false, false, false, "LONG");

		allColumnConfigs.add(timeConfig);
		allFieldColumnConfigMapper.put("time", timeConfig);
		noPkColumnConfigs.add(timeConfig);

		a_2 sizeConfig = buildColumnConfig("size", false, false,
		                                                    "", false, false, false, false, "TEXT");

		allColumnConfigs.add(sizeConfig);
		allFieldColumnConfigMapper.put("size", sizeConfig);
		noPkColumnConfigs.add(sizeConfig);

	}

	/**
	 * Reads the cursor's current row, so the cursor must already be positioned on a row.
	 */
	@Override
	public FastUploadFileInfo parseFromCursor(Cursor cursor) {
		FastUploadFileInfo item = new FastUploadFileInfo();

		int columnIndex = -1;
		// getColumnIndex returns -1 for a column missing from the projection, which leaves that
		// field at its default. An SQL NULL becomes Java null rather than 0 or an empty string.
		if (-1 != (columnIndex = cursor.getColumnIndex("id"))) {
			item.id = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
		}
		if (-1 != (columnIndex = cursor.getColumnIndex("fType"))) {
			item.fType = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
		}
		if (-1 != (columnIndex = cursor.getColumnIndex("name"))) {
			item.name = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
		}
		if (-1 != (columnIndex = cursor.getColumnIndex("filePath"))) {
			item.filePath = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
		}
		if (-1 != (columnIndex = cursor.getColumnIndex("time"))) {
			item.time = cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
		}
		if (-1 != (columnIndex = cursor.getColumnIndex("size"))) {
			item.size = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
		}

		return item;
	}
}
