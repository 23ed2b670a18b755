/*
 * Data holder tying a phone number, a product id and a channel code together. It can be built
 * empty and filled through setters, or in one step with the three-value constructor; productId is
 * a long that stays 0 when unset.
 */
package com.bradara.rupeebox.domain;

public class UVStaticSub {

    private String phoneNum;
    private long productId;
    private String channelCode;

    public UVStaticSub() {
    }

    public UVStaticSub(String phoneNum, long productId, String channelCode) {
        this.phoneNum = phoneNum;
        this.productId = productId;
        this.channelCode = channelCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
