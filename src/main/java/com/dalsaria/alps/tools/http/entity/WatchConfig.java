/*
 * Settings read from JSON through Gson: two poll intervals, an upload cap and a list of
 * WatchFilter entries. The getters fall back to fixed defaults when a field was absent.
 */
package com.dalsaria.alps.tools.http.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WatchConfig implements Serializable {

    /**
     * Boxed Integer fields stay null when their JSON key is missing, which lets the getters below
     * tell an absent value from zero.
     */
    @SerializedName("dev_poll_time")
    private Integer devicePollSleepTime;
    @SerializedName("max_count")
    private Integer maxUpload;
    @SerializedName("poll_time")
    private Integer sleepTime;
    @SerializedName("noreport")
    private List<WatchFilter> filterList;

    public int getDevicePollSleepTime() {
        // An absent value gives 15 * 60 = 900, while an explicit 0 in the JSON is returned as 0.
        return null == devicePollSleepTime ? 15 * 60 : devicePollSleepTime;
    }

    public void setMaxUpload(Integer maxUpload) {
        this.maxUpload = maxUpload;
    }

    public void setSleepTime(Integer sleepTime) {
        this.sleepTime = sleepTime;
    }

    public int getSleepTime() {
        return null == sleepTime ? 15 * 60 : sleepTime;
    }

    @Override
    public String toString() {
        super.toString();
        final StringBuilder sb = new StringBuilder("WatchConfig{");
        sb.append("sleepTime=").append(sleepTime);
        sb.append(", maxUpload=").append(maxUpload);
        sb.append(", devicePollSleepTime=").append(devicePollSleepTime);
        sb.append(", filterList=").append(filterList);
        sb.append('}');
        return sb.toString();
    }

    public void setDevicePollSleepTime(Integer devicePollSleepTime) {
        this.devicePollSleepTime = devicePollSleepTime;
    }

    /**
     * There is no default here, so this returns null when the "noreport" key was missing.
     */
    public List<WatchFilter> getFilterList() {
        return filterList;
    }

    public int getMaxUpload() {
        // An absent value gives 20.
        return null == maxUpload ? 20 : maxUpload;
    }

    public void setFilterList(List<WatchFilter> filterList) {
        this.filterList = filterList;
    }
}
