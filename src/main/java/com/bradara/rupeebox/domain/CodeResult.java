/*
 * Generic response wrapper with an int code and a payload that Gson fills from the JSON key data.
 */
package com.bradara.rupeebox.domain;

import com.google.gson.annotations.SerializedName;

public class CodeResult<T> {

    public int code;
    @SerializedName(value = "data")
    public T resultData;

    @Override
    public String toString() {
        return "Result{" +
                "resultCode=" + code +
                ", resultData=" + resultData +
                '}';
    }
}
