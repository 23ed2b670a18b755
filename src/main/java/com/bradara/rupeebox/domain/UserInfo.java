/*
 * Serializable user profile with phone number, name and ID card number; the name and ID card
 * number can be changed through setters, while the phone number is read-only.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private String phoneNum;
    private String name;
    private String idcardNum;

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcardNum() {
        return idcardNum;
    }

    public void setIdcardNum(String idcardNum) {
        this.idcardNum = idcardNum;
    }
}
