package com.telteren.android.hbbtv.scan;

import com.telteren.android.dtv.control.DvbRegionControl;
import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.DvbsScanParam;

/**
 * The DvbsScanControl interface starts DVB-S scanning with given parameters.
 * 
 */
public interface  DvbsScanControl  extends DvbRegionControl{ 
    /**
     * Failure can surface either as a false return or as TvCommonException.
     */
    boolean scanWithParams(DvbsScanParam params) throws TvCommonException;
}
