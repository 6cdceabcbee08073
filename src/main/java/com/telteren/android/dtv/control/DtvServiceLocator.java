/*
 * Static lookup points for DTV services. Six getters create a new provider on each call and return
 * whatever its factory builds, typed as the interface the caller asked for. The other five
 * delegate to their class's getInstance and can throw TvCommonException.
 */
package com.telteren.android.dtv.control;

import com.telteren.android.dtv.service.config.DtvSystemConfig;
import com.telteren.android.hbbtv.DvbsControl;
import com.telteren.android.hbbtv.cable.CableControl;
import com.telteren.android.hbbtv.params.TerrestrialControl;
import com.telteren.android.hbbtv.scan.DvbsScanControl;
import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.m;

/**
 * locate the specific DTV service.
 *
 */
public final class DtvServiceLocator extends m {

    /**
     * The basic factory's PlayerImpl is returned here as DtvSystemConfig, and getVideoSettings
     * returns the same product type.
     */
    public static DtvSystemConfig getSystemConfig() {
        return new DtvBasicServiceProvider().createBasicService();
    }

    public static DtvChannelManager getChannelManager()
            throws TvCommonException {
        return DtvChannelManager.getInstance();
    }

    public static DtvSourceManager getSourceManager() throws TvCommonException {
        return DtvSourceManager.getInstance();
    }

    /**
     * The region, EPG, teletext and subtitle getters all return the product of newAdvancedService
     * under different interfaces, so a change to that factory affects all four.
     */
    public static DvbRegionControl getRegionControl() {
        return new DtvAdvancedServiceProvider().createAdvancedService();
    }

    public static DvbsControl getVideoSettings() {
        return new DtvBasicServiceProvider().createBasicService();
    }

    public static CableControl getEpgControl() {
        return new DtvAdvancedServiceProvider().createAdvancedService();
    }

    public static DvbsScanControl getTeletextControl() {
        return new DtvAdvancedServiceProvider().createAdvancedService();
    }

    public static TerrestrialControl getSubtitleControl() {
        return new DtvAdvancedServiceProvider().createAdvancedService();
    }

    /**
     * Unlike the provider-based getters, these singleton lookups declare TvCommonException, so
     * callers must handle it.
     */
    public static DtvNetworkControl getNetworkControl()
            throws TvCommonException {
        return DtvNetworkControl.getInstance();
    }

    public static DvbChannelControl getDvbChannelControl()
            throws TvCommonException {
        return DvbChannelControl.getInstance();
    }

    public static DtvScanControl getScanControl() throws TvCommonException {
        return DtvScanControl.getInstance();
    }
}
