/*
 * Mutable holder for one page of home-feed items and its paging position. curPage and totalPage
 * both start at 1, so a fresh instance reads as a single page that is already current, and items
 * stays null until setItems is called.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rowpage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;

import java.util.List;

public class MainRowPageVM {

    private int curPage = 1;

    private int totalPage = 1;

    private List<HomeFeedItem> items;


    @Override
    public String toString() {
        // Prints the items list under the label mainRowItem, not under the field's own name.
        return "MainRowPageVM{" +
                "curPage=" + curPage +
                ", totalPage=" + totalPage +
                ", mainRowItem=" + items +
                '}';
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setItems(List<HomeFeedItem> items) {
        this.items = items;
    }

    public List<HomeFeedItem> getItems() {
        return items;
    }


}
