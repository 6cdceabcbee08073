/*
 * Serializable holder for a video search answer: input, describe text, notice message, a result
 * list typed with the base class TSearchEtnaItem, and an Integer type telling which kind of list
 * came back. Values pass through getters and setters unchanged, so type may be null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索（ETNA）电视节目数据结构 头部
 */
public class TSearchEtnaVideoRoot implements Serializable {
    private String describe;
    private String input;
    @SerializeOption(deserialize = false)
    private List<TSearchEtnaItem> itemList;
    private String noticeMsg;
    /**
     * Type : 0 : 电影列表 1 : APP列表 2 : 体育列表 3 : 健身列表
     */
    private Integer type;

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

    public Integer getType() {
        return type;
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

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TSearchEtnaVideoRoot{" +
                "type=" + type +
                ", itemList=" + itemList +
                '}';
    }
}
