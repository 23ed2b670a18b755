/*
 * Serializable item pairing a name with a checked flag, both exposed only through getters.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class BorrowType implements Serializable {

    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }
}
