/*
 * Shows short toasts through one reused Toast built on the application context.
 */
package com.bradara.rupeebox.common;

import android.widget.Toast;

import com.bradara.rupeebox.KingApplication;

public class ToastUtils {

    private static Toast toast;

    public static void show(String text) {
        // Reusing the one Toast means a new message replaces the text on screen instead of
        // queueing behind it.
        if (toast == null) {
            toast = Toast.makeText(KingApplication.getInstance(), text, Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }
}
