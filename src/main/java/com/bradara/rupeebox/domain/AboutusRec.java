package com.bradara.rupeebox.domain;

import java.io.Serializable;

/**
 * Serializable holder for app info: version, service and cooperation phone numbers, and a WeChat
 * contact. Each getter returns an empty string in place of null, so callers can show any field
 * without a null check.
 */
public class AboutusRec implements Serializable {
    /**
     * appVersion : 1.0
     * servicePhone : CSCS
     * cooperationPhone : CSCS2
     * cooperationWeChat : null
     */

    private String appVersion;
    private String servicePhone;
    private String cooperationPhone;
    private String cooperationWeChat;


    public String getAppVersion() {
        // For example, a missing appVersion reads back as "" rather than null; the other three
        // getters follow the same rule.
        return appVersion ==null?"":appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getServicePhone() {
        return servicePhone ==null?"":servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getCooperationPhone() {
        return cooperationPhone ==null?"":cooperationPhone;
    }

    public void setCooperationPhone(String cooperationPhone) {
        this.cooperationPhone = cooperationPhone;
    }

    public String getCooperationWeChat() {
        return cooperationWeChat ==null?"":cooperationWeChat;
    }

    public void setCooperationWeChat(String cooperationWeChat) {
        this.cooperationWeChat = cooperationWeChat;
    }
}
