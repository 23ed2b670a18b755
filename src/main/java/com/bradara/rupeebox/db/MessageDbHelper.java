/*
 * Opens a version-1 SQLite database named by Constants.keyMessage and, when it is first created,
 * builds a message table with an autoincrement id plus title, time and content text columns.
 */
package com.bradara.rupeebox.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bradara.rupeebox.common.Constants;

public class MessageDbHelper extends SQLiteOpenHelper {

    public MessageDbHelper(Context context) {

        super(context, Constants.keyMessage, null, 1);

    }

    private String createTableSql = "create table message (id integer primary key autoincrement," +
            "title text,time text,content text)";

    /**
     * Runs only when the database does not yet exist, so the table is created once.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
