/*
 * Serializable share payload of a url, title, description, content and image address, all fixed by
 * the constructor; only the url and title have getters.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    private String url;
    private String title;
    private String desc;
    private String content;
    private String imgUrl;

    public ShareInfo(String url, String title, String desc, String content, String imgUrl) {
        this.url = url;
        this.title = title;
        this.desc = desc;
        this.content = content;
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
