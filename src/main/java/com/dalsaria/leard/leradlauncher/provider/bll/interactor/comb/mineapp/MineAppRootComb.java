/*
 * Groups the app items for a listing into an update list and a full item list, each null until
 * set.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp;

import java.io.Serializable;
import java.util.List;

public class MineAppRootComb implements Serializable {
    private Integer updateNum;
    private List<MineAppItemComb> updateList;
    private List<MineAppItemComb> itemList;

    public List<MineAppItemComb> getItemList() {
        return itemList;
    }

    public List<MineAppItemComb> getUpdateList() {
        return updateList;
    }

    /**
     * The count comes from the update list's size, or 0 when that list is null. The updateNum
     * field set by setUpdateNum is shown only by toString and is never read here.
     */
    public int getUpdateNum() {
        return updateList == null ? 0 : updateList.size();
    }

    public void setItemList(List<MineAppItemComb> itemList) {
        this.itemList = itemList;
    }

    public void setUpdateList(List<MineAppItemComb> updateList) {
        this.updateList = updateList;
    }

    public void setUpdateNum(Integer updateNum) {
        this.updateNum = updateNum;
    }

    @Override
    public String toString() {
        return "MineAppRootComb{" +
                "updateNum=" + updateNum +
                ", updateList=" + updateList +
                ", itemList=" + itemList +
                '}';
    }
}
