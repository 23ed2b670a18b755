/*
 * Serializable pair of a bank name and a card number, fixed by the constructor and read through
 * getters.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class BankInfo implements Serializable {

    private String bankName;
    private String bankCardNum;

    public BankInfo(String bankName, String bankCardNum) {
        this.bankName = bankName;
        this.bankCardNum = bankCardNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }
}
