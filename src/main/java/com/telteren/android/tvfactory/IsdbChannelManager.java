/*
 * Exposes ISDB channel, scan, tuning and parental-rating operations by forwarding each call to a
 * remote channel service that is looked up once and kept in a static field. getInstance hands out
 * one shared manager, and only when the system reports TV system 8. getRemoteService supplies the
 * service to every forwarding method. Each forwarding method catches RemoteException, prints its
 * stack trace and then returns a fixed fallback (false, 0, -1 or null) or, if void, just returns,
 * so callers see failures only through those values. Deprecated overloads turn enum arguments into
 * their ordinals and delegate to the int-based methods.
 */
package com.telteren.android.tvfactory;

import android.os.RemoteException;
import android.util.Log;

import com.telteren.android.tvapi.atv.vo.EnumAtvManualTuneMode;
import com.telteren.android.tvapi.atv.vo.EnumGetProgramCtrl;
import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.EnumAntennaType;
import com.telteren.android.tvapi.common.vo.EnumAvdVideoStandardType;
import com.telteren.android.tvapi.common.vo.EnumDBType;
import com.telteren.android.tvapi.common.vo.EnumMedium;
import com.telteren.android.tvapi.common.vo.ProgramInfo;
import com.telteren.android.tvapi.common.vo.TvOsType;
import com.telteren.android.tvapi.dtv.atsc.vo.AtscMainListChannelInformation;
import com.telteren.android.tvapi.dtv.atsc.vo.AtscScanChannelNotify;
import com.telteren.android.tvapi.dtv.atsc.vo.EnumCanadaEngRatingType;
import com.telteren.android.tvapi.dtv.atsc.vo.EnumCanadaFreRatingType;
import com.telteren.android.tvapi.dtv.atsc.vo.RR5RatingPair;
import com.telteren.android.tvapi.dtv.atsc.vo.Regin5DimensionInformation;
import com.telteren.android.tvapi.dtv.atsc.vo.Region5RatingInformation;
import com.telteren.android.tvapi.dtv.atsc.vo.UsaMpaaRatingType;
import com.telteren.android.tvapi.dtv.atsc.vo.UsaTvRatingInformation;

import java.util.List;

/**
 * Channel manager for the ISDB TV system. Every call is forwarded to the remote channel service.
 */
public class IsdbChannelManager extends BaseChannelManager{
    private static final String TAG = "TvIsdbChannelManager";
    /**
     * Shared by every caller of getRemoteService. It stays null until the first lookup succeeds
     * and is then reused, so the TvManager lookup is repeated only while it keeps yielding null.
     */
    private static IsdbChannelService cachedService;
    /**
     * Private, so instances come only from getInstance. A TvCommonException raised during
     * construction is passed on to getInstance, which turns it into a null result.
     */
    private IsdbChannelManager() throws TvCommonException {
        super();
    }
    
    /**
     * Returns the cached service if there is one. Otherwise it fetches the service from
     * TvManager's storage manager, stores it and returns it. A null lookup result is stored as
     * null, so the next call looks it up again.
     */
    private static IsdbChannelService getRemoteService() {
        if (null != cachedService)
            return cachedService;
        cachedService = TvManager.getInstance().getStorageManager();
        return cachedService;
    }
    
    /**
     * Instance of the IsdbChannelManager.
     * 
     * @return IsdbChannelManager The IsdbChannelManager instance.
     */
    public static IsdbChannelManager getInstance() {
        // 8 is the ISDB TV system
        if (SystemInfoManager.getInstance().getTvSystem() == 8) {
            // Double-checked locking on the class object. The unlocked check skips the lock once
            // the shared instance exists. The second check inside the lock stops two threads that
            // both saw null from each building a manager. The instance field is inherited from the
            // base class.
            if (instance == null) {
                synchronized (IsdbChannelManager.class) {
                    if (instance == null) {
                        try {
                            instance = new IsdbChannelManager();
                        } catch (TvCommonException e) {
                            // After a construction failure the trace is printed and null is
                            // returned. The shared field stays null, so a later call tries
                            // construction again.
                            e.printStackTrace();
                            return null;
                        }
                    }
                }
            }
            // Reached on the fast path, after a successful construction, or when another thread
            // built the instance first. TV systems other than 8 never get here and receive
            // IllegalAccessError instead.
            return (IsdbChannelManager) instance;
        } else
            throw new IllegalAccessError("Only isdb system can get isdb channelmanager instance");
    }
    
