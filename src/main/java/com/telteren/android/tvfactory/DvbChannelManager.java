/*
 * Wraps a remote TV channel service for DVB use. Each service wrapper gets the shared binding
 * through getService, passes its arguments to one service call, and turns a RemoteException into a
 * fixed fallback value after printing the stack trace. The binding is looked up from TvManager on
 * first use and kept in a static field. The manager is a lazily created singleton stored in
 * BaseChannelManager's shared instance field, and getInstance refuses it when the current TV
 * system is 7 or 8. Fallbacks are false for booleans, 0 for counts and indices, -1 for
 * getLastError, null for most objects, and a freshly built object for the two region queries.
 */
package com.telteren.android.tvfactory;

import android.os.RemoteException;
import android.util.Log;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.EnumAntennaType;
import com.telteren.android.tvapi.common.vo.EnumProgramInfoType;
import com.telteren.android.tvapi.common.vo.ProgramInfo;
import com.telteren.android.tvapi.common.vo.ProgramInfoQueryCriteria;
import com.telteren.android.tvapi.common.vo.UserLocationSetting;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.DvbsScanParam;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.DvbsTransponderInfo;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.LocationInfo;
import com.telteren.android.tvapi.dtv.dvb.dvbs.vo.SatelliteInfo;
import com.telteren.android.tvapi.dtv.dvb.vo.DvbRegionChannelListInfo;
import com.telteren.android.tvapi.dtv.dvb.vo.DvbTargetRegionInfo;
import com.telteren.android.tvapi.dtv.dvb.vo.EwsInfo;

/**
 * @description The manager class is intended to manage dvb channels when in dvb
 * mode. It is implemented as a singleton class. <br/>Facilitates operations
 * like scanning, satellite and transponder editing, checking EWS etc.
 */
public class DvbChannelManager extends BaseChannelManager {

    /**
     * Log tag used by the Log.d calls below.
     */
    private static final String TAG = "TvDvbChannelManager";
    /**
     * The public int constants below share values across prefixes. For example, MODE_1, SETTING_1
     * and the later LOCATION_1 and TYPE_1 are all 1, so an int alone does not show which group it
     * belongs to.
     */
    public static final int MODE_0 = 0;
    public static final int SETTING_0 = 0;
    public static final int MODE_1 = 1;
    public static final int SETTING_1 = 1;
    public static final int MODE_2 = 2;
    public static final int SETTING_2 = 2;
    public static final int MODE_3 = 3;
    public static final int SETTING_3 = 3;
    public static final int MODE_4 = 4;
    public static final int SETTING_4 = 4;
    public static final int MODE_5 = 5;
    public static final int SETTING_5 = 5;
    public static final int MODE_6 = 6;
    public static final int SETTING_6 = 6;
    public static final int MODE_7 = 7;
    public static final int SETTING_7 = 7;

    /**
     * SETTING numbering continues from 8 while the LOCATION group restarts at 0. Taken together,
     * SETTING_0 to SETTING_18 form one unbroken sequence spread across several groups.
     */
    public static final int LOCATION_0 = 0;
    public static final int SETTING_8 = 8;
    public static final int LOCATION_1 = 1;
    public static final int SETTING_9 = 9;
    public static final int LOCATION_2 = 2;
    public static final int SETTING_10 = 10;

    public static final int TYPE_0 = 0;
    public static final int SETTING_11 = 11;
    public static final int TYPE_1 = 1;
    public static final int SETTING_12 = 12;
    public static final int TYPE_2 = 2;
    public static final int SETTING_13 = 13;
    public static final int TYPE_3 = 3;
    public static final int SETTING_14 = 14;

    /**
     * From here STATUS runs 0 to 6, interleaved with two-valued STATE, FLAG, OPTION and TOGGLE
     * groups that each restart at 0.
     */
    public static final int STATE_0 = 0;
    public static final int SETTING_15 = 15;
    public static final int STATE_1 = 1;
    public static final int SETTING_16 = 16;
    public static final int STATUS_0 = 0;
    public static final int SETTING_17 = 17;
    public static final int STATUS_1 = 1;
    public static final int SETTING_18 = 18;
    public static final int STATUS_2 = 2;
    public static final int FLAG_0 = 0;
    public static final int STATUS_3 = 3;
    public static final int FLAG_1 = 1;
    public static final int STATUS_4 = 4;
    public static final int OPTION_0 = 0;
    public static final int STATUS_5 = 5;
    public static final int OPTION_1 = 1;
    public static final int STATUS_6 = 6;
    public static final int TOGGLE_0 = 0;

