/*
 * Category block whose background image comes from JSON key imgUrl and whose entries are
 * HomeItemTMB items read from categoryData, alongside a category name, id and jump target. Unlike
 * HomeFeedTM, no getter here supplies a fallback, so every accessor may return null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 图片+多标题+自定义背景
 */

public class HomeFeedTMB extends HomeFeedItem {

    @SerializedName("imgUrl")
    private String background;
    String category;
    Integer categoryId;
    @SerializedName("categoryData")
    List<HomeItemTMB> itemList;
    private JumpConfig jumpConfig;

    public HomeFeedTMB() {
    }

    public String getBackground() {
        return background;
    }

    public String getCategory() {
        return category;
    }

    /**
     * No -1000 fallback here: this returns null when the JSON lacks categoryId, and assigning that
     * to an int throws a NullPointerException.
     */
    public Integer getCategoryId() {
        return categoryId;
    }

    public List<HomeItemTMB> getItemList() {
        return itemList;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setItemList(List<HomeItemTMB> itemList) {
        this.itemList = itemList;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    @Override
    public String toString() {
        // Includes categoryId but leaves out background and jumpConfig.
        return "HomeFeedTMB{" +
                "category='" + category + '\'' +
                ", categoryId=" + categoryId +
                ", itemList=" + itemList +
                '}';
    }

}