    /**
     * Returns false both when the service reports no lock and when the call fails with
     * RemoteException, so this method cannot tell the two apart.
     */
    public boolean isSignalLocked() {
        IsdbChannelService service = getRemoteService();
        try {
            return service.isSignalLocked();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * A RemoteException is printed and swallowed, so the caller gets no sign that the index was
     * not applied. The deprecated setDbType also arrives here, passing an EnumDBType ordinal.
     */
    public void setChannelIndex(int index) {
        IsdbChannelService service = getRemoteService();
        try {
            service.setChannelIndex(index);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Also the target of the deprecated setVideoStandardType, which passes a video standard's
     * ordinal as the query index.
     */
    public void selectService(int queryIndex) {
        IsdbChannelService service = getRemoteService();
        try {
            service.selectService(queryIndex);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns -1 when the remote call fails; any other value comes straight from the service.
     */
    public int getSignalStatus() {
        IsdbChannelService service = getRemoteService();
        try {
            return service.getSignalStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
    
    /**
     * Passes the index through unchanged and returns the service's notify object, or null if the
     * call fails.
     */
    public AtscScanChannelNotify getScanNotify(int Index) {
        IsdbChannelService service = getRemoteService();
        try {
            return service.getScanNotify(Index);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Get current program's information.
     * 
     * @return {@code AtscMainListChannelInformation} The current program information.
     * @see com.telteren.android.tvapi.dtv.atsc.vo.AtscMainListChannelInformation
     */
    public AtscMainListChannelInformation getCurrentChannelInformation() {
        // The log statement sits inside the try, so it runs only when the remote call returns
        // normally. On RemoteException, channelInfo keeps its null initial value and null is
        // returned.
        IsdbChannelService service = getRemoteService();
        AtscMainListChannelInformation channelInfo = null;
        try {
            channelInfo = service.getCurrentChannelInformation();
            Log.d(TAG, "getCurrentChannelInformation, return AtscMainListChannelInformation id = "
                    + channelInfo.e
                    + ", majorNumber = " + channelInfo.a
                    + ", minorNumbe = " + channelInfo.b
                    + ", progId = " + channelInfo.d
                    + ", rfCh = " + channelInfo.c);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return channelInfo;
    }
    
    public void setAntennaType2(int antennaType) {
        // The log label matches the deprecated setAntennaType(EnumAntennaType), which delegates
        // here with the enum's ordinal; for example, its first constant arrives as 0.
        Log.d(TAG, "setAntennaType(), paras type = "
                + antennaType);
        IsdbChannelService service = getRemoteService();
        try {
            service.setAntennaType2(antennaType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Gets the information of a program.
     * 
     * @param queryIndex The program index.
     * @return ProgramInfo The program information.
     * @see com.telteren.android.tvapi.common.vo.ProgramInfo
     */
    public ProgramInfo getProgramInfo(int queryIndex) {
        // Integer.toString only formats the index for the log; the service receives the raw int.
        Log.d(TAG, "getProgramInfo, paras queryIndex = "
                + Integer.toString(queryIndex));
        IsdbChannelService service = getRemoteService();
        try {
            return service.getProgramInfo(queryIndex);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Also reached through the deprecated isInputSourceBlocked with an EnumInputSource ordinal.
     * False stands for both an unblocked source and a failed remote call.
     */
    public boolean getInputSourceBlockStatus(int inputSourceToBlock) {
        Log.d(TAG, "getVChipInputSourceBlockStatus, paras enInputSource = "
                + inputSourceToBlock);
        IsdbChannelService service = getRemoteService();
        try {
            return service.getInputSourceBlockStatus(inputSourceToBlock);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    public static final int MEDIUM_0 = 0;
    public static final int MEDIUM_1 = 1;
    public static final int MEDIUM_2 = 2;
    public static final int MEDIUM_3 = 3;
    public static final int MEDIUM_4 = 4;
    public static final int MEDIUM_5 = 5;
    public static final int MEDIUM_6 = 6;
    
    public static final int ANTENNA_TYPE_0 = 0;
    public static final int ANTENNA_TYPE_1 = 1;
    public static final int ANTENNA_TYPE_2 = 2;
    
    public static final int CHANNEL_MODE_0 = 0;
    public static final int CHANNEL_MODE_1 = 1;
    public static final int CHANNEL_MODE_2 = 2;
    public static final int CHANNEL_MODE_3 = 3;
    public static final int CHANNEL_MODE_4 = 4;
    public static final int CHANNEL_MODE_5 = 5;
    public static final int CHANNEL_MODE_6 = 6;
    public static final int CHANNEL_MODE_7 = 7;
    
    public static final int RATING_ENABLE_STATE_OFF = 0;
    public static final int RATING_ENABLE_STATE_ON = 1;
    
    /**
     * The mode is passed on as given; this method does no range check.
     */
    public void setInputMode(int mode) {
        IsdbChannelService service = getRemoteService();
        try {
            service.setInputMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Although the signature declares RemoteException, a RemoteException from the service call is
     * caught here, so callers get false instead of the exception.
     */
    public boolean isRatingBlocked(int ratingType) throws RemoteException {
        IsdbChannelService service = getRemoteService();
        try {
            return service.isRatingBlocked(ratingType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Sets the canada english rating lock.
     * 
     * @param ratingType The rating type to be locked.
     * @return {@code true}  If succeed.
     */
    public boolean setCanadaEngRatingLock(int ratingType) {
        // On failure it returns false, the same value the service gives for an unsuccessful lock.
        // The deprecated setCanadaEngRatingType delegates here with an enum ordinal.
        Log.d(TAG, "setCanadaEngRatingLock, paras RatingType = " + ratingType);
        IsdbChannelService service = getRemoteService();
        try {
            return service.setCanadaEngRatingLock(ratingType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * The declared RemoteException is caught around the service call, so a failed check comes back
     * as false.
     */
    public boolean checkRatingLock(int inputSource) throws RemoteException {
        IsdbChannelService service = getRemoteService();
        try {
            return service.checkRatingLock(inputSource);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Sets the canada french rating lock.
     * @param ratingType The rating type to be locked.
     * @return {@code true}  If succeed.
     */
    public boolean setCanadaFreRatingLock(int ratingType) {
        // On failure it returns false, the same value as an unsuccessful lock. The deprecated
        // setCanadaFreRatingType delegates here with an enum ordinal.
        Log.d(TAG, "setCanadaFreRatingLock, paras RatingType = " + ratingType);
        IsdbChannelService service = getRemoteService();
        try {
            return service.setCanadaFreRatingLock(ratingType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * A failed call is only printed; the caller cannot tell whether the tuner mode changed.
     */
    public void setTunerMode(int mode) {
        IsdbChannelService service = getRemoteService();
        try {
            service.setTunerMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    public void resetChannelData() {
        IsdbChannelService service = getRemoteService();
        try {
            // A failed reset only prints its trace, so this method gives callers no way to detect
            // that channel data was left unchanged.
            service.resetChannelData();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Gets the current rating information.
     * @return The current rating information.
     */
    public String getCurrentRatingInformation() {
        IsdbChannelService service = getRemoteService();
        String ratingInfo = null;
        try {
            ratingInfo = service.getCurrentRatingInformation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The log runs after the try/catch, so a failed call logs null and returns null.
        Log.d(TAG, "getCurrentRatingInformation, return Sting " + ratingInfo);
        return ratingInfo;
    }
    
    /**
     * Returns false both when no password is set and when the remote call fails.
     */
    public boolean isPasswordSet() {
        IsdbChannelService service = getRemoteService();
        try {
            return service.isPasswordSet();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    public int getRatingState() {
        IsdbChannelService service = getRemoteService();
        try {
            // Returns -1 when the call fails; otherwise it returns the service's value unchanged.
            return service.getRatingState();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
    
    /**
     * Get current program's information.
     * 
     * @return {@code ProgramInfo} The current program information.
     * @see com.telteren.android.tvapi.common.vo.ProgramInfo
     */
    @Override
    public ProgramInfo getCurrentProgramInfo() {
        // Overrides the base class method. As in getCurrentChannelInformation, the log lives
        // inside the try, so after a RemoteException only the null initial value is returned.
        IsdbChannelService service = getRemoteService();
        ProgramInfo programInfo = null;
        try {
            programInfo = service.getCurrentProgramInfo();
            Log.d(TAG, "getCurrentProgramInfo, return ProgramInfo antennaType = "
                    + programInfo.s
                    + ", favorite = " + programInfo.f
                    + ", frequency = " + programInfo.p
                    + ", majorNum = " + programInfo.c
                    + ", minorNum = " + programInfo.d
                    + ", number = " + programInfo.b
                    + ", progId = " + programInfo.e
                    + ", queryIndex = " + programInfo.a
                    + ", screenMuteStatus = " + programInfo.n
                    + ", serviceId = " + programInfo.r
                    + ", serviceType = " + programInfo.m
                    + ", transportStreamId = " + programInfo.q);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return programInfo;
    }
    
    /**
     * Gets the canada english rating lock.
     * 
     * @return The ordinal of {@code EnumCanadaEngRatingType}.
     */
    public int getCanadaEngRatingLock() {
        IsdbChannelService service = getRemoteService();
        // Starts at 0, so a failed remote call returns 0. getCanadaEngRatingType then maps that 0
        // to the first EnumCanadaEngRatingType constant.
        int ratingType = 0;
        try {
            ratingType = service.getCanadaEngRatingLock();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(TAG,
                "getCanadaEngRatingLock, return EnumCanadaEngRatingType "
                        + ratingType);
        return ratingType;
    }
    
    /**
     * Get current dimension information list.
     * @return The current dimension information list.
     * @see com.telteren.android.tvapi.dtv.atsc.vo.Regin5DimensionInformation
     */
    public List<Regin5DimensionInformation> getDimensionInformationList() {
        IsdbChannelService service = getRemoteService();
        try {
            // A failed call yields null rather than an empty list, so callers must check for null
            // before iterating.
            return service.getDimensionInformationList();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Returns false both for a disabled channel and for a failed call.
     */
    public boolean isChannelEnabled() {
        IsdbChannelService service = getRemoteService();
        try {
            return service.isChannelEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Here 0 is the failure value, unlike the -1 used by getSignalStatus, getRatingState and
     * getCurrentProgramIndex.
     */
    public int getVChipLevel() {
        IsdbChannelService service = getRemoteService();
        try {
            return service.getVChipLevel();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    public void setDtvAntennaTypeValue(int antennaType) {
        // The deprecated setDtvAntennaType4 funnels into this method with an EnumAntennaType
        // ordinal, and both log the same label, so one deprecated call produces two
        // identical-looking lines.
        Log.d(TAG, "setDtvAntennaType(), paras type = "
                + antennaType);
        IsdbChannelService service = getRemoteService();
        try {
            service.setDtvAntennaTypeValue(antennaType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Declared final, so subclasses cannot replace it. The frequency is logged under the label
     * rfCh and passed to the service unchanged.
     */
    public final boolean changeToManualFirstService(int frequency) {
        Log.d(TAG, "changeDtvToManualFirstService, paras rfCh = "
                + frequency);
        IsdbChannelService service = getRemoteService();
        try {
            return service.changeToManualFirstService(frequency);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    public UsaMpaaRatingType getUsaMpaaRatingLock() {
        IsdbChannelService service = getRemoteService();
        // Starts as null so the guarded log below can tell a successful call from a failed one.
        UsaMpaaRatingType mpaaRatingType = null;
        try {
            mpaaRatingType = service.getUsaMpaaRatingLock();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Guards the field reads in the log, because mpaaRatingType is still null after a
        // RemoteException.
        if (mpaaRatingType != null) {
            Log.d(TAG, "getUsaMpaaRatingLock, return UsaMpaaRatingType enUaMpaaRatingType = "
                    + mpaaRatingType.a
                    + ", isNr = " + mpaaRatingType.b);
        }
        return mpaaRatingType;
    }
    
    /**
     * Gets the canada french rating lock.
     * 
     * @return The ordinal of {@code EnumCanadaFreRatingType}.
     */
    public int getCanadaFreRatingLock() {
        IsdbChannelService service = getRemoteService();
        // Starts at 0, so a failed call returns 0, which getCanadaFreRatingType maps to the first
        // EnumCanadaFreRatingType constant.
        int ratingType = 0;
        try {
            ratingType = service.getCanadaFreRatingLock();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(TAG,
                "getCanadaFreRatingLock, return EnumCanadaFreRatingType "
                        + ratingType);
        return ratingType;
    }
    
    @Deprecated
    public boolean checkAtvManualTune(int channelNum, int muteStatus, EnumAtvManualTuneMode atvManualTuneMode) {
        // Forwards the tune mode as its ordinal to setRatingLockState, which calls the service's
        // checkProgramRating. For example, the first EnumAtvManualTuneMode constant is sent as 0.
        return setRatingLockState(channelNum, muteStatus, atvManualTuneMode.ordinal());
    }
    
    /**
     * Get rating pair list.
     * @return The pair list.
     * @see com.telteren.android.tvapi.dtv.atsc.vo.RR5RatingPair
     */
    public List<RR5RatingPair> getRatingPairList(int numOfRatings, int sizePerItem) {
        IsdbChannelService service = getRemoteService();
        try {
            // Both size arguments go to the service unchanged; null means the call failed, not
            // that no pairs exist.
            return service.getRatingPairList(numOfRatings, sizePerItem);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    @Override
    public boolean isChannelBlocked(int queryIndex) {
        // Overrides the base class check. Returns false both for an unblocked channel and for a
        // failed call.
        IsdbChannelService service = getRemoteService();
        try {
            return service.isChannelBlocked(queryIndex);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Returns -1 on failure. getProgramControlValueByType delegates here with an
     * EnumGetProgramCtrl ordinal as the flags.
     */
    public int getProgramControlValue(int CtrlFlags, int queryIndex, int ricRating) {
        IsdbChannelService service = getRemoteService();
        try {
            return service.getProgramControlValue(CtrlFlags, queryIndex, ricRating);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
    
    @Deprecated
    public void setDtvAntennaType4(EnumAntennaType antennaType) {
        Log.d(TAG, "setDtvAntennaType(), paras type = "
                + antennaType);
        // Sends the ordinal, so the value depends only on EnumAntennaType's declaration order;
        // reordering that enum changes what reaches the service.
        setDtvAntennaTypeValue(antennaType.ordinal());
    }
    
    @Override
    public boolean isTimerEnabled() {
        // Overrides the base class check. Returns false both when the timer is disabled and when
        // the call fails.
        IsdbChannelService service = getRemoteService();
        try {
            return service.isTimerEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
     
    @Deprecated
    public void setInputSourceBlocked(TvOsType.EnumInputSource EnumInputSource, boolean enable) {
        Log.d(TAG, "setVChipInputSourceBlockStatus, paras enInputSource = "
                + EnumInputSource + ", enable = " + enable);
        // Delegates to the int-based method, which logs again, so one deprecated call writes two
        // log lines with the same label.
        setVChipInputSourceBlockStatus(EnumInputSource.ordinal(), enable);
    }
    
    @Deprecated
    public boolean isInputSourceBlocked(TvOsType.EnumInputSource EnumInputSource) {
        Log.d(TAG, "getVChipInputSourceBlockStatus, paras enInputSource = "
                + EnumInputSource);
        // As with setInputSourceBlocked, the int-based method logs again after this line.
        return getInputSourceBlockStatus(EnumInputSource.ordinal());
    }
    
    /**
     * Returns false both while a scan is still running and when the call fails, so a polling
     * caller treats a failure as not finished.
     */
    public boolean isScanComplete() {
        IsdbChannelService service = getRemoteService();
        try {
            return service.isScanComplete();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Returns false both for a disabled tuner and for a failed call.
     */
    public boolean isTunerEnabled() {
        IsdbChannelService service = getRemoteService();
        try {
            return service.isTunerEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * This interface is used to set VChip parameter of some input sources.
     * 
     * @param inputSourceToBlock The input source id.
     * @param enable Enabled or not.
     */
    public void setVChipInputSourceBlockStatus(int inputSourceToBlock, boolean enable) {
        // This is also the target of setInputSourceBlocked. A remote failure is only printed, so
        // the caller is not told that the block state stayed the same.
        Log.d(TAG, "setVChipInputSourceBlockStatus, paras InputSource = "
                + inputSourceToBlock + ", enable = " + enable);
        IsdbChannelService service = getRemoteService();
        try {
            service.setVChipInputSourceBlockStatus(inputSourceToBlock, enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Set the name of a channel.
     * @param majorNumber The major number of the channel
     * @param minorNumber The minor number of the channel
     * @param InputName The new program name.
     */
    public final void setProgramName(int majorNumber, int minorNumber, String InputName) {
        // Declared final. All three values are logged before the call, so even a failed rename
        // leaves a record of what was requested.
        Log.d(TAG, "setProgramName, paras majorNumber = "
                + majorNumber + ", minorNumber = " + minorNumber
                + ", programName = " + InputName);
        IsdbChannelService service = getRemoteService();
        try {
            service.setProgramName(majorNumber, minorNumber, InputName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    public void setBlockUnlockUnrated(boolean unkown) {
        // The flag is logged under the label usaTvRatingInfo and passed to the service unchanged.
        Log.d(TAG, "setBlockUnlockUnrated, paras usaTvRatingInfo = "
                + unkown);
        IsdbChannelService service = getRemoteService();
        try {
            service.setBlockUnlockUnrated(unkown);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The declared RemoteException is caught here, so a failed call returns false and nothing is
     * thrown.
     */
    public boolean setChannelFlags(int u16ChNoTmp, int eChFlag, int bChFlag) throws RemoteException {
        IsdbChannelService service = getRemoteService();
        try {
            return service.setChannelFlags(u16ChNoTmp, eChFlag, bChFlag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
     
    @Deprecated
    public void setVideoStandardType(EnumAvdVideoStandardType videoStandardType) {
        // Sends the video standard's ordinal as selectService's query index. The mapping follows
        // only the enum's declaration order; for example, the third constant becomes index 2.
        selectService(videoStandardType.ordinal());
    }
    
    /**
     * Forwards the three values unchanged to the service's checkProgramRating and returns its
     * result, or false if the call fails.
     */
    public boolean setRatingLockState(int channelNum, int muteStatus, int atvManualTuneMode) {
        IsdbChannelService service = getRemoteService();
        try {
            return service.checkProgramRating(channelNum, muteStatus, atvManualTuneMode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
     
    /**
     * Sets the canada english rating type.
     * 
     * @param enRatingType The rating type to be locked.
     * @return {@code true}  If succeed.
     */
    @Deprecated
    public boolean setCanadaEngRatingType(EnumCanadaEngRatingType enRatingType) {
        Log.d(TAG, "setCanadaEngRatingLock, paras enRatingType = "
                + enRatingType);
        // The value sent follows EnumCanadaEngRatingType's declaration order, and
        // setCanadaEngRatingLock logs again with the int form.
        return setCanadaEngRatingLock(enRatingType.ordinal());
    }
    
    /**
     * Sets the canada french rating type.
     * 
     * @param enRatingType The rating type to be locked.
     * @return {@code true}  If succeed.
     */
    @Deprecated
    public boolean setCanadaFreRatingType(EnumCanadaFreRatingType enRatingType) {
        Log.d(TAG, "setCanadaFreRatingLock, paras enRatingType = "
                + enRatingType);
        // The value sent follows EnumCanadaFreRatingType's declaration order, and
        // setCanadaFreRatingLock logs again with the int form.
        return setCanadaFreRatingLock(enRatingType.ordinal());
    }
    
    public void setProgramRating(int programRatingType ,int flag ,int ratingLevel ) {
        
        // All three ints are passed as given, and a failed call is only printed.
        IsdbChannelService service = getRemoteService();
        try {
            service.setProgramRating(programRatingType ,flag ,ratingLevel);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Sets the USA MPAA rating lock.
     * 
     * @return {@code true}  If succeed.
     */
    public boolean setUsaMpaaRatingLock(UsaMpaaRatingType usaMpaaRatingType) {
        // The whole object goes to the service; string concatenation logs it through toString, or
        // as "null" when no object is given.
        android.util.Log.d(TAG, "setUsaMpaaRatingLock, paras usaMpaaRatingType = "
                + usaMpaaRatingType);
        IsdbChannelService service = getRemoteService();
        try {
            return service.setUsaMpaaRatingLock(usaMpaaRatingType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Sets the USA TV rating lock.
     * 
     * @param UsaTvRatingInformation The rating to be locked.
     * @return {@code true}  If succeed.
     */
    public boolean setUsaTvRatingLock(UsaTvRatingInformation UsaTvRatingInformation) {
        // As with the MPAA lock, the object is passed as given and logged through string
        // concatenation.
        android.util.Log.d(TAG, "setUsaTvRatingLock, paras usaTvRatingInfo = "
                + UsaTvRatingInformation);
        IsdbChannelService service = getRemoteService();
        try {
            return service.setUsaTvRatingLock(UsaTvRatingInformation);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Returns false both when the service rejects the setting and when the call fails.
     */
    public boolean setBlockUnrated(boolean bBlocked) {
        IsdbChannelService service = getRemoteService();
        try {
            return service.setBlockUnrated(bBlocked);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Get the USA TV rating information.
     * 
     * @return The rating information.
     */
    public UsaTvRatingInformation getUsaTvRatingInformation() {
        IsdbChannelService service = getRemoteService();
        UsaTvRatingInformation usaTvRatingInfo = null;
        try {
            usaTvRatingInfo = service.getUsaTvRatingInformation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The log runs after the catch, so a failed call is logged as null and null is returned.
        Log.d(TAG, "return UsaTvRatingInformation " + usaTvRatingInfo);
        return usaTvRatingInfo;
    }
    
    /**
     * Sets the VChip guideline.
     * 
     * @return {@code true}  If succeed.
     */
    public boolean setVChipGuideline(short inputSourceToBlock, short eLevel1,
            short eLevelType, short whetherToLockLevel) {
        // The log labels ratingType, para1, para2 and para3 correspond in order to
        // inputSourceToBlock, eLevel1, eLevelType and whetherToLockLevel. All four shorts reach
        // the service unchanged.
        android.util.Log.d(TAG,
                "setVChipGuideline, paras ratingType = "
                        + inputSourceToBlock + ", para1 = " + eLevel1
                        + ", para2 = " + eLevelType + ", para3 = " + whetherToLockLevel);
        IsdbChannelService service = getRemoteService();
        try {
            return service.setVChipGuideline(inputSourceToBlock, eLevel1, eLevelType,
                    whetherToLockLevel);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    public int setTunerInputMode(int inputSrc, boolean isMainWindow) {
        // Returns -1 when the call fails; otherwise it returns the service's result.
        IsdbChannelService service = getRemoteService();
        try {
            return service.setTunerInputMode(inputSrc, isMainWindow);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
    
    /**
     * Gets the canada english rating type.
     * 
     * @return {@code EnumCanadaEngRatingType}
     */
    @Deprecated
    public EnumCanadaEngRatingType getCanadaEngRatingType() {
        // Maps the stored int back to the enum by position. A stored 2 yields the third constant,
        // and a failed read yields the first. A value outside 0 to values().length - 1 makes the
        // array lookup throw ArrayIndexOutOfBoundsException.
        return EnumCanadaEngRatingType
                .values()[getCanadaEngRatingLock()];
    }
    
    public int getCurrentProgramIndex() {
        // Returns -1 on failure, which callers must not use as an index.
        IsdbChannelService service = getRemoteService();
        try {
            return service.getCurrentProgramIndex();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
    
    /**
     * The declared RemoteException is caught around the service call, so a failure returns false.
     */
    public boolean setInputSourceLock(int isMainWindowInput, boolean inputSrc) throws RemoteException {
        IsdbChannelService service = getRemoteService();
        try {
            return service.setInputSourceLock(isMainWindowInput, inputSrc);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    public boolean deleteChannelInformationByRf(short rfCh) {
        // The short RF channel is logged and passed through without conversion; false covers both
        // a failed delete and a failed call.
        Log.d(TAG, "deleteChannelInformationByRf, paras rfCh = "
                + rfCh);
        IsdbChannelService service = getRemoteService();
        try {
            return service.deleteChannelInformationByRf(rfCh);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Gets the canada french rating type.
     * 
     * @return {@code EnumCanadaFreRatingType}
     */
    @Deprecated
    public EnumCanadaFreRatingType getCanadaFreRatingType() {
        // Same positional mapping as getCanadaEngRatingType, using EnumCanadaFreRatingType. A
        // failed read gives the first constant, and an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        return EnumCanadaFreRatingType
                .values()[getCanadaFreRatingLock()];
    }
    
    /**
     * The deprecated setNtscAntenna(EnumMedium) delegates here with the medium's ordinal, so the
     * log label appears twice for that path.
     */
    public void setNtscAntennaValue(int antennaType) {
        Log.d(TAG, "setNtscAntenna(), paras type = " + antennaType);
        IsdbChannelService service = getRemoteService();
        try {
            service.setNtscAntennaValue(antennaType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The declared RemoteException is caught here, so a failed query reads as not blocked.
     */
    public boolean isProgramBlocked(int channelIndex, int muteStatus) throws RemoteException {
        IsdbChannelService service = getRemoteService();
        try {
            return service.isProgramBlocked(channelIndex, muteStatus);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Both ints are forwarded unchanged; false covers a failed check and a failed call alike.
     */
    public boolean checkProgramState(int index, int value) {
        IsdbChannelService service = getRemoteService();
        try {
            return service.checkProgramState(index, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
    * Gets current region five rating information.
    * 
    * @return Region5RatingInformation The rating information.
    * @see com.telteren.android.tvapi.dtv.atsc.vo.Region5RatingInformation
    */
    public Region5RatingInformation getRRTInformation() {
       IsdbChannelService service = getRemoteService();
       // Starts as null so the guard below can skip the field read when the call failed.
       Region5RatingInformation ratingInfo = null;
       try {
            ratingInfo = service.getRRTInformation();
       } catch (RemoteException e) {
            e.printStackTrace();
       }
        // Guards the field read in the log, because ratingInfo stays null after a RemoteException.
        if (ratingInfo != null) {
            Log.d(TAG, "getRRTInformation, return Region5RatingInformation dimensionNo = "
                + ratingInfo.b);
        }
        return ratingInfo;
    }
    
    /**
     * Returns false both when DTV is disabled and when the call fails.
     */
    public boolean isDtvEnabled() {
        IsdbChannelService service = getRemoteService();
        try {
            return service.isDtvEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Returns false both when no ATV channel is tuned and when the call fails.
     */
    public boolean isAtvTuned() {
        IsdbChannelService service = getRemoteService();
        try {
            return service.isAtvTuned();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Returns false both when V-Chip is off and when the call fails.
     */
    public boolean isVChipEnabled() {
        IsdbChannelService service = getRemoteService();
        try {
            return service.isVChipEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Returns 0 on failure, so a failed call looks the same as an empty channel list.
     */
    public int getChannelCount() {
        IsdbChannelService service = getRemoteService();
        try {
            return service.getChannelCount();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    /**
     * Returns false both when captions are off and when the call fails.
     */
    public boolean isCaptionEnabled() {
        IsdbChannelService service = getRemoteService();
        try {
            return service.isCaptionEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    @Deprecated
    public int getProgramControlValueByType(EnumGetProgramCtrl ctrl, int queryIndex, int ricRating) {
        // Passes the control's ordinal as the flags argument, so, for example, the first
        // EnumGetProgramCtrl constant is sent as 0.
        return getProgramControlValue(ctrl.ordinal(), queryIndex, ricRating);
    }
    
    @Deprecated
    public void setNtscAntenna(EnumMedium medium) {
        Log.d(TAG, "setNtscAntenna(), paras type = " + medium);
        // Sends the medium's ordinal, so the value tracks EnumMedium's declaration order.
        setNtscAntennaValue(medium.ordinal());
    }
    
    @Deprecated
    public void setDbType(EnumDBType type) {
        // Sends the database type's ordinal to setChannelIndex as the index, following
        // EnumDBType's declaration order.
        setChannelIndex(type.ordinal());
    }
    
    @Deprecated
    public void setAntennaType(EnumAntennaType antennaType) {
        Log.d(TAG, "setAntennaType(), paras type = " + antennaType);
        // Sends the antenna type's ordinal to setAntennaType2, which logs the same label a second
        // time.
        setAntennaType2(antennaType.ordinal());
    }
}
