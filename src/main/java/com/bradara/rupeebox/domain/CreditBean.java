/*
 * Serializable record for one listed lending app: image and download URLs, interest, borrowing
 * range and term, quota, title, description, hot flag, progress, id and package name. Only
 * getPackageNameStr, getBorrowRange and getBorrowTerm turn null into an empty string; the other
 * getters return the fields as stored, which may be null. toString lists imgUrl through isHot but
 * leaves out package name, range, term and progress.
 */
package com.bradara.rupeebox.domain;

import java.io.Serializable;

public class CreditBean implements Serializable {

    private String imgUrl;
    private String interest;
    private String appName;

    /**
     * Returns "" when no package name was set, so string calls on the result need no null check.
     */
    public String getPackageNameStr() {
        return packageNameStr==null? "" :packageNameStr;
    }

    public void setPackageNameStr(String packageNameStr) {
        this.packageNameStr = packageNameStr;
    }

    private String packageNameStr;//包名

    /**
     * Same null-to-empty rule as getPackageNameStr, here for the borrowing range text.
     */
    public String getBorrowRange() {
        return borrowRange ==null?"":borrowRange;
    }

    public void setBorrowRange(String borrowRange) {
        this.borrowRange = borrowRange;
    }

    public String getBorrowTerm() {
        return borrowTerm ==null?"":borrowTerm;
    }

    public void setBorrowTerm(String borrowTerm) {
        this.borrowTerm = borrowTerm;
    }

    private String borrowRange;
    private String borrowTerm;
    private String appDesc;
    private String quota;
    private String appUrl;
    private String appTitle;
    /**
     * Plain int flag that stays 0 until set.
     */
    private int isHot;


    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Interest is kept as free text, not a number, so no formatting or parsing happens here.
     */
    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Progress is an int that starts at 0; nothing in this class limits its range.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    private int progress;

    public void setAppName(String appName) {
        this.appName = appName;
    }



    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    /**
     * Numeric id held as a long, unlike DetailBean, where id is a String.
     */
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    @Override
    public String toString() {
        return "CreditBean{" +
                "imgUrl='" + imgUrl + '\'' +
                ", interest='" + interest + '\'' +
                ", appName='" + appName + '\'' +
                ", appDesc='" + appDesc + '\'' +
                ", quota='" + quota + '\'' +
                ", appUrl='" + appUrl + '\'' +
                ", id=" + id +
                ", appTitle='" + appTitle + '\'' +
                ", isHot=" + isHot +
                '}';
    }
}
