/*
 * Category block holding a background image (read from JSON key imgUrl), a category name and id, a
 * jump target, and a list of HomeItemTM entries read from categoryData. getCategoryId turns a
 * missing id into -1000. The other getters return stored values as they are, so itemList may be
 * null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 图片+标题+自定义背景
 */

public class HomeFeedTM extends HomeFeedItem {

    @SerializedName("imgUrl")
    private String background;
    /**
     * category, categoryId and itemList are package-private, so classes in this package can read
     * or write them without accessors. Gson fills them by reflection either way.
     */
    String category;

    Integer categoryId;
    @SerializedName("categoryData")
    List<HomeItemTM> itemList;

    private JumpConfig jumpConfig;

    private int invalidId = -1000;

    public HomeFeedTM() {
    }

    public String getBackground() {
        return background;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCategoryId() {
        // For example, a null categoryId gives -1000, the same sentinel value HomeFeed uses for a
        // missing id.
        return categoryId == null ? invalidId: categoryId;
    }

    public List<HomeItemTM> getItemList() {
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

    public void setItemList(List<HomeItemTM> itemList) {
        this.itemList = itemList;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    @Override
    public String toString() {
        return "HomeFeedTM{" +
                "category='" + category + '\'' +
                ", itemList=" + itemList +
                '}';
    }
}
