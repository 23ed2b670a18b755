/*
 * Keeps one shared handle to the message database and reads stored messages back as MsgBean
 * objects. getInstance builds the single instance on its first call, opening the database through
 * MessageDbHelper; later calls ignore the context passed in and return the same object.
 * queryMessages reads every row of the table named by Constants.keyMessageType, newest time first.
 */
package com.bradara.rupeebox.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bradara.rupeebox.common.Constants;
import com.bradara.rupeebox.domain.MsgBean;

import java.util.ArrayList;
import java.util.List;

public class MessageManager {

    private static MessageManager instance;

    private MessageManager(Context context) {
        database = new MessageDbHelper(context).getReadableDatabase();
    }

    public static MessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new MessageManager(context);
        }
        return instance;
    }

    public SQLiteDatabase database;

    public synchronized List<MsgBean> queryMessages(){
        List<MsgBean> messages = new ArrayList<>();
        // Sorting is on the time text column, so the order follows string comparison of the stored
        // values.
        Cursor cursor = database.query(Constants.keyMessageType, null, null, null, null, null, "time desc");
        while (cursor.moveToNext()) {
            MsgBean message = new MsgBean();
            String title = cursor.getString(cursor.getColumnIndex("title"));
            String time = cursor.getString(cursor.getColumnIndex("time"));
            String content = cursor.getString(cursor.getColumnIndex("content"));
            message.setTitle(title);
            message.setTime(time);
            message.setContent(content);
            messages.add(message);
        }
        cursor.close();
        return messages;
    }

}
