/*
 * Serializable holder for one purchasable item. It keeps two int identifiers, titles, images, a
 * tag with its colour, an old and a current price as ints, an indate string, a description and a
 * pay URL. It has a getter and a setter for each field and a toString that prints every field.
 * Nothing is validated, so any string field may be null and any int may be 0.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class ActivePurchaseItem implements Serializable {

    /**
     * id and gid are separate ints, and each is 0 until set.
     */
    private int             id;
    private int             gid;
    private String          title;
    private String          subTitle;
    private String          pic;
    private String          tagPic;
    private String          tag;
    private String          tagColor;
    /**
     * oldPrice and price are plain ints with no unit fixed in this class; both are 0 until set.
     */
    private int             oldPrice;
    private int             price;
    private String          indate;
    private String          desc;
    private String          payUrl;

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPic() {
        return pic;
    }

    public void setTagPic(String tagPic) {
        this.tagPic = tagPic;
    }

    /**
     * String fields are wrapped in quotes, so an unset title prints as title='null'.
     */
    @Override
    public String toString() {
        return "ActivePurchaseItem{" +
                "id=" + id +
                ", gid=" + gid +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", pic='" + pic + '\'' +
                ", tagPic='" + tagPic + '\'' +
                ", tag='" + tag + '\'' +
                ", tagColor='" + tagColor + '\'' +
                ", oldPrice=" + oldPrice +
                ", price=" + price +
                ", indate='" + indate + '\'' +
                ", desc='" + desc + '\'' +
                ", payUrl='" + payUrl + '\'' +
                '}';
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getDesc() {
        return desc;
    }

    public int getGid() {
        return gid;
    }

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public int getPrice() {
        return price;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getIndate() {
        return indate;
    }
}
