/*
 * Holds one purchased item with price, goods id, quantity, name and insert time, and orders such
 * items newest first by insert time. The getters for time and quantity turn null into 0, which
 * also makes orders without a time sort last.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.support.annotation.NonNull;

import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

/**
 * 购买的商品
 */
@c_2(name = "user_order")
public class UserOrder implements Serializable, Comparable<UserOrder> {

    @a_2
    Double price;

    @a_2(name = "goods_id", primaryKey = true)
    Integer goodsId;

    @a_2(name = "time")
    Long insertTime;

    @a_2
    Integer number;

    @a_2(name = "goods_name")
    String goodsName;

    public Integer getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Long getInsertTime() {
        // Mixing the int 0 with the Long field makes the conditional a long expression, so null
        // reads as 0L. The other branch unboxes insertTime only after the null check.
        return insertTime == null ? 0 : insertTime;
    }

    public Integer getNumber() {
        return number == null ? 0 : number;
    }

    /**
     * Unlike time and quantity, price and goodsId have no default and can return null.
     */
    public Double getPrice() {
        return price;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setInsertTime(Long insertTime) {
        this.insertTime = insertTime;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "UserOrder{" +
                "price=" + price +
                ", goodsId=" + goodsId +
                ", number=" + number +
                ", goodsName='" + goodsName + '\'' +
                '}';
    }

    @Override
    public int compareTo(@NonNull UserOrder o) {
        // The arguments are swapped, comparing o to this, so larger insert times come first: times
        // 5 and 9 sort as 9 then 5. A null time counts as 0 and goes to the end.
        return Long.compare(o.getInsertTime(), this.getInsertTime());
    }
}
