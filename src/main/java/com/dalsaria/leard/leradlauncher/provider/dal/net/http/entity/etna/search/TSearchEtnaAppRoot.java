/*
 * Serializable holder for an app search answer: the echoed input, an action, a describe text, a
 * notice message and the result list. Getters and setters pass values through unchanged with no
 * checks, so any field may be null. The result list is typed with the base class TSearchEtnaItem,
 * so one list can carry entries of any subclass, each telling its kind through searchEtnaType.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索（ETNA）应用数据结构 头部
 */
public class TSearchEtnaAppRoot implements Serializable {
    private String action;
    private String describe;
    private String input;
    @SerializeOption(deserialize = false)
    private List<TSearchEtnaItem> itemList;
    private String noticeMsg;

    public String getAction() {
        return action;
    }

    public String getDescribe() {
        return describe;
    }

    public String getInput() {
        return input;
    }

    public List<TSearchEtnaItem> getItemList() {
        return itemList;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setItemList(List<TSearchEtnaItem> itemList) {
        this.itemList = itemList;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    /**
     * Reports only itemList; action, input, describe and noticeMsg are left out of the text.
     */
    @Override
    public String toString() {
        return "TSearchEtnaVideoRoot{" +
                ", itemList=" + itemList +
                '}';
    }
}
