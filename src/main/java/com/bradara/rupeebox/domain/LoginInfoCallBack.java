/*
 * Serializable login answer with a status integer, the phone number and a token, which
 * AppHarness.logIn stores in settings.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class LoginInfoCallBack implements Serializable {

    private int isOk;
    private String phoneNum;
    private String token;

    public int getIsOk() {
        return isOk;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getToken() {
        return token;
    }
}
