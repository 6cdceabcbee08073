/*
 * Describes one match in a team's schedule: the round, both sides' names and icons, a center
 * string, time, narrator, a status type and a JumpConfig, plus selected and subscribe values.
 * Through SportMatchCommunity it exposes id as the match id and subscribe as the reservation
 * status. Code that uses that interface therefore reads and writes the same subscribe field as
 * getSubscribe and setSubscribe.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.community.SportMatchCommunity;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

public class SportTeamSeasonMatch implements Serializable, SportMatchCommunity {
    private Integer id;
    private String round;
    private String leftIcon;
    private String leftName;
    private String rightIcon;
    private String rightName;
    private String center;
    /**
     * Boxed and may be null; getType(int) supplies a fallback instead of unboxing a null.
     */
    private Integer type;
    private String time;
    private String narrator;
    private JumpConfig jumpConfig;
    //  是否选中
    private Integer selected;

    public static final int MATCH_SUBSCRIBE = 1;

    /**
     * These three codes match SportTeamSeasonType, so SportTeamSeasonType.convert(getType(-1))
     * maps 2 to NOW, and maps a null type, through the fallback -1, to UNKNOWN.
     */
    public static final int MATCH_TYPE_END = 1;
    public static final int MATCH_TYPE_NOW = 2;
    public static final int MATCH_TYPE_FUTURE = 3;

    //  是否预约
    private Integer subscribe;

    public String getCenter() {
        return center;
    }

    public Integer getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public String getLeftName() {
        return leftName;
    }

    public String getNarrator() {
        return narrator;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public String getRightName() {
        return rightName;
    }

    public String getRound() {
        return round;
    }

    public Integer getSelected() {
        return selected;
    }

    /**
     * Unboxes id to int, so the match id must be set first; a null id throws NullPointerException
     * here.
     */
    @Override
    public int getSportMatchId() {
        return id;
    }

    /**
     * Also unboxes, so subscribe must be non-null here; getSubscribe returns the same value
     * without unboxing and can be null.
     */
    @Override
    public int getSportMatchReserveStatus() {
        return subscribe;
    }

    public Integer getSubscribe() {
        return subscribe;
    }

    public String getTime() {
        return time;
    }

    public Integer getType() {
        return type;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public void setNarrator(String narrator) {
        this.narrator = narrator;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    /**
     * Writes the same subscribe field as setSubscribe, so a status changed through the interface
     * is what getSubscribe reports afterwards.
     */
    @Override
    public void setSportMatchReserveStatus(int status) {
        this.subscribe = status;
    }

    public void setSubscribe(Integer subscribe) {
        this.subscribe = subscribe;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * selected and subscribe are left out of this text, so logs do not show them.
     */
    @Override
    public String toString() {
        return "SportTeamSeasonMatch{" +
                "id=" + id +
                ", round='" + round + '\'' +
                ", leftIcon='" + leftIcon + '\'' +
                ", leftName='" + leftName + '\'' +
                ", rightIcon='" + rightIcon + '\'' +
                ", rightName='" + rightName + '\'' +
                ", center='" + center + '\'' +
                ", type=" + type +
                ", time='" + time + '\'' +
                ", narrator='" + narrator + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }

    /**
     * Falls back only on null: a selected value of 0 returns 0, while null with defaultSelected 1
     * returns 1.
     */
    public int getSelected(int defaultSelected) {
        return selected != null ? selected : defaultSelected;
    }

    /**
     * Same null fallback for type: a null type with defaultType 3 gives 3, and a type of 2 gives 2
     * whatever the default.
     */
    public int getType(int defaultType) {
        return type != null ? type : defaultType;
    }
}
