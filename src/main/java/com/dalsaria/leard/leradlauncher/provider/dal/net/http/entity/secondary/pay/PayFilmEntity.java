/*
 * Holds a film offered for purchase: display data, a regular PriceInfoBean and a VipPriceInfoBean,
 * a validity string, a payment URL and a JumpConfig. Fields are set and read through plain
 * accessors with no checks, and the nested price objects stay null if never set. toString prints
 * every field except vip.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

/**
 * 影片信息类
 */
public class PayFilmEntity implements Serializable {

    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private int id;
    private String title;
    private String pic;
    /**
     * 背景
     */
    private String bg;
    /**
     * 折扣
     */
    private int discount;
    /**
     * 会员
     */
    private transient int vip;
    /**
     * 价格
     */
    private PriceInfoBean priceInfo;
    /**
     * 会员价格
     */
    private VipPriceInfoBean vipPriceInfo;
    /**
     * 有效期
     */
    private String indateStr;
    /**
     * 影片描述
     */
    private String desc;

    private String payUrl;
    /**
     * Only stored and returned here; this class never reads inside it.
     */
    private JumpConfig jumpConfig;

    public String getBg() {
        return bg;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * discount is an int with no range check; an unset value reads as 0.
     */
    public int getDiscount() {
        return discount;
    }

    public int getId() {
        return id;
    }

    public String getIndateStr() {
        return indateStr;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPic() {
        return pic;
    }

    /**
     * Returns null when no price object was set; the same holds for getVipPriceInfo.
     */
    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public String getTitle() {
        return title;
    }

    public VipPriceInfoBean getVipPriceInfo() {
        return vipPriceInfo;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndateStr(String indateStr) {
        this.indateStr = indateStr;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes vip, which is transient, so a Java-serialized copy of this object comes back with vip
     * as 0.
     */
    public void setVip(int discount) {
        this.vip = discount;
    }

    public void setVipPriceInfo(VipPriceInfoBean vipPriceInfo) {
        this.vipPriceInfo = vipPriceInfo;
    }

    /**
     * Leaves out vip, so a printed entity never shows it.
     */
    @Override
    public String toString() {
        return "PayFilmEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                ", bg='" + bg + '\'' +
                ", discount=" + discount +
                ", priceInfo=" + priceInfo +
                ", vipPriceInfo=" + vipPriceInfo +
                ", indateStr='" + indateStr + '\'' +
                ", desc='" + desc + '\'' +
                ", payUrl='" + payUrl + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }

}
