/*
 * Serializable holder for a fitness search answer: input, describe text, notice message and a list
 * typed with the base class TSearchEtnaItem, so entries such as TSearchEtnaFitnessItem fit in it.
 * Getters and setters pass values through unchanged with no null checks.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索（ETNA）健身数据结构 头部
 */
public class TSearchEtnaFitnessRoot implements Serializable {
    private String describe;
    private String input;
    @SerializeOption(deserialize = false)
    private List<TSearchEtnaItem> itemList;
    private String noticeMsg;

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
     * Prints input, describe and itemList, where the list prints each entry through that entry's
     * own toString; noticeMsg is left out.
     */
    @Override
    public String toString() {
        return "TSearchEtnaFitnessRoot{" +
                "input='" + input + '\'' +
                ", describe='" + describe + '\'' +
                ", itemList=" + itemList +
                '}';
    }
}
