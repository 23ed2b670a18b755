/*
 * Holds shared storage paths, the preference file and key names used with SpHelper, and a static
 * ShareInfo slot.
 */
package com.bradara.rupeebox.common;

import android.os.Environment;

import com.bradara.rupeebox.domain.ShareInfo;

public class Constants {

    /**
     * Worked out once when the class loads; downloadDir is a folder inside it.
     */
    public static final String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/creditKing/";
    public static final String downloadDir = baseDir + "download/";

    public static String keyPhoneNum = "phoneNum";
    public static String keyToken = "token";
    public static String keyLoggedIn = "land";
    public static String keyMessage = "message";
    public static String keyAppName = "app_name";
    /**
     * Has the same value as keyMessage, so both names point to one stored entry.
     */
    public static String keyMessageType = "message";
    public static String keyCommonSetting = "common_setting";
    public static String keyShowTime = "show_time";
    public static String keyShare = "share";
    public static String keyServerUrl = "server_url";
    public static String signSecret = "YOUR_SIGN_SECRET";

    /**
     * Shared mutable slot that stays null until some code assigns it.
     */
    public static ShareInfo shareInfo;
}
