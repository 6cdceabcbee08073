package com.telteren.android.hbbtv.cable;

import com.telteren.android.dtv.control.DvbRegionControl;
import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.EnumCableOperator;
import com.telteren.android.tvapi.dtv.dvb.dvbc.vo.EnumCabConstelType;

/**
 * The CableControl interface manages operations with DVB cable tuners.
 * 
 */
public interface  CableControl  extends DvbRegionControl{
    /**
     * Sets the symbol rate to a given value defined in KHZ.
     * 
     * @param symbolRateKhz
     *            New Symbol Rate
     * 
     * @throws - TvCommonException.
     */
    void setSymbolRate(int symbolRateKhz) throws TvCommonException;
    
    /**
     * Sets the cable operator.
     * 
     * @param enumOperator
     *            Cable operator
     * 
     * @throws - TvCommonException.
     * @deprecated
     */
    @Deprecated
    void setOperator(EnumCableOperator enumOperator) throws TvCommonException;
    
    /**
     * Manually tunes the output of the DVB tuner.
     * 
     * @param bandwidth
     * @param constel
     *            Constellation type
     * @param symbolRateKhz
     *            Symbol Rate to which you want to tune the output of the DVB tuner
     * @param pid
     * @param pmtPid
     * @param bAutoScan
     * @return True on success and False on failure.
     * 
     * @throws - TvCommonException.
     */
    boolean tuneCable(short bandwidth, EnumCabConstelType constel, int symbolRateKhz, int pid, short pmtPid, boolean bAutoScan) throws TvCommonException;
    
    /**
     * Obtains the current RF modulation mode used by the system.
     * 
     * @return int The RF modulation mode which system applied to transmit the signal.
     * @throws - TvCommonException.
     */
    
    int getModulation() throws TvCommonException;
    
    /**
     * To know whether tuning is being done in an auto mode.
     * 
     * @return true - Tuning is done in an auto mode and false - not.
     */
   
    boolean isAutoScan() throws TvCommonException;
    /**
     * To retrieve the current configured Frequency
     * 
     * @return Current Cable frequency used by DVB tuner.(int)
     */
    int getCableFrequency() throws TvCommonException;
}
