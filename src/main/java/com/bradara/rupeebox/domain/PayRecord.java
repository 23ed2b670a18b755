/*
 * Serializable payment entry holding an amount and a date, both as strings with read-only getters.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class PayRecord implements Serializable {

    private String payMoney;
    private String payDate;

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayDate() {
        return payDate;
    }
}
