/*
 * Writes tagged lines to the error log, but only while enabled is true.
 */
package com.bradara.rupeebox.common;

import android.util.Log;

public class Logger {
    private static boolean enabled;

    public static void log(String tag, String str) {
        if (enabled)
            Log.e("===================" + tag, str);
    }
}
