/*
 * Serves as the base for each item within a feed row, holding pid, rid, vodid and the statistics
 * parameters read from the "statistics" key. getPackageName and getVersionCode return null here.
 * The banner and recommendation subclasses override them with parsed values, so code can ask any
 * item for them.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppFeedItem implements Serializable {
    protected Integer pid;
    protected Integer rid;

    protected Integer vodid;

    @SerializedName(value = "statistics")
    protected StatisticParamsInfo statisticParamsInfo;

    public Integer getPid() {
        return pid;
    }

    public Integer getRid() {
        return rid;
    }

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }

    /**
     * Returns 0 when vodid is absent.
     */
    public Integer getVodid() {
        return vodid == null ? 0 : vodid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public void setStatisticParamsInfo(StatisticParamsInfo statisticParamsInfo) {
        this.statisticParamsInfo = statisticParamsInfo;
    }

    public void setVodid(Integer vodid) {
        this.vodid = vodid;
    }

    /**
     * Prints only pid and rid.
     */
    @Override
    public String toString() {
        return "AppFeedItem{" +
                "pid=" + pid +
                ", rid=" + rid +
                '}';
    }

    /**
     * Serves as the default for item types without an app version, so callers must expect null.
     */
    public Integer getVersionCode() {
        return null;
    }

    public String getPackageName() {
        return null;
    }
}
