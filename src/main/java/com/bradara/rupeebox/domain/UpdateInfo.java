/*
 * Serializable update notice pairing an integer version code with its description text, both
 * read-only.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    private int versionCode;
    private String versionDesc;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }
}
