/*
 * Opens the SQLite database ralnebex.db at schema version 1 and reads settings from the table
 * t_app_cfg. Both public getters go through readCfg, which returns the first row's column as a
 * string or null, and then map null to a default.
 */
package com.ralnebex.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地题库服务：读取当前历年真题期名与考试类型
 */
public class ProblemService extends SQLiteOpenHelper {
	public static final String DB_NAME = "ralnebex.db";
	public static final String TABLE_APP_CFG = "t_app_cfg";

	public ProblemService(Context context) {
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file is first created; the table has no key or constraints,
		// so readers simply take the row the query returns first.
		db.execSQL("CREATE TABLE " + TABLE_APP_CFG
				+ " (classic_prev_name TEXT, exam_pro_type_id INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// 当前软件使用年份，无记录时为""
	public String getCurrClassicPrevName() {
		String str = readCfg("classic_prev_name");
		// A missing row and a stored NULL both give null here, so both end up as "".
		return str == null ? "" : str;
	}

	// 考试类型，无记录时为0
	public int getExamProTypeID() {
		String str = readCfg("exam_pro_type_id");
		// A missing row or NULL gives 0, while a stored value that is not a whole number makes
		// parseInt throw NumberFormatException.
		return str == null ? 0 : Integer.parseInt(str);
	}

	private String readCfg(String column) {
		// The limit "1" returns at most one row, and with no ordering the query does not say which
		// row that is when several exist.
		Cursor cursor = getReadableDatabase().query(TABLE_APP_CFG, new String[] { column },
				null, null, null, null, null, "1");
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			// Runs even when getString throws, so the cursor is never left open.
			cursor.close();
		}
	}
}
