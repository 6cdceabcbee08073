/*
 * Describes one past order as read from JSON: identifiers, timestamps, payment amount, status and
 * an optional VIP block. Three fields are renamed from their JSON keys (crTime, orderno, vipInfo),
 * and the rest use their own names.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionOrderItem implements Serializable {

    @SerializedName("crTime")
    private String createTime;

    private Integer id;

    private String info;

    @SerializedName(value = "orderno")
    private String orderNo;

    /**
     * payPrice is the only numeric price in this package, since the offer classes keep prices as
     * strings. As a boxed Double it is null when missing, so unboxing needs a check.
     */
    private Double payPrice;

    private String payTime;

    private String pic;

    private String refundTime;

    /**
     * status is a raw integer code kept boxed, so it can be null and must be checked before
     * unboxing.
     */
    private Integer status;

    private String title;

    /**
     * additionInfo is public and has no getter or setter, so callers read it directly. It stays
     * null when the response has no vipInfo key.
     */
    @SerializedName("vipInfo")
    public AdditionInfo additionInfo;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Double getPayPrice() {
        return payPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPic() {
        return pic;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayPrice(Double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public static class AdditionInfo implements Serializable {
        public String title;
        public String desc;
        public String url;

    }
}
