/*
 * Wraps a football player head model and turns its fields into the display strings the head card
 * shows. The club and bottom info lines are formatted once and cached in fields, so later calls
 * return the same string even if the model changes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.adapter.head.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerHead;

public class FootballPlayerHeadVM extends VM<FootballPlayerHead> {
    private String bottomInfoStr;
    private String countryStr;
    private String midInfoStr;

    public FootballPlayerHeadVM(@NonNull FootballPlayerHead footballPlayerHead) {
        super(footballPlayerHead);
    }

    /**
     * Caches on first call. Any null field prints as "null", because %s formats a null argument
     * that way; for example, age 25 with a null weight ends in "体重：null".
     */
    public String getBottomInfo() {
        if (bottomInfoStr == null) bottomInfoStr = String.format("年龄：%s  /  生日：%s  /  身高：%s  /  体重：%s",
                getModel().getAge(),
                getModel().getBirth(),
                getModel().getHeight(),
                getModel().getWeight());

        return bottomInfoStr;
    }

    public String getCountry() {
        // Wraps the nationality in corner brackets, so "Brazil" becomes "「Brazil」". The string is
        // formatted again on each call because this class never assigns countryStr.
        return countryStr == null ? String.format("「%s」",getModel().getNationality()) : countryStr;
    }

    public String getMidInfo() {
        if (midInfoStr == null) midInfoStr = String.format("俱乐部：%s  /  位置：%s  /  号码：%s",
                getModel().getTeam(),
                getModel().getPosition(),
                getModel().getNo());

        return midInfoStr;
    }
}
