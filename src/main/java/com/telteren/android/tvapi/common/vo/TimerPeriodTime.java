/*
 * Extends android.text.format.Time with a repeat period stored as an EnumTimerPeriod ordinal,
 * which getPeriod maps back through values(); the ordinal defaults to 0.
 */
package com.telteren.android.tvapi.common.vo;

import android.text.format.Time;

public class TimerPeriodTime extends Time
{
    private int period = 0;

    public EnumTimerPeriod getPeriod()
    {
        return EnumTimerPeriod.values()[period];
    }

    public void setPeriod(EnumTimerPeriod Period)
    {
        this.period = Period.ordinal();
    }
}
