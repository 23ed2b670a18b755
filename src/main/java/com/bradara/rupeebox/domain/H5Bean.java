/*
 * Serializable pair of a value string and a code string, exposed through read-only getters.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class H5Bean implements Serializable {

    private String value;
    private String code;

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }
}
