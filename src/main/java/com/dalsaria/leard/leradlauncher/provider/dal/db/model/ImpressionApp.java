/*
 * Stores, for one app id, an impression id, an impression count and a participation count, plus an
 * index field. The numeric getters turn null into zero so callers can do arithmetic without null
 * checks, but getAppid and getIndex return the nullable values as they are.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

/**
 * 展示的App信息
 */
@c_2
public class ImpressionApp implements Serializable {

    @a_2(name = "appid")
    Integer appid;

    @a_2(name = "impression_id")
    Integer impressionId;

    @a_2(name = "impression_count")
    Integer impressionCount;

    @a_2(name = "participation_count")
    Long participationCount;

    @a_2(primaryKey = true, unique = true, autoincrement = true)
    Integer index;


    public ImpressionApp() {
    }

    public Integer getAppid() {
        return appid;
    }

    /**
     * The return type is a primitive int, so the null check is required: unboxing a null count
     * would throw NullPointerException.
     */
    public int getImpressionCount() {
        return impressionCount == null ? 0 : impressionCount;
    }

    public int getImpressionId() {
        return impressionId == null ? 0 : impressionId;
    }

    public Integer getIndex() {
        return index;
    }

    /**
     * Returns long because the field is a Long; null reads as 0L.
     */
    public long getParticipationCount() {
        return participationCount == null ? 0L : participationCount;
    }

    public void setAppid(Integer appid) {
        this.appid = appid;
    }

    public void setImpressionCount(Integer impressionCount) {
        this.impressionCount = impressionCount;
    }

    public void setImpressionId(Integer impressionId) {
        this.impressionId = impressionId;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setParticipationCount(Long participationCount) {
        this.participationCount = participationCount;
    }

    /**
     * index is left null. For example, new ImpressionApp(7, 3, 0, null) reads back appid 7,
     * impression id 3, count 0 and participation count 0.
     */
    public ImpressionApp(Integer appid, Integer impressionId, Integer impressionCount, Long participationCount) {
        this.appid = appid;
        this.impressionId = impressionId;
        this.impressionCount = impressionCount;
        this.participationCount = participationCount;
    }
}
