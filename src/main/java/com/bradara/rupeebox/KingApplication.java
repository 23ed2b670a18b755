/*
 * Keeps the running Application object in a static field so code without a Context can reach it.
 */
package com.bradara.rupeebox;

import android.app.Application;

public class KingApplication extends Application {

    private static KingApplication instance;

    public static KingApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
