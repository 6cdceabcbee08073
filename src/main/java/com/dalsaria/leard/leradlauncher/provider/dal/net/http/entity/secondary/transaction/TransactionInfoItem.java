/*
 * Holds one purchasable offer inside a VIP package: display text, images, tag styling, prices and
 * a payment link. VipInfoData keeps a list of these, and VipTransaction keeps a list of
 * VipInfoData, so this is the innermost level of that response tree.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction;

import java.io.Serializable;

public class TransactionInfoItem implements Serializable {

    private String day;

    private String desc;

    private Integer gid;

    private Integer id;

    /**
     * Both oldPrice and price are strings, so they are shown as received. Comparing them or
     * computing a discount needs parsing first, and either may be null.
     */
    private String oldPrice;

    private String payUrl;

    private String pic;

    private String price;

    private String subTitle;

    private String tag;

    private String tagColor;

    private String tagPic;

    private String title;

    public String getDay() {
        return day;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getGid() {
        return gid;
    }

    public Integer getId() {
        return id;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTag() {
        return tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getTagPic() {
        return tagPic;
    }

    public String getTitle() {
        return title;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGid(Integer gid) {
        this.gid = gid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagPic(String tagPic) {
        this.tagPic = tagPic;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
