/*
 * Serializable holder for one banner image address, read through its getter.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
