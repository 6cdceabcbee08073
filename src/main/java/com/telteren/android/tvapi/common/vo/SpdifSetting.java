/*
 * Holds two SPDIF settings as EnumSpdifType ordinals and turns them back into the enum on read.
 * Setters store ordinal(). Getters accept only stored ints between the E_PCM and E_NONPCM
 * ordinals, inclusive, and throw TvCommonException for anything else.
 */
package com.telteren.android.tvapi.common.vo;

import com.telteren.android.tvapi.common.exception.TvCommonException;

public class SpdifSetting
{
    private int spdifType;
    private int spdifOutMod;

    public int valueA;
    public int valueB;

    public EnumSpdifType getSpdifType()  throws TvCommonException
    {
        // The range check guards values()[spdifType], so an out-of-range int raises
        // TvCommonException instead of ArrayIndexOutOfBoundsException.
        if (!((spdifType >= EnumSpdifType.E_PCM.ordinal()) && (spdifType <= EnumSpdifType.E_NONPCM.ordinal())))
            throw new TvCommonException("getEnumSpdifType  failed");
        else
            return EnumSpdifType.values()[spdifType];
    }

    public EnumSpdifType getSpdifOutMod() throws TvCommonException
    {
        if (!((spdifOutMod >= EnumSpdifType.E_PCM.ordinal()) && (spdifOutMod <= EnumSpdifType.E_NONPCM.ordinal())))
            throw new TvCommonException("spidfOutModActive  failed");
        else
            return EnumSpdifType.values()[spdifOutMod];
    }

    public void setSpdifType(EnumSpdifType type)
    {
        // A null argument throws NullPointerException here, because ordinal() is called on it.
        spdifType = type.ordinal();
    }

    public void setSpdifOutMod(EnumSpdifType type0)
    {
        spdifOutMod = type0.ordinal();
    }
}
