/*
 * Serializable holder for a sport answer: a top-level JumpConfig, input, describe text, notice
 * message, a result list and a position. Gson reads the list from the JSON key list; it is typed
 * with TSearchEtnaItem, so TEtnaSportMatchItem entries fit in it. The position is stored boxed but
 * read back as a plain int.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaItem;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Etna - 体育数据结构
 */
public class TEtnaSportRoot implements Serializable {

    private JumpConfig jumpConfig;
    private String input;
    private String describe;
    @SerializeOption(deserialize = false)
    @SerializedName("list")
    private List<TSearchEtnaItem> itemList;

    private Integer position;
    private String noticeMsg;

    /**
     * Folds null into 0: with nothing set it returns 0, after setPosition(3) it returns 3, and
     * after setPosition(null) it returns 0 again.
     */
    public int getPosition() {
        return position == null ? 0 : position;
    }

    public void setPosition(Integer position) {
        this.position = position;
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

    public JumpConfig getJumpConfig() {
        return jumpConfig;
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

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    /**
     * Leaves out position and noticeMsg.
     */
    @Override
    public String toString() {
        return "TEtnaSportRoot{" +
                "jumpConfig=" + jumpConfig +
                ", input='" + input + '\'' +
                ", describe='" + describe + '\'' +
                ", itemList=" + itemList +
                '}';
    }
}
