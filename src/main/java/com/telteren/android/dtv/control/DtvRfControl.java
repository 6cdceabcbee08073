package com.telteren.android.dtv.control;

import com.telteren.android.dtv.eventscan.EventScanControl;
import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.n;
import com.telteren.android.tvapi.dtv.vo.DtvAudioInfo;
import com.telteren.android.tvapi.dtv.vo.RfInfo;

/**
 * Every query and command here, apart from setEventListener, can throw TvCommonException.
 */
public interface DtvRfControl extends n {

    /**
     * Check if in autoSearch
     * 
     */
    boolean isAutoSearching() throws TvCommonException;

    /**
     * Check whether the channel is present
     */
    boolean isChannelPresent(int channelNumber) throws TvCommonException;

    /**
     * Check whether the channel is skipped.
     */
    boolean isChannelSkipped(int channelNumber) throws TvCommonException;

    /**
     * Check whether the time-shift is enabled
     * 
     */
    boolean isTimeShiftEnabled() throws TvCommonException;

    /**
     * Ask if teletext is enabled.
     */
    boolean isTeletextEnabled() throws TvCommonException;

    /**
     * Ask if subtitle is enabled.
     */
    boolean isSubtitleEnabled() throws TvCommonException;

    /**
     * Get current DTV RF information specified by enum type
     * {@link RfInfo.EnumInfoType}
     * 
     * @param eInfoType
     * @param dataSize
     * @return {@link RfInfo} if available
     */
    RfInfo getRfInfo(RfInfo.EnumInfoType eInfoType, int dataSize)
            throws TvCommonException;

    /**
     * Set broadcast event listener.
     * 
     * @param listener
     */
    void setEventListener(EventScanControl listener);

    /**
     * The channel is addressed by number, as in isChannelPresent and isChannelSkipped; the boolean
     * result is the implementation's answer.
     */
    boolean setChannelMuted(int number, boolean isMuted)
            throws TvCommonException;

    /**
     * Tune to the range's begin frequency and end frequency to search the
     * available channels.
     * 
     * @param beginFrequency
     * @param endFrequency
     */
    boolean tuneRange(long beginFrequency, long endFrequency)
            throws TvCommonException;

    /**
     * The index is a short, so values outside -32768 to 32767 cannot be passed.
     */
    boolean selectService(short serviceIndex) throws TvCommonException;

    /**
     * Returns nothing, unlike removeChannel, so failure shows only as a thrown TvCommonException.
     */
    void resetChannel(int resetNumber) throws TvCommonException;

    boolean removeChannel(int removeNumber) throws TvCommonException;

    /**
     * Like the other state checks, this may throw instead of answering false.
     */
    boolean hasSignal() throws TvCommonException;

    DtvAudioInfo getAudioInfo() throws TvCommonException;

    boolean isInitialized() throws TvCommonException;

    boolean isPlaying() throws TvCommonException;
}
