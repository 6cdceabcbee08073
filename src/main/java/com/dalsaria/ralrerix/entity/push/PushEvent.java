/*
 * Extends SignalEvent with display details for a pushed signal: a shown flag, a signal code, a
 * fixed display duration, an expiry timestamp and a current time. Callers read the nullable fields
 * through getters that substitute a default when a field is unset, and isShow maps null to false.
 * toString reports the inherited id, type and items but leaves out fixedTime and endDate.
 */
package com.dalsaria.ralrerix.entity.push;

import com.dalsaria.ralrerix.entity.SignalEvent;

import java.io.Serializable;

public class PushEvent extends SignalEvent implements Serializable {


    private Boolean isShow = false; //  前台、后台显示状态

    private Integer signalCode;     //  信号码
    private Long fixedTime;         //  显示固定时长
    private Long endDate;           //  信号过期时间戳
    /**
     * Primitive, so it reads as 0 until set.
     */
    private long currentTime;



    public long getEndDateOrDefault(long defaultValue) {
        return endDate != null ? endDate : defaultValue;
    }


    /**
     * The Long argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }


    public void setSignalCode(Integer signalCode) {
        this.signalCode = signalCode;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Integer getSignalCode() {
        return signalCode;
    }

    public boolean isShow() {
        // A null stored through setIsShow reads as false here.
        return isShow == null ? false : isShow;
    }

    @Override
    public String toString() {
        return "PushEvent{" +
                "isShow=" + isShow +
                ", signalCode=" + signalCode +
                ", currentTime=" + currentTime +
                ", id=" + id +
                ", type=" + type +
                ", items=" + items +
                '}';
    }

    /**
     * The int default is widened to long, so a default of 5000 returns 5000L while fixedTime is
     * null.
     */
    public long getFixedTimeOrDefault(int defaultValue) {
        return fixedTime == null ? defaultValue : fixedTime;
    }


    public void setIsShow(Boolean isShow) {
        this.isShow = isShow;
    }


    public void setFixedTime(Long fixedTime) {
        this.fixedTime = fixedTime;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
