/*
 * Generic response wrapper: an int resultCode and a payload that Gson reads from the JSON key
 * resultData.
 */
package com.bradara.rupeebox.domain;

import com.google.gson.annotations.SerializedName;

public class Result<T> {

    public int resultCode;
    @SerializedName(value = "resultData")
    public T resultData;

    @Override
    public String toString() {
        return "Result{" +
                "resultCode=" + resultCode +
                ", resultData=" + resultData +
                '}';
    }
}
