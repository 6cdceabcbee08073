package com.telteren.android.dtv.control;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.i;
import com.telteren.android.tvapi.dtv.dvb.vo.DvbRegionChannelListInfo;
import com.telteren.android.tvapi.dtv.dvb.vo.DvbTargetRegionInfo;
import com.telteren.android.tvapi.dtv.vo.DtvNetworkRegionInfo;
import com.telteren.android.tvapi.dtv.vo.EnumRfChannelBandwidth;

/**
 * All region queries and updates may throw TvCommonException, so even simple flag reads such as
 * isCountryAuto need handling.
 */
public interface DvbRegionControl extends i {

    /**
     * Deprecated; callers choosing a bandwidth should not rely on this method remaining.
     */
    @Deprecated
    boolean setBandwidth(EnumRfChannelBandwidth enumRfChannelBandwidth)
            throws TvCommonException;

    /**
     * Get whether Auto country find mode is enabled or not.
     */
    boolean isCountryAuto() throws TvCommonException;

    /**
     * Get whether Auto time zone find mode is enabled or not.
     */
    boolean isTimeZoneAuto() throws TvCommonException;

    /**
     * Get whether Auto offset find mode is enabled or not.
     */
    boolean isOffsetAuto() throws TvCommonException;

    /**
     * Get whether daylight saving mode is enabled or not.
     */
    boolean isDaylightSaving() throws TvCommonException;

    /**
     * Reset the Region.
     */
    void resetRegion() throws TvCommonException;

    /**
     * Get the current network region.
     */
    DtvNetworkRegionInfo getNetworkRegion() throws TvCommonException;

    /**
     * Save the Region.
     */
    void saveRegion() throws TvCommonException;

    /**
     * Check if region ID is valid or not.
     */
    boolean isRegionIdValid(int regionId) throws TvCommonException;

    /**
     * Returns a boolean like isRegionIdValid, but it can also throw rather than return false.
     */
    boolean isRegionReady() throws TvCommonException;

    /**
     * Update the region information.
     */
    void updateRegion() throws TvCommonException;

    /**
     * Get the Region channel list.
     */
    DvbRegionChannelListInfo getRegionChannelList() throws TvCommonException;

    /**
     * Get target region information.
     */
    DvbTargetRegionInfo getTargetRegion() throws TvCommonException;

}
