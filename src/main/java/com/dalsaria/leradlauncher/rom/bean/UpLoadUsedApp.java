/*
 * Serializable record of ten string fields describing an app entry, with one getter and one setter
 * per field and no other logic.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class UpLoadUsedApp implements Serializable {

    private String appid;
    private String dburl;
    private String appico;
    private String apptitle;
    private String downurl;
    private String packname;
    private String reurl;
    private String reurl2;
    private String ku;
    private String xiao;


    public String getAppid() {
        return appid;
    }

    public String getDburl() {
        return dburl;
    }

    public String getAppico() {
        return appico;
    }

    public String getApptitle() {
        return apptitle;
    }

    public String getDownurl() {
        return downurl;
    }

    public String getPackname() {
        return packname;
    }

    public String getReurl() {
        return reurl;
    }

    public String getReurl2() {
        return reurl2;
    }

    /**
     * The accessors are named KuTag but use the field ku. A serializer that reads fields, such as
     * Gson, uses the key ku, while bean introspection sees a property named kuTag.
     */
    public String getKuTag() {
        return ku;
    }

    /**
     * The same split applies here: the field is xiao, but the bean property is xiaoTag.
     */
    public String getXiaoTag() {
        return xiao;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDburl(String dburl) {
        this.dburl = dburl;
    }

    public void setAppico(String appico) {
        this.appico = appico;
    }

    public void setApptitle(String apptitle) {
        this.apptitle = apptitle;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public void setPackname(String packname) {
        this.packname = packname;
    }

    public void setReurl(String reurl) {
        this.reurl = reurl;
    }

    public void setReurl2(String reurl2) {
        this.reurl2 = reurl2;
    }

    /**
     * Writes the field ku, so it pairs with getKuTag rather than with any getKu.
     */
    public void setKuTag(String ku) {
        this.ku = ku;
    }

    /**
     * Writes the field xiao and pairs with getXiaoTag.
     */
    public void setXiaoTag(String xiao) {
        this.xiao = xiao;
    }

}
