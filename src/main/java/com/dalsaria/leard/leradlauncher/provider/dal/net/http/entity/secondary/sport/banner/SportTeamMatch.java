/*
 * One scheduled match between two teams, holding team names and icons, progress text, subscription
 * and state codes, start time and commentators. All of these are filled from JSON keys matching
 * the field names. It also holds a selected flag, which its field comment marks as computed.
 * getSelected(int) and getType(int) return plain int views that substitute a default when the
 * boxed value is null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;

import java.io.Serializable;

public class SportTeamMatch extends SportFeedItem implements Serializable{
    private Integer id;//赛程id
    private String round;//赛事Id（子项目 分组）
    private String leftIcon;//左侧队伍标志
    private String leftName;//左侧队伍名字
    private String rightIcon;//右侧队伍标志
    private String rightName;//右侧队伍名字
    private String center;//比赛进度描述
    private Integer subscribe;//预约状态 (0:未预约；1:已预约）
    private Integer type;//赛程进行状态（0：未预告；1：有预告；2：进行中；3：已结束）
    private String time;//赛程开始时间
    private String narrator;//赛程解说人员

    public String getCenter() {
        return center;
    }

    public Integer getId() {
        return id;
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

    /**
     * Can return null; use getSelected(int) to get a primitive with a fallback.
     */
    public Integer getSelected() {
        return selected;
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
     * Includes the inherited jumpConfig, which is protected in SportFeedItem, but not pid or rid.
     */
    @Override
    public String toString() {
        return "SportTeamMatch{" +
                "id=" + id +
                ", round='" + round + '\'' +
                ", leftIcon='" + leftIcon + '\'' +
                ", leftName='" + leftName + '\'' +
                ", rightIcon='" + rightIcon + '\'' +
                ", rightName='" + rightName + '\'' +
                ", center='" + center + '\'' +
                ", subscribe=" + subscribe +
                ", type=" + type +
                ", time='" + time + '\'' +
                ", narrator='" + narrator + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }

    /**
     * With selected null and defValue 0 this returns 0; with selected 1 it returns 1.
     */
    public int getSelected(int defValue){
        return selected == null?defValue:selected;
    }

    /**
     * Declared after the methods that use it; Java field order does not limit access, so
     * getSelected and setSelected above already see it.
     */
    private Integer selected;//是否选中 计算得到

    /**
     * Overloads the boxed getType(): a null state code with defValue -1 yields -1, otherwise the
     * stored code is returned.
     */
    public int getType(int defValue) {
        return type == null?defValue:type;
    }
}
