/*
 * Decides whether the user counts as logged in from the saved phone number and token, and opens
 * LoginActivity when not.
 */
package com.bradara.rupeebox.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bradara.rupeebox.ui.LoginActivity;

public class LoginChecker {

    public static boolean ensureLoggedIn(Context context) {
        String phoneNum = SpHelper.getString(Constants.keyCommonSetting, Constants.keyPhoneNum, "");
        String token = SpHelper.getString(Constants.keyCommonSetting, Constants.keyToken, "");
        // Both values must be non-empty; the keyLoggedIn flag is not read. On false the login
        // screen has already been started, so callers only need to stop what they were doing.
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(token)) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }
}
