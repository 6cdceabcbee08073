/*
 * Adds three terrestrial tuner operations to DvbRegionControl, each returning a boolean and
 * declaring TvCommonException.
 */
package com.telteren.android.hbbtv.params;

import com.telteren.android.dtv.control.DvbRegionControl;
import com.telteren.android.tvapi.common.exception.TvCommonException;

/**
 * The TerrestrialControl interface manages operations with terrestrial DVB tuners.
 * 
 */
public interface TerrestrialControl  extends DvbRegionControl  {
   
    /**
     * The country arrives as a title string, bandwidth and frequency range as shorts, and the
     * frequency as an int.
     */
    boolean tuneTerrestrial(String countryTitle, short bandwidth, short frequencyRange, int frequency) throws TvCommonException;
    boolean isSignalLocked() throws TvCommonException;  
    boolean isValidFrequency(int frequency) throws TvCommonException;
}
