/*
 * Serializable registration payload: phone number, password, message code and an optional gpsAdId.
 * Three constructors cover no data, the three core fields, or all four; the three-argument form
 * leaves gpsAdId null until setGpsAdId is called.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class RegisterInfo implements Serializable {
    private String registerPhone;
    private String password;
    private String msgCode;

    public String getGpsAdId() {
        return gpsAdId;
    }

    public void setGpsAdId(String gpsAdId) {
        this.gpsAdId = gpsAdId;
    }

    private String gpsAdId;

    /**
     * Leaves every field null so that values can be filled in through the setters.
     */
    public RegisterInfo(){}

    public RegisterInfo(String registerPhone, String password, String msgCode) {
        this.registerPhone = registerPhone;
        this.password = password;
        this.msgCode = msgCode;
    }

    /**
     * Also sets gpsAdId; all arguments are stored as given, with no checks or trimming.
     */
    public RegisterInfo(String registerPhone, String password, String msgCode, String gpsAdId) {
        this.registerPhone = registerPhone;
        this.password = password;
        this.msgCode = msgCode;
        this.gpsAdId = gpsAdId;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    @Override
    public String toString() {
        return "RegisterInfo{" +
                "registerPhone='" + registerPhone + '\'' +
                ", password='" + password + '\'' +
                ", msgCode='" + msgCode + '\'' +
                '}';
    }
}
