/*
 * Builds styled text for a success count, a fixed label in one colour followed by the count in
 * another, parsed from HTML by Html.fromHtml.
 */
package com.bradara.rupeebox.common;

import android.text.Html;
import android.text.Spanned;

public class HtmlUtils {

    public static Spanned formatApplyCount(String count) {
        StringBuffer sb = new StringBuffer()
                .append("<font color='#002A30'>成功申请人数: </font>")
                .append("<font color='#F46672'>")
                .append(count)
                .append("</font>");
        return Html.fromHtml(sb.toString());
    }
}
