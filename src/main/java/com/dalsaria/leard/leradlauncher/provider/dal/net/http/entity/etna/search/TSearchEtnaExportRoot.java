/*
 * Serializable structure for exported search results, combining the input, describe text, notice
 * message and a result list with a top-level JumpConfig and a selected position. Unlike
 * TSearchEtnaAppRoot, TSearchEtnaFitnessRoot and TSearchEtnaVideoRoot, its itemList carries no
 * SerializeOption. Getters and setters pass values through unchanged, so every reference field may
 * be null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索导出结构（根据Type 相应结构不同）
 */
public class TSearchEtnaExportRoot implements Serializable {
    private String input;
    private String describe;
    private List<TSearchEtnaItem> itemList;
    private JumpConfig jumpConfig;
    private String noticeMsg;
    /**
     * Index into itemList, starting at 0 so a fresh object points at the first entry. Nothing here
     * checks it against the list size, so setSelectedPosition(5) on a three-entry list is stored
     * as given.
     */
    private int selectedPosition = 0;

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

    public int getSelectedPosition() {
        return selectedPosition;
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

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Leaves out noticeMsg and selectedPosition, so two objects that differ only there print the
     * same text.
     */
    @Override
    public String toString() {
        return "TSearchEtnaExportRoot{" +
                "input='" + input + '\'' +
                ", describe='" + describe + '\'' +
                ", itemList=" + itemList +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
