/*
 * Serializable pair of feedback text and contact details, fixed by the constructor and exposing no
 * getters.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class FeedBack implements Serializable {

    private String content;
    private String contact;

    public FeedBack(String content, String contact) {
        this.content = content;
        this.contact = contact;
    }
}
