/*
 * Plain holder for the detail view of one lending app, with twelve text fields: image and app
 * URLs, means, interest, name, success, description, quota, term, id, title and conditions. Unlike
 * CreditBean it is not Serializable. Every getter returns the stored value directly, so any field
 * never set stays null, and toString prints all twelve fields.
 */
package com.bradara.rupeebox.domain;

public class DetailBean {

    private String imgUrl;
    private String means;
    private String interest;
    private String appName;
    private String success;
    private String appDesc;
    private String quota;
    private String term;
    private String appUrl;
    /**
     * The id is a String here, so a long id from CreditBean has to be converted before the two are
     * compared.
     */
    private String id;
    private String appTitle;
    private String conditions;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMeans() {
        return means;
    }

    public void setMeans(String means) {
        this.means = means;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * success is kept as text rather than a number or boolean; this class does no parsing of it.
     */
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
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

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }


    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    /**
     * String concatenation renders unset fields as the literal text null instead of throwing.
     */
    @Override
    public String toString() {
        return "DetailBean{" +
                "imgUrl='" + imgUrl + '\'' +
                ", means='" + means + '\'' +
                ", interest='" + interest + '\'' +
                ", appName='" + appName + '\'' +
                ", success='" + success + '\'' +
                ", appDesc='" + appDesc + '\'' +
                ", quota='" + quota + '\'' +
                ", term='" + term + '\'' +
                ", appUrl='" + appUrl + '\'' +
                ", id='" + id + '\'' +
                ", appTitle='" + appTitle + '\'' +
                ", conditions='" + conditions + '\'' +
                '}';
    }
}