    /**
     * The ITEM constants run 0 to 16, INDEX runs 0 to 11 and LEVEL runs 0 to 6. They are
     * interleaved with the smaller KIND, SELECTION, CATEGORY, ORDER and GROUP sets.
     */
    public static final int KIND_0 = 0;
    public static final int TOGGLE_1 = 1;
    public static final int KIND_1 = 1;
    public static final int SELECTION_0 = 0;
    public static final int KIND_2 = 2;
    public static final int SELECTION_1 = 1;
    public static final int CATEGORY_0 = 0;
    public static final int ORDER_0 = 0;
    public static final int CATEGORY_1 = 1;
    public static final int ORDER_1 = 1;
    public static final int CATEGORY_2 = 2;
    public static final int ORDER_2 = 2;
    public static final int GROUP_0 = 0;
    public static final int INDEX_0 = 0;
    public static final int GROUP_1 = 1;
    public static final int INDEX_1 = 1;
    public static final int GROUP_2 = 2;
    public static final int INDEX_2 = 2;
    public static final int GROUP_3 = 3;
    public static final int INDEX_3 = 3;
    public static final int GROUP_4 = 4;
    public static final int INDEX_4 = 4;
    public static final int ITEM_0 = 0;
    public static final int INDEX_5 = 5;
    public static final int ITEM_1 = 1;
    public static final int INDEX_6 = 6;
    public static final int ITEM_2 = 2;
    public static final int INDEX_7 = 7;
    public static final int ITEM_3 = 3;
    public static final int INDEX_8 = 8;
    public static final int ITEM_4 = 4;
    public static final int INDEX_9 = 9;
    public static final int ITEM_5 = 5;
    public static final int INDEX_10 = 10;
    public static final int ITEM_6 = 6;
    public static final int INDEX_11 = 11;
    public static final int ITEM_7 = 7;
    public static final int LEVEL_0 = 0;
    public static final int ITEM_8 = 8;
    public static final int LEVEL_1 = 1;
    public static final int ITEM_9 = 9;
    public static final int LEVEL_2 = 2;
    public static final int ITEM_10 = 10;
    public static final int LEVEL_3 = 3;
    public static final int ITEM_11 = 11;
    public static final int LEVEL_4 = 4;
    public static final int ITEM_12 = 12;
    public static final int LEVEL_5 = 5;
    public static final int ITEM_13 = 13;
    public static final int LEVEL_6 = 6;
    public static final int ITEM_14 = 14;
    public static final int ITEM_15 = 15;
    public static final int ITEM_16 = 16;

    /**
     * This static field is shared by every caller of getService and is filled on first use. There
     * is no lock, so two threads making the first call at the same moment may both do the lookup;
     * whichever assigns last is kept.
     */
    private static ITvChannel cachedService = null;

    // Looked up once and reused for all later calls.
    private static ITvChannel getService() {
        // Only a non-null result stays cached. If getScreenManager returns null, the next call
        // repeats the lookup instead of reusing null.
        if (cachedService == null) {
            TvManager tvMgr = TvManager.getInstance();
            cachedService = tvMgr.getScreenManager();
        }
        return cachedService;
    }

    private DvbChannelManager() throws TvCommonException {
    }

    /**
     * Returns the shared manager, creating it on first call. The TV-system check runs on every
     * call, before the cache is consulted. So an existing instance is still refused when the
     * system later becomes 7 or 8.
     */
    public static DvbChannelManager getInstance() {
        // TV system types 7 and 8 are not DVB systems
        if (SystemInfoManager.getInstance().getCurrentTvSystem() == 7
                || SystemInfoManager.getInstance().getCurrentTvSystem() == 8) {
            // IllegalAccessError is an Error, not an Exception, so a caller that only catches
            // Exception will not stop it.
            throw new IllegalAccessError(
                    "Only dvb system can get dvb channelmanager instance");
        }
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops a second thread from building another manager after it waited on the
        // lock.
        if (BaseChannelManager.instance == null) {
            synchronized (DvbChannelManager.class) {
                if (BaseChannelManager.instance == null) {
                    try {
                        BaseChannelManager.instance = new DvbChannelManager();
                    } catch (TvCommonException e) {
                        e.printStackTrace();
                        // A failed construction leaves the shared field null, so a later call
                        // tries again instead of keeping a broken instance.
                        return null;
                    }
                }
            }
        }
        // The field is declared in BaseChannelManager. The cast succeeds only if the object stored
        // there is a DvbChannelManager, and throws ClassCastException if another subclass filled
        // it first.
        return (DvbChannelManager) BaseChannelManager.instance;
    }

