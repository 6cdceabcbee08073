/*
 * A serializable bean of app and device descriptor strings whose getters substitute a fallback
 * when a field is null. The fallback is either the text held in unknown or "-1", depending on the
 * field. Setters store values exactly as given. toString prints the raw fields, so it can show
 * null where a getter would return a fallback.
 */
package com.dalsaria.ralrerix.hades.provider.dal.net.http.entity;

import java.io.Serializable;

public class DalviNoAppStatisticRoot implements Serializable {

    /**
     * Fallback text for the descriptive getters. It is an instance field with no setter, and
     * because it is not transient, Java serialization writes it along with the data.
     */
    private String unknown = "unknown";

    private String appid;
    private String type;

    private String gengxin;

    private String model;

    private String trans;

    private String chanel;

    private String vcode;

    private String sdkinfo;

    private String vname;

    private String packagename;

    private String romcode;

    private String simple;

    private String brand;

    public String getAppid() {
        // Only null is replaced: with appid unset this returns "unknown", but after setAppid("")
        // it returns the empty string unchanged.
        return (appid == null ? unknown : appid);
    }

    public String getBrand() {
        return (brand == null ? unknown : brand);
    }

    public String getChanel() {
        return (chanel == null ? unknown : chanel);
    }

    /**
     * Like getRomcode, getType, getSimple and getVcode, this falls back to "-1" instead of the
     * unknown text, so these five fields read as numeric-looking strings when unset.
     */
    public String getGengxin() {
        return gengxin == null ? "-1" : gengxin;
    }

    public String getModel() {
        return (model == null ? unknown : model);
    }

    public String getPackagename() {
        return (packagename == null ? unknown : packagename);
    }

    public String getRomcode() {
        return (romcode == null ? "-1" : romcode);
    }

    public String getType() {
        return (type == null ? "-1" : type);
    }

    public String getSdkinfo() {
        return (sdkinfo == null ? unknown : sdkinfo);
    }

    public String getSimple() {
        return (simple == null ? "-1" : simple);
    }

    public String getTrans() {
        return (trans == null ? unknown : trans);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    /**
     * This reads the fields directly, not through the getters, so unset values print as null
     * rather than as their fallbacks, and the unknown field is left out.
     */
    @Override
    public String toString() {
        return "DalviNoAppStatisticRoot{" +
                "appid='" + appid + '\'' +
                ", type='" + type + '\'' +
                ", gengxin='" + gengxin + '\'' +
                ", model='" + model + '\'' +
                ", trans='" + trans + '\'' +
                ", chanel='" + chanel + '\'' +
                ", vcode='" + vcode + '\'' +
                ", sdkinfo='" + sdkinfo + '\'' +
                ", vname='" + vname + '\'' +
                ", packagename='" + packagename + '\'' +
                ", romcode='" + romcode + '\'' +
                ", simple='" + simple + '\'' +
                ", brand='" + brand + '\'' +
                '}';
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChanel(String chanel) {
        this.chanel = chanel;
    }

    public void setGengxin(String gengxin) {
        this.gengxin = gengxin;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setRomcode(String romcode) {
        this.romcode = romcode;
    }

    public void setSdkinfo(String sdkinfo) {
        this.sdkinfo = sdkinfo;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    /**
     * For example, an unset vcode gives "-1", while an unset vname gives "unknown".
     */
    public String getVcode() {
        return (vcode == null ? "-1" : vcode);
    }

    public String getVname() {
        return (vname == null ? unknown : vname);
    }
}
