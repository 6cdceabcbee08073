/*
 * Serializable screensaver record whose values are all held as text, including date and sort, with
 * no parsing or checks in the accessors.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

@c_2
public class Screensaver implements Serializable {

    /**
     * The annotation flags screensaverId as an auto-incrementing, unique primary key, kept apart
     * from the string id field.
     */
    @a_2(autoincrement = true, primaryKey = true, unique = true)
    Integer screensaverId;
    String categoryid;
    String date;
    String id;
    /**
     * images carries the same annotation without attributes, unlike the other string fields.
     */
    @a_2
    String images;
    String pic_name;
    String sort;
    String type;

    public String getCategoryid() {
        return categoryid;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    /**
     * The accessor pair is named PicName but reads and writes the field pic_name.
     */
    public String getPicName() {
        return pic_name;
    }

    public String getSort() {
        return sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setImages(final String images) {
        this.images = images;
    }

    public void setPicName(final String pic_name) {
        this.pic_name = pic_name;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
