/*
 * Serializable reply holding one int flag, isOk, which stays 0 until set.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class InfoCallBack implements Serializable {


    /**
     * isOk : 0
     */

    private int isOk;

    public int getIsOk() {
        return isOk;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }
}
