/*
 * Holds fixed date patterns as shared SimpleDateFormat instances and turns a millisecond timestamp
 * string into a readable date and time.
 */
package com.bradara.rupeebox.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    private static SimpleDateFormat formatMinute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat formatCompact = new SimpleDateFormat("yyyyMMddHHmmss");
    private static SimpleDateFormat formatDay = new SimpleDateFormat("yyyyMMdd");
    private static SimpleDateFormat formatSecond = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat formatChinese = new SimpleDateFormat("MM月dd日  HH:mm");
    private static SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat formatMillis = new SimpleDateFormat("mm:ss:SS");
    private static SimpleDateFormat formatShortTime = new SimpleDateFormat("H:m");

    public static String formatTimestamp(String timestamp) {
        Date date = new Date();
        // The string must be a decimal count of milliseconds since the epoch, or Long.valueOf
        // throws NumberFormatException; for example "0" gives 1970-01-01 00:00:00 when the
        // device's default time zone, which the formatter uses, is UTC.
        date.setTime(Long.valueOf(timestamp));
        return formatSecond.format(date);
    }
}
