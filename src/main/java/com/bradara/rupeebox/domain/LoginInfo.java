/*
 * Serializable phone number and password pair built for a login request; it has no getters.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class LoginInfo implements Serializable {

    private String phoneNum;
    private String password;

    public LoginInfo(String phoneNum, String password) {
        this.phoneNum = phoneNum;
        this.password = password;
    }
}
