/*
 * Reads and writes single string and boolean values in named SharedPreferences files opened
 * through the application instance, so callers need no Context of their own.
 */
package com.bradara.rupeebox.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradara.rupeebox.KingApplication;

public class SpHelper {

    public static String getString(String spName, String key, String defaultValue) {
        SharedPreferences sp = KingApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
        // Gives defaultValue when the key is absent.
        return sp.getString(key, defaultValue);
    }

    public static boolean putString(String spName, String key, String value) {
        SharedPreferences sp = KingApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns whether it succeeded, so the calling thread
        // waits for the write.
        return editor.commit();
    }

    public static boolean getBoolean(String spName, String key, boolean defaultValue) {
        SharedPreferences sp = KingApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    public static boolean putBoolean(String spName, String key, boolean value) {
        SharedPreferences sp = KingApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }
}
