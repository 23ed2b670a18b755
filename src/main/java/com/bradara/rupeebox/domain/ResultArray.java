/*
 * List form of Result: resultCode, a list payload from the key resultData, and a totalMoney int
 * that toString does not print.
 */
package com.bradara.rupeebox.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultArray<T> {

    public int resultCode;
    @SerializedName(value = "resultData")
    public List<T> resultData;
    public int totalMoney;

    @Override
    public String toString() {
        return "ResultArray{" +
                "resultCode=" + resultCode +
                ", resultData=" + resultData +
                '}';
    }
}