    /**
     * Returns the service's answer. false means either that the service declined or that the
     * remote call failed; the two cannot be told apart.
     */
    public boolean startScan(DvbsScanParam param) {
        ITvChannel service = getService();
        try {
            return service.startScan(param);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The index is passed to the service's getFrequency call. A remote failure returns 0 without
     * logging, which looks the same as a real count of zero.
     */
    public int getCurrentTransponderCount(int index) {
        int count = 0;
        ITvChannel service = getService();
        try {
            count = service.getFrequency(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }

        Log.d(TAG, " Current Transponder Count is " + count);
        return count;
    }

    /**
     * Forwards the index to the service's setSource call. No result is returned, so a remote
     * failure is visible only in the printed stack trace.
     */
    public void deleteSatellite(int index) {
        ITvChannel service = getService();
        try {
            service.setSource(index);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses -1 as the failure value, unlike the 0 that the count getters return, and passes through
     * whatever getQuality reports.
     */
    public int getLastError() {
        ITvChannel service = getService();
        try {
            return service.getQuality();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Converts the enum to its ordinal. Reordering the constants in EnumAntennaType therefore
     * changes the int sent to the service. For example, the first constant always sends 0.
     */
    @Deprecated
    public void setDtvAntennaType2(EnumAntennaType type) {
        Log.d(TAG, "setDtvAntennaType(), paras type = " + type);
        setDtvAntennaType3(type.ordinal());
    }

    /**
     * Passes the int straight to the service's deleteChannel call. Failures are only printed.
     */
    public void setDtvAntennaType3(int type) {
        Log.d(TAG, "setDtvAntennaType(), paras type = " + type);
        ITvChannel service = getService();
        try {
            service.deleteChannel(type);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the index and the SatelliteInfo to the service unchanged. Returns false on remote
     * failure.
     */
    public boolean addSatellite(int index, SatelliteInfo info) {
        ITvChannel service = getService();
        try {
            return service.addSatellite(index, info);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isDvbsAntennaSupported(int index) {
        ITvChannel service = getService();
        try {
            return service.isDuplicate(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void deleteTransponder(int index) {
        ITvChannel service = getService();
        try {
            service.setAudioTrack(index);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean isChannelValid(int region) {
        ITvChannel service = getService();
        try {
            return service.isNetworkMatch(region);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Delegates through the enum ordinal in the same way as setDtvAntennaType2. The int is what
     * reaches the service.
     */
    @Override
    @Deprecated
    public ProgramInfo getProgramInfo(ProgramInfoQueryCriteria criteria, EnumProgramInfoType type) {
        return getProgramInfoByType(criteria, type.ordinal());
    }

    public ProgramInfo getProgramInfoByType(ProgramInfoQueryCriteria criteria, int type) {
        ITvChannel service = getService();
        // criteria.a is read before the try block. A null criteria throws NullPointerException
        // here, before any remote call, and nothing in this method catches it.
        Log.d(TAG, "getProgramInfo, paras ProgramInfoQueryCriteria is "
                + criteria.a + " ProgramInfoType is " + type);
        ProgramInfo info;
        try {
            info = service.queryProgram(criteria, type);
        } catch (RemoteException e) {
            e.printStackTrace();
            info = null;
        }
        // null here means either a remote failure or that queryProgram itself returned null.
        return info;
    }

    /**
     * The total comes from the service's getChannelTotal call. It is logged only when the call
     * succeeds; on failure the method returns 0 early.
     */
    public int getTransponderNumber() {
        int count = 0;
        ITvChannel service = getService();
        try {
            count = service.getChannelTotal();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }

        Log.d(TAG, " Current Transponder Number is " + count);
        return count;
    }

    public boolean isChannelHidden(int index) {
        ITvChannel service = getService();
        try {
            return service.isDeleted(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the service's location object as is, or null when the remote call fails.
     */
    public UserLocationSetting getUserLocationSetting() {
        UserLocationSetting userLocationSetting;
        ITvChannel service = getService();
        try {
            userLocationSetting = service.getLocation();
            return userLocationSetting;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }

    }

    public boolean addSatelliteEntry(SatelliteInfo info) {
        ITvChannel service = getService();
        try {
            return service.addSatelliteEntry(info);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns 0 on failure, which callers cannot tell apart from a real number 0.
     */
    public int getChannelNumber() {
        int channelNumber;
        ITvChannel service = getService();
        try {
            channelNumber = service.getNumber();
            return channelNumber;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean isSatelliteValid(int index) {
        ITvChannel service = getService();
        try {
            return service.isEnabledAt(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the service's getState value as the count. The log line runs only on success, because
     * the catch returns first.
     */
    public int getSatelliteCount() {
        int count = 0;
        ITvChannel service = getService();
        try {
            count = service.getState();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
        Log.d(TAG, " Current Satellite Count is " + count);

        return count;
    }

    /**
     * Unlike getSatelliteCount, the log and the return both sit inside the try block, so the
     * failure path skips the log.
     */
    public int getSatelliteNumber() {
        int count = 0;
        ITvChannel service = getService();
        try {
            count = service.getIndex();
            Log.d(TAG, " Current Satellite Number is " + count);
            return count;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }

    }

    public boolean isSatelliteEnabled(int index) {
        ITvChannel service = getService();
        try {
            return service.isMuted(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The temporary variable is overwritten by getSignal at once. Its 0 start value never reaches
     * the caller; on failure the catch returns its own 0.
     */
    public int getCurrentChannelIndex() {
        ITvChannel service = getService();
        try {
            int npk = 0;
            npk = service.getSignal();
            return npk;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean isScanning() {
        ITvChannel service = getService();
        try {
            return service.isEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isSatelliteLocked(int index) {
        ITvChannel service = getService();
        try {
            return service.isIgnored(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Passes the satellite id and the offset as a pair to the service's checkPair call.
     */
    public boolean isTransponderLocked(int satId, int offset) {
        ITvChannel service = getService();
        try {
            return service.checkPair(satId, offset);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Calls the same isDeleted service method as isChannelHidden and isChannelSkipped. All three
     * return the same answer for the same index.
     */
    public boolean isChannelLocked(int index) {
        ITvChannel service = getService();
        try {
            return service.isDeleted(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }

    }

    public boolean isChannelSkipped(int index) {
        ITvChannel service = getService();
        try {
            return service.isDeleted(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isChannelAvailable(int index) {
        ITvChannel service = getService();
        try {
            return service.isAvailable(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Failures are swallowed after printing, so callers get no sign that the setting was not
     * stored.
     */
    public void setUserLocationSetting(UserLocationSetting setting) {
        ITvChannel service = getService();
        try {
            service.setLocation(setting);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the service's success flag, or false if the remote call throws.
     */
    public boolean setTransponder(int index, DvbsTransponderInfo value) {
        ITvChannel service = getService();
        try {
            return service.setTransponder(index, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The catch block does not return. Control falls through to the null below, which is reached
     * only on failure.
     */
    public DvbsTransponderInfo getTransponderInfo(int index, int off) {
        ITvChannel service = getService();
        try {
            return service.getTransponder(index, off);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public SatelliteInfo getSatelliteInfo(int index) {
        ITvChannel service = getService();
        try {
            return service.getSatellite(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the service's getPosition value, or 0 if the remote call fails.
     */
    public int getSatelliteCountInRegion() {
        int count = 0;
        ITvChannel service = getService();
        try {
            count = service.getPosition();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
        return count;
    }

    /**
     * Takes the satellite index, the transponder offset and the new info in that order. Returns
     * false on remote failure.
     */
    public boolean updateTransponder(int index, int offset, DvbsTransponderInfo value) {
        ITvChannel service = getService();
        try {
            return service.updateTransponder(index, offset, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public LocationInfo getLocationInfo(int index) {
        ITvChannel service = getService();
        try {
            return service.getLocationInfo(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The three fields are logged only for a non-null result. null is returned both when the
     * service has no EWS data and when the remote call fails.
     */
    public EwsInfo getEwsInfo() {
        ITvChannel service = getService();
        try {
            EwsInfo info = service.getEwsInfo();
            if (info != null) {
                Log.d(TAG, "EWS, type = " + info.a);
                Log.d(TAG, "EWS, authority = " + info.b);
                Log.d(TAG, "EWS, level = " + info.c);
            }
            return info;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * satellite and offset are shorts, so callers holding int values must cast them, and values
     * outside the short range wrap.
     */
    public boolean selectByName(String name, short satellite, short offset, int type) {
        ITvChannel service = getService();
        try {
            return service.selectByName(name, satellite, offset, type);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Passes region and network to the service's matches call. Returns false on remote failure.
     */
    public boolean isProgramInRegion(int region, int network) {
        ITvChannel service = getService();
        try {
            return service.matches(region, network);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Never returns null. A remote failure or a null reply yields a new object with a set to 0, so
     * callers can read it without a null check.
     */
    public DvbRegionChannelListInfo getRegionChannelListInfo() {
        ITvChannel service = getService();
        DvbRegionChannelListInfo info = null;
        try {
            info = service.getRegionChannelList();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (info == null) {
            info = new DvbRegionChannelListInfo();
            info.a = 0;
        }
        return info;
    }

    /**
     * Same fallback rule as getRegionChannelListInfo: a new DvbTargetRegionInfo with a = 0
     * replaces any null result or failed call.
     */
    public DvbTargetRegionInfo getTargetRegionInfo() {
        ITvChannel service = getService();
        DvbTargetRegionInfo info = null;
        try {
            info = service.getTargetRegion();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (info == null) {
            info = new DvbTargetRegionInfo();
            info.a = 0;
        }
        return info;
    }

    /**
     * Returns the service's getChannelFlags value, or 0 when the remote call fails.
     */
    public int getRegionId() {
        ITvChannel service = getService();
        try {
            return service.getChannelFlags();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
