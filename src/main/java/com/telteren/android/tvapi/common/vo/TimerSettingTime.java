/*
 * Extends android.text.format.Time with timer attributes. Period, source and boot type are kept as
 * enum ordinals and converted back through each enum's values() array, while timerIndex and flags
 * are plain public fields.
 */
package com.telteren.android.tvapi.common.vo;

import android.text.format.Time;

public class TimerSettingTime extends Time
{
    /**
     * All three ordinals start at 0, so a getter called before its setter returns the enum's first
     * constant.
     */
    private int period = 0;
    private int source = 0;
    public int timerIndex = 0;
    public short flags = 0;
    private int bootType = 0;

    public EnumTimerBootType getBootType()
    {
        return EnumTimerBootType.values()[bootType];
    }

    public EnumTimerPeriod getPeriod()
    {
        return EnumTimerPeriod.values()[period];
    }

    public EnumTimeOnTimerSource getSource()
    {
        return EnumTimeOnTimerSource.values()[source];
    }

    public void setBootType(EnumTimerBootType bootType_)
    {
        this.bootType  = bootType_.ordinal();
    }

    public void setSource(EnumTimeOnTimerSource source_)
    {
        this.source = source_.ordinal();
    }

    public void setPeriod(EnumTimerPeriod Period)
    {
        this.period = Period.ordinal();
    }
}
