package com.telteren.android.tvfactory;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.CaptureThumbnailResult;
import com.telteren.android.tvapi.common.vo.EnumPvrStatus;
import com.telteren.android.tvapi.common.vo.PvrFileInfo;
import com.telteren.android.tvapi.common.vo.PvrPlaybackSpeed;
import com.telteren.android.tvapi.common.vo.VideoWindowType;

import java.util.ArrayList;

/**
 * <p>
 * PvrManager class provides PVR related methods for recording, playback,
 * timeshift and file information, and dispatches PVR events received from the
 * TV service to the registered listeners.
 */

public class PvrManager extends IPvrEventClient.ServiceCallbackBase {
    public static final int PVR_EVENT_18 = 18;

    public static final int PVR_EVENT_19 = 19;

    public static final int PVR_EVENT_20 = 20;

    public static final int PVR_EVENT_21 = 21;

    public static final int PVR_VALUE_MINUS_32000 = -32000;

    public static final int PVR_VALUE_MINUS_16000 = -16000;

    public static final int PVR_VALUE_MINUS_8000 = -8000;

    public static final int PVR_VALUE_MINUS_4000 = -4000;

    public static final int PVR_VALUE_MINUS_2000 = -2000;

    public static final int PVR_VALUE_MINUS_1000 = -1000;

    public static final int PVR_VALUE_0 = 0;

    public static final int PVR_VALUE_1 = 1;

    public static final int PVR_VALUE_32 = 32;

    public static final int PVR_VALUE_64 = 64;

    public static final int PVR_VALUE_125 = 125;

    public static final int PVR_VALUE_250 = 250;

    public static final int PVR_VALUE_500 = 500;

    public static final int PVR_VALUE_1000 = 1000;

    public static final int PVR_VALUE_2000 = 2000;

    public static final int PVR_VALUE_4000 = 4000;

    public static final int PVR_VALUE_8000 = 8000;

    public static final int PVR_VALUE_16000 = 16000;

    public static final int PVR_VALUE_32000 = 32000;

    public static final int PVR_VALUE_65535 = 65535;

    public static final int PVR_INDEX_0 = 0;

    public static final int PVR_INDEX_1 = 1;

    public static final int PVR_INDEX_2 = 2;

    public static final int PVR_INDEX_3 = 3;

    public static final int PVR_INDEX_4 = 4;

    public static final int PVR_INDEX_5 = 5;

    public static final int PVR_INDEX_6 = 6;

    public static final int PVR_INDEX_7 = 7;

    public static final int PVR_INDEX_8 = 8;

    public static final int PVR_INDEX_9 = 9;

    public static final int PVR_EVENT_0 = 0;

    public static final int PVR_EVENT_1 = 1;

    public static final int PVR_EVENT_2 = 2;

    public static final int PVR_EVENT_3 = 3;

    public static final int PVR_EVENT_4 = 4;

    public static final int PVR_EVENT_5 = 5;

    public static final int PVR_EVENT_6 = 6;

    public static final int PVR_EVENT_7 = 7;

    public static final int PVR_EVENT_8 = 8;

    public static final int PVR_EVENT_9 = 9;

    public static final int PVR_EVENT_10 = 10;

    public static final int PVR_EVENT_11 = 11;

    public static final int PVR_EVENT_12 = 12;

    public static final int PVR_EVENT_13 = 13;

    public static final int PVR_EVENT_14 = 14;

    public static final int PVR_EVENT_15 = 15;

    public static final int PVR_EVENT_16 = 16;

    public static final int PVR_EVENT_17 = 17;

    private static final String LOG_TAG = "TvPvrManager";

    /**
     * These three bands split message types by their what value. Dispatch treats both bounds as
     * exclusive, so each band holds 998 usable values, e.g. 1 to 998 for USB and 1001 to 1998 for
     * format.
     */
    private static final int USB_EVENT_START = 0;

    private static final int USB_EVENT_END = 999;

    private static final int FORMAT_EVENT_START = 1000;

    private static final int FORMAT_EVENT_END = 1999;

    private static final int PLAYBACK_EVENT_START = 2000;

    private static final int PLAYBACK_EVENT_END = 2999;

    /**
     * These five are the only types passed to the deprecated listeners. 1 and 2 fall in the USB
     * band, 1001 in the format band, and 2001 and 2002 in the playback band. Each is therefore
     * also delivered to the matching new-style listeners.
     */
    public static final int PVR_MSG_1 = 1;

    public static final int PVR_MSG_2 = 2;

    public static final int PVR_MSG_1001 = 1001;

    public static final int PVR_MSG_2001 = 2001;

    public static final int PVR_MSG_2002 = 2002;

    /**
     * Created lazily by getInstance and reused by every later call.
     */
    private static volatile PvrManager instance = null;

    /**
     * Deprecated listeners are notified only for the PVR_MSG_* types, and they never see the
     * message object.
     */
    @Deprecated
    private ArrayList<com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener> pvrListeners = new ArrayList<com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener>();

    private ArrayList<UsbListener> usbListeners = new ArrayList<UsbListener>();

    private ArrayList<FormatListener> formatListeners = new ArrayList<FormatListener>();

    private ArrayList<PlaybackListener> playbackListeners = new ArrayList<PlaybackListener>();

    /**
     * Null only when no looper could be found at construction. In that case onMessage discards
     * every service event.
     */
    private EventHandler handler = null;

    /**
     * Static and assigned while the singleton is constructed. Every method below goes through it.
     */
    private static IPvrService service;

    /**
     * Callback definition of USB events, which are the message types between
     * {@link #USB_EVENT_START} and {@link #USB_EVENT_END} (both exclusive).
     */
    public interface UsbListener {
        /**
         * Callback of USB events.
         *
         * @param what USB event type
         * @param length first argument of the event message
         * @param arg0 second argument of the event message
         * @param obj object of the event message
         * @return The return value is not used by the dispatcher.
         */
        public boolean onUsbEvent(int what, int length, int arg0, Object obj);
    }

    /**
     * Callback definition of format events, which are the message types
     * between {@link #FORMAT_EVENT_START} and {@link #FORMAT_EVENT_END} (both
     * exclusive).
     */
    public interface FormatListener {
        /**
         * Callback definition of format operation events.
         *
         * @param what Format operation event type
         * @param length first argument of the event message
         * @param arg0 second argument of the event message
         * @param obj object of the event message
         * @return The return value is not used by the dispatcher.
         */
        public boolean onFormatEvent(int what, int length, int arg0, Object obj);
    }

    /**
     * Callback definition of Playback events, which are the message types
     * between {@link #PLAYBACK_EVENT_START} and {@link #PLAYBACK_EVENT_END}
     * (both exclusive).
     */
    public interface PlaybackListener {
        /**
         * Callback definition of playback operation events.
         *
         * @param what Playback operation event type
         * @param length first argument of the event message
         * @param arg0 second argument of the event message
         * @param obj object of the event message
         * @return The return value is not used by the dispatcher.
         */
        boolean onPlaybackEvent(int what, int length, int arg0,
                                Object obj);
    }

    private PvrManager() throws TvCommonException {
        // Everything here depends on the "tv" system service. Without it the constructor throws,
        // and getInstance returns null.
        IBinder b = ServiceManager.getService("tv");

        if (b == null) {
            // if the service not exist, use this log.
            Log.e(LOG_TAG, "TvService doesn't exist!!");
            throw new TvCommonException("TvService doesn't exist.");
        }
        try {
            service = ITvService.TvServiceStub.asInterface(b).getPvrService();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Deliver events on the calling thread's looper, or the main looper.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            this.handler = new EventHandler(looper);
        } else {
            // A calling thread without a looper, such as a plain worker thread, falls back to the
            // main looper. All listener callbacks then run on the main thread.
            looper = Looper.getMainLooper();
            if (looper != null) {
                this.handler = new EventHandler(looper);
            } else {
                this.handler = null;
            }
        }

        // Registration happens only after the handler is set. onMessage may be called as soon as
        // this client is registered, and it drops every event while handler is null.
        try {
            if (service != null) {
                service.registerClient(this);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the singleton instance.
     *
     * @return the instance, or null if the TV service does not exist.
     */
    public static PvrManager getInstance() {
        // The first check skips locking once the instance exists. The second check, under the
        // class lock, stops two threads from each building a manager and registering twice with
        // the service.
        if (instance == null) {
            synchronized (PvrManager.class) {
                if (instance == null) {
                    try {
                        instance = new PvrManager();
                    } catch (TvCommonException e) {
                        e.printStackTrace();
                        // On failure instance stays null, so a later call tries to construct the
                        // manager again.
                        return null;
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Get if timeshift is enable or not.
     *
     * @return TRUE: timeshift is enable. FALSE: timeshift is disabled.
     * @see #isRecordingEnabled()
     */
    public boolean isTimeshiftEnabled() {
        boolean temp;
        try {
            temp = service.isTimeshiftEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Get if recording is enable or not.
     *
     * @return TRUE: recording is enable. FALSE: recording is disabled.
     * @see #isTimeshiftEnabled()
     */
    public boolean isRecordingEnabled() {
        boolean temp;
        try {
            temp = service.isRecordingEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Check if playback is paused.
     *
     * @return TRUE: Playback is paused. FALSE: Playback no paused.
     */
    public boolean isPlaybackPaused() {
        boolean temp;
        try {
            temp = service.isPlaybackPaused();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Check file is opened during playback.
     *
     * @return True: file opened already. Otherwise: false.
     */
    public boolean isFileOpened() {
        boolean temp;
        try {
            temp = service.isFileOpened();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Test recording is stopped or not.
     *
     * @return true: stopped; false: recording is running
     */
    public boolean isRecordingStopped() {
        boolean temp;
        try {
            temp = service.isRecordingStopped();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Test playback is started or not.
     *
     * @return true: playback is started; false: otherwise
     */
    public boolean isPlaybackStarted() {
        boolean temp;
        try {
            temp = service.isPlaybackStarted();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Check if the system was booted by power on.
     *
     * @return true: boot by power on; false otherwise
     */
    public boolean isBootByPower() {
        boolean temp;
        try {
            temp = service.isBootByPower();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Get PVR record mode.
     *
     * @return The mode of recording, or -1 on failure
     */
    public short getRecordMode() {
        int mode;
        try {
            mode = service.getRecordMode();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
        // The service value is narrowed to short, so values outside -32768 to 32767 wrap; for
        // example 40000 becomes -25536. A service value of -1 looks the same as the failure
        // return.
        return (short) mode;
    }

    /**
     * Pause the recording.
     */
    public void pauseRecord() {
        try {
            service.pauseRecord();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resume recording from paused state.
     */
    public void resumeRecord() {
        try {
            service.resumeRecord();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pause the playback.
     */
    public void pausePlayback() {
        try {
            service.pausePlayback();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resume playback from paused state.
     */
    public void resumePlayback() {
        try {
            service.resumePlayback();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get recording state.
     *
     * @return State of recording, or -1 on failure.
     */
    public short getRecordState() {
        int temp;
        try {
            temp = service.getRecordState();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
        // Narrowed to short as in getRecordMode. -1 also marks a failed call.
        return (short) temp;
    }

    /**
     * Get playback state.
     *
     * @return State of playback, or -1 on failure.
     */
    public short getPlaybackState() {
        int temp;
        try {
            temp = service.getPlaybackState();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
        // Narrowed to short as in getRecordMode. -1 also marks a failed call.
        return (short) temp;
    }

    /**
     * Start recording.
     *
     * @return PVR status code, or 20 on failure.
     */
    public int startRecord() {
        try {
            return service.startRecord();
        } catch (RemoteException e) {
            e.printStackTrace();
            // Every status-code method in this class returns 20 when the remote call fails.
            return 20;
        }
    }

    /**
     * Start recording and convert the result to {@link EnumPvrStatus}.
     */
    @Deprecated
    public com.telteren.android.tvapi.common.vo.EnumPvrStatus getRecordStatus() {
        // This starts a recording as a side effect. The returned code is used as an ordinal into
        // EnumPvrStatus.values(). A negative code, or one not below the number of constants,
        // throws ArrayIndexOutOfBoundsException, and nothing here catches it.
        return com.telteren.android.tvapi.common.vo.EnumPvrStatus.values()[startRecord()];
    }

    public int getPlaybackStatusCode() {
        try {
            return service.getPlaybackStatusCode();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 20;
        }
    }

    public int getTimeshiftStatusCode() {
        try {
            return service.getTimeshiftStatusCode();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 20;
        }
    }

    @java.lang.Deprecated
    public com.telteren.android.tvapi.common.vo.EnumPvrStatus getPlaybackStatus() {
        // The code is used as an ordinal into EnumPvrStatus.values(). A code outside that range
        // throws ArrayIndexOutOfBoundsException to the caller.
        return EnumPvrStatus.values()[getPlaybackStatusCode()];
    }

    @java.lang.Deprecated
    public com.telteren.android.tvapi.common.vo.EnumPvrStatus getTimeshiftStatus() {
        // Same ordinal lookup as getPlaybackStatus. An out-of-range code throws to the caller.
        return EnumPvrStatus.values()[getTimeshiftStatusCode()];
    }

    /**
     * Pause timeshift.
     */
    public void pauseTimeshift() {
        try {
            service.pauseTimeshift();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stop the playback.
     */
    public void stopPlayback() {
        try {
            service.stopPlayback();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get playback rate.
     */
    public short getPlaybackRate() {
        int temp;
        try {
            temp = service.getPlaybackRate();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
        // Narrowed to short as in getRecordMode. -1 also marks a failed call.
        return (short) temp;
    }

    /**
     * Clear the file in use.
     */
    public void clearFile() {
        try {
            service.clearFile();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stop Time shift
     */
    public void stopTimeshift() {
        try {
            service.stopTimeshift();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Check if Time shift is running.
     */
    public boolean isTimeshiftRunning() {
        boolean temp;
        try {
            temp = service.isTimeshiftRunning();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Stop the recording.
     */
    public void stopRecord() {
        try {
            service.stopRecord();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Start Time shift
     */
    public void startTimeshift() {
        try {
            service.startTimeshift();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clean playback resources.
     */
    public void resetPlayback() {
        try {
            service.resetPlayback();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flush playback.
     */
    public void flushPlayback() {
        try {
            service.flushPlayback();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clear the cache.
     */
    public void clearCache() {
        try {
            service.clearCache();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Check if there is a record file.
     *
     * @return True: record file is not empty.
     */
    public boolean hasRecordFile() {
        boolean temp;
        try {
            temp = service.hasRecordFile();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Get the PVR status for the given state as {@link EnumPvrStatus}.
     */
    @java.lang.Deprecated
    public com.telteren.android.tvapi.common.vo.EnumPvrStatus getStatusFor(
            String state) {
        // Same ordinal lookup as getPlaybackStatus. An out-of-range code throws to the caller.
        return EnumPvrStatus.values()[getStatusCode(state)];
    }

    /**
     * Get the PVR status code for the given state.
     *
     * @return Int: PVR status, or 20 on failure.
     */
    public int getStatusCode(String state) {
        try {
            return service.getStatusCode(state);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 20;
        }
    }

    /**
     * Unregister from the service when the object is destroyed.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.d(LOG_TAG, "finalize TvPvrManager ");
        try {
            // Runs only when the garbage collector reclaims this object. The static instance field
            // keeps the singleton reachable, so this is not reached while that reference is held.
            service.unregisterClient(this);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set the playback speed of file. Unknown speed values are ignored.
     *
     * @param speed speed value
     */
    public void setPlaybackSpeed(int speed) {
        try {
            // The service takes the position in EnumPvrPlaybackSpeed, not the speed value.
            // indexOfValue maps the value to that position and gives -1 when no constant has the
            // value.
            int temp = PvrPlaybackSpeed.EnumPvrPlaybackSpeed
                    .indexOfValue(speed);
            if (temp == -1) {
                // An unmatched speed returns here without calling the service, and the caller gets
                // no signal.
                return;
            }
            service.setPlaybackSpeed(temp);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the current playback's file name.
     */
    public String getCurrentFileName() {
        try {
            return service.getCurrentFileName();
        } catch (RemoteException e) {
            e.printStackTrace();
            // Null on failure, so callers must check before using the name.
            return null;
        }
    }

    /**
     * Get record duration.
     */
    public int getRecordDuration() {
        int duration = -1;
        try {
            duration = service.getRecordDuration();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * Get record file's path.
     */
    public String getRecordFilePath() {
        String result = null;
        try {
            result = service.getRecordFilePath();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Get current timeshift time in milliseconds since epoch.
     */
    public long getCurTimeshiftTimeInMiliSecSinceEpoch2() {
        // On failure result stays 0, which reads as the epoch itself. The value is logged either
        // way.
        long result = 0;
        try {
            result = service.getCurTimeshiftTimeInMiliSecSinceEpoch();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(LOG_TAG, "getCurTimeshiftTimeInMiliSecSinceEpoch() return = "
                + result);
        return result;
    }

    /**
     * Get whether the system was booted by record.
     */
    public boolean getIsBootByRecord() {
        Log.d(LOG_TAG, "getIsBootByRecord");
        boolean temp;
        try {
            temp = service.getIsBootByRecord();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Get playback file count.
     */
    public int getFileCount() {
        // A failed call leaves -1, so check the result before using it as a count or a loop bound.
        int count = -1;
        try {
            count = service.getFileCount();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Get playback speed.
     */
    @Deprecated
    public PvrPlaybackSpeed.EnumPvrPlaybackSpeed getPlaybackSpeed() {
        try {
            // If the speed value matches no constant, indexOfValue gives -1 and values()[-1]
            // throws. The catch below then leads to E_PVR_PLAYBACK_SPEED_INVALID.
            return PvrPlaybackSpeed.EnumPvrPlaybackSpeed.values()[PvrPlaybackSpeed.EnumPvrPlaybackSpeed
                    .indexOfValue(getPlaybackSpeedValue())];
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return PvrPlaybackSpeed.EnumPvrPlaybackSpeed.E_PVR_PLAYBACK_SPEED_INVALID;
    }

    /**
     * Get current playing duration.
     */
    public int getDuration() {
        int duration = -1;
        try {
            duration = service.getDuration();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * Get current playing file's path.
     */
    public String getCurrentFile() {
        String result = null;
        try {
            result = service.getCurrentFile();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * This function returns the current playing speed value.
     *
     * @return speed value, or {@link #PVR_VALUE_65535} on failure
     */
    public int getPlaybackSpeedValue() {
        try {
            // This is the reverse mapping: the service's index picks a constant, and that
            // constant's value is returned. An index outside values() throws, and control falls
            // through to PVR_VALUE_65535.
            return PvrPlaybackSpeed.EnumPvrPlaybackSpeed
                    .values()[service.getPlaybackSpeedIndex()].getValue();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return PVR_VALUE_65535;
    }

    /**
     * Get the recorded time.
     */
    public int getRecordedTime() {
        int duration;
        try {
            duration = service.getRecordedTime();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
        return duration;
    }

    /**
     * Get timeshift start time.
     *
     * @return long: Start time with milliseconds since epoch.
     */
    public long getTimeshiftStartTimeInMiliSecSinceEpoch2() {
        // On failure result stays 0, which reads as the epoch itself. The value is logged either
        // way.
        long result = 0;
        try {
            result = service.getTimeshiftStartTimeInMiliSecSinceEpoch();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(LOG_TAG, "getTimeshiftStartTimeInMiliSecSinceEpoch() return = "
                + result);
        return result;
    }

    /**
     * Get Time shift speed.
     */
    public short getTimeshiftSpeed() {
        int temp;
        try {
            temp = service.getTimeshiftSpeed();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
        // Narrowed to short as in getRecordMode. -1 also marks a failed call.
        return (short) temp;
    }

    /**
     * Enquiry the current state of PVR.
     */
    public int getPvrState() {
        int state = -1;
        try {
            state = service.getPvrState();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return state;
    }

    /**
     * Get current playback time.
     */
    public int getPlaybackTime() {
        int time = -1;
        try {
            time = service.getPlaybackTime();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Get timeshift is on or not.
     */
    public boolean isTimeshiftOn() {
        boolean temp;
        try {
            temp = service.isTimeshiftOn();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Get record is on or not.
     */
    public boolean isRecording() {
        boolean temp;
        try {
            temp = service.isRecording();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Get is playing or not.
     */
    public boolean isPlaying() {
        boolean temp;
        try {
            temp = service.isPlaying();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Get the PVR status for the given flag as {@link EnumPvrStatus}.
     */
    @java.lang.Deprecated
    public com.telteren.android.tvapi.common.vo.EnumPvrStatus getStatusFor(
            boolean state) {
        // Same ordinal lookup as getPlaybackStatus. An out-of-range code throws to the caller.
        return EnumPvrStatus.values()[getStatusCodeForFlag(state)];
    }

    /**
     * Get the PVR status code for the given flag, or 20 on failure.
     */
    public int getStatusCodeForFlag(boolean state) {
        try {
            return service.getStatusCodeForFlag(state);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 20;
        }
    }

    /**
     * Set value for option of file by name of file.
     *
     * @param fileName
     * @param fileOption
     * @return PVR status code, or 20 on failure.
     */
    public int setFileOption(String fileName, int fileOption) {
        try {
            return service.setFileOption(fileName, fileOption);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 20;
        }
    }

    /**
     * Clear record.
     */
    public void clearRecord() {
        try {
            service.clearRecord();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reset PVR.
     */
    public void resetPvr() {
        try {
            service.resetPvr();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set the playback speed of file.
     *
     * @param rate
     */
    @java.lang.Deprecated
    public void setPlaybackSpeed(PvrPlaybackSpeed.EnumPvrPlaybackSpeed rate) {
        // Passes the constant's value, which the int overload maps back to its position before
        // calling the service.
        setPlaybackSpeed(rate.getValue());
    }

    /**
     * Get the index of a record by name.
     *
     * @param name
     * @return index of record list by given name, or -1 on failure.
     */
    public int getRecordIndex(String name) {
        int temp;
        try {
            temp = service.getRecordIndex(name);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
        return temp;
    }

    /**
     * Stop PVR.
     */
    public void stopPvr() {
        try {
            service.stopPvr();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set the video window.
     */
    public void setVideoWindow(VideoWindowType ptWinType, int x, int y) {
        try {
            service.setVideoWindow(ptWinType, x, y);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set the playback range.
     */
    public void setPlaybackRange(int startTime, int endTime) {
        try {
            service.setPlaybackRange(startTime, endTime);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Enable or disable recording.
     */
    public void setRecordEnabled(boolean bfEnable) {
        try {
            service.setRecordEnabled(bfEnable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Check the file at the given index is available.
     *
     * @param index
     * @return TRUE: file is available. FALSE: otherwise.
     */
    public boolean isFileAvailable(int index) {
        boolean temp;
        try {
            temp = service.isFileAvailable(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Check the given index is valid.
     *
     * @param index
     * @return true: valid index, false: invalid index
     */
    public boolean isIndexValid(int index) {
        boolean temp;
        try {
            temp = service.isIndexValid(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Get PVR id.
     */
    public int getPvrId() {
        int id = -1;
        try {
            id = service.getPvrId();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Calling this function to setAutoRecord.
     *
     * @param autoRecord
     */
    public void setAutoRecord(boolean autoRecord) {

        try {
            service.setAutoRecord(autoRecord);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set playback position.
     *
     * @param nSrcPosition
     */
    public void setPlaybackPosition(int nSrcPosition) {
        try {
            service.setPlaybackPosition(nSrcPosition);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set start time.
     *
     * @param nSrcTime
     */
    public void setStartTime(long nSrcTime) {
        try {
            service.setStartTime(nSrcTime);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request for get record file size.
     */
    public int getFileSize() {
        // A failed call leaves -1, so check the result before using it as a size.
        int size = -1;
        try {
            size = service.getFileSize();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Get file name by file path.
     */
    public String getFileNameFor(String filePath) {
        try {
            return service.getFileNameFor(filePath);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Get file path by file path.
     */
    public String getFilePathFor(String filePath) {
        try {
            return service.getFilePathFor(filePath);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Jump playback to the given time.
     *
     * @return true on success
     */
    public boolean jumpPlaybackTimeInMS2(int time) {
        // Failure leaves false, the same as a jump the service rejects. The result is logged.
        boolean temp = false;
        try {
            temp = service.jumpPlaybackTimeInMS(time);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(LOG_TAG, "jumpPlaybackTimeInMS() return" + temp);
        return temp;
    }

    /**
     * Capture record thumbnail frame.
     *
     * @return CaptureThumbnailResult, or null on failure
     */
    public CaptureThumbnailResult captureThumbnail() {
        try {
            return service.captureThumbnail();
        } catch (RemoteException e) {
            e.printStackTrace();
            // Null on failure, so callers must check before using the result.
            return null;
        }
    }

    /**
     * Get file name by index.
     *
     * @param index
     * @return file name.
     */
    public String getFileNameAt(int index) {
        try {
            return service.getFileNameAt(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Get file path by index.
     */
    public String getFilePathAt(int index) {
        try {
            return service.getFilePathAt(index);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Set whether the system was booted by record.
     *
     * @param isBootByRecord
     */
    public void setIsBootByRecord(boolean isBootByRecord) {
        Log.d(LOG_TAG, "setIsBootByRecord");
        try {
            service.setIsBootByRecord(isBootByRecord);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get file info.
     *
     * @param filePath
     * @param timeStampes
     * @return PvrFileInfo
     */
    public PvrFileInfo getFileInfo(int filePath, int timeStampes) {
        try {
            return service.getFileInfo(filePath, timeStampes);
        } catch (RemoteException e) {
            e.printStackTrace();
            // Null on failure, so callers must check before reading any field.
            return null;
        }
    }

    /**
     * Check if the file exists.
     *
     * @param fileName
     */
    public boolean isFileExist(String fileName) {
        // Failure leaves false, the same as a file the service reports as missing.
        boolean temp = false;
        try {
            temp = service.isFileExist(fileName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Clear timeshift.
     */
    public void clearTimeshift() {
        try {
            service.clearTimeshift();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get file index.
     *
     * @param fileId
     * @return fileIndex, or -1 on failure
     */
    public int getFileIndex(int fileId) {
        int temp;
        try {
            temp = service.getFileIndex(fileId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
        return temp;
    }

    /**
     * Check an option of a file.
     *
     * @param szFileName
     * @param nOption
     * @return TRUE: Success
     */
    public boolean isFileOption(String szFileName, int nOption) {
        try {
            return service.isFileOption(szFileName, nOption);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Get if is record file by filename.
     *
     * @param filename
     * @return true: record file, false: not record file
     */
    public boolean isRecordFile(String filename) {
        boolean temp;
        try {
            temp = service.isRecordFile(filename);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Unregister a PVR event listener.
     *
     * @param pListener
     * @return TRUE: Success
     * @see #registerOnPvrEventListener
     */
    @java.lang.Deprecated
    synchronized public boolean unregisterOnPvrEventListener(
            com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener pListener) {
        // The method lock on this does not guard dispatch. The list lock is the one the handler
        // takes, so it keeps a removal from overlapping a dispatch in progress.
        synchronized (pvrListeners) {
            // remove drops only the first matching entry. The method returns true whether or not
            // the listener was registered.
            pvrListeners.remove(pListener);
            Log.d(LOG_TAG, "unregisterOnPvrEventListener  size: "
                    + pvrListeners.size());
        }
        return true;
    }

    /**
     * Check the playback rate.
     *
     * @param rate
     */
    public boolean hasPlaybackRate(short rate) {
        boolean temp;
        try {
            temp = service.hasPlaybackRate(rate);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return temp;
    }

    /**
     * Set attribute of a file.
     *
     * @param filePath file path
     * @param attribute file attribute
     */
    public boolean setFileAttribute(String filePath, short attribute) {
        try {
            return service.setFileAttribute(filePath, attribute);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Set file name by index.
     *
     * @param index
     */
    public void setFileNameAt(int index, String fileName) {
        try {
            service.setFileNameAt(index, fileName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean unregisterOnUsbEventListener(UsbListener l) {
        // Taking the list lock waits for any USB dispatch in progress. After this returns, the
        // removed listener gets no further USB events.
        synchronized (usbListeners) {
            usbListeners.remove(l);
            Log.d(LOG_TAG, "unregisterOnUsbEventListener  size: "
                    + usbListeners.size());
        }
        return true;
    }

    /**
     * Get file option value.
     */
    public int getFileOption(String fileName, int fileOption) {
        try {
            return service.getFileOption(fileName, fileOption);
        } catch (RemoteException e) {
            e.printStackTrace();
            // Failure gives 0, which looks the same as a real option value of 0.
            return 0;
        }
    }

    /**
     * Set playback rate.
     *
     * @param rate
     */
    public void setPlaybackRate(float rate) {
        try {
            service.setPlaybackRate(rate);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregister the callback function for a {@link FormatListener}.
     *
     * @param l the FormatEvent listener to be unregistered
     */
    public boolean unregisterOnFormatEventListener(
            PvrManager.FormatListener l) {
        synchronized (formatListeners) {
            // Same locking as the USB list. The result is true even when the listener was never
            // registered.
            formatListeners.remove(l);
            Log.d(LOG_TAG, "unregisterOnFormatEventListener  size: "
                    + formatListeners.size());
        }
        return true;
    }

    /**
     * Function to handle service message; forwards a copy to the handler.
     */
    @Override
    public boolean onMessage(Message msg) throws RemoteException {
        // Messages that arrive while handler is null are dropped, and true is still returned.
        if (handler != null) {
            Message m = handler.obtainMessage();
            // The incoming Message belongs to the caller, so a fresh one from the handler's pool
            // gets a copy of what, arg1, arg2, obj and data before it is queued. Delivery then
            // happens on the handler's looper thread, not on the thread that called onMessage.
            m.copyFrom(msg);
            handler.sendMessage(m);
        }
        return true;
    }

    public boolean unregisterOnPlaybackEventListener(
            PvrManager.PlaybackListener l) {
        synchronized (playbackListeners) {
            // Same locking as the USB list. The result is true even when the listener was never
            // registered.
            playbackListeners.remove(l);
            Log.d(LOG_TAG, "unregisterOnPlaybackEventListener  size: "
                    + playbackListeners.size());
        }
        return true;
    }

    /**
     * Register a PVR event listener.
     *
     * @param pListener
     * @return TRUE: Success
     * @see #unregisterOnPvrEventListener
     */
    @java.lang.Deprecated
    public boolean registerOnPvrEventListener(
            com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener pListener) {
        Log.d(LOG_TAG, "registerOnPvrEventListener ");
        synchronized (pvrListeners) {
            // Adding the same listener twice is allowed, and it then receives each event twice.
            // One unregister call removes only one copy.
            pvrListeners.add(pListener);
        }
        return true;
    }

    public boolean registerOnUsbEventListener(UsbListener l) {
        Log.d(LOG_TAG, "registerOnUsbEventListener ");
        synchronized (usbListeners) {
            // Duplicates are kept, as in registerOnPvrEventListener.
            usbListeners.add(l);
        }
        return true;
    }

    /**
     * Register the callback function for a {@link FormatListener}.
     *
     * @param l the FormatEvent listener to be registered
     * @return True: success
     */
    public boolean registerOnFormatEventListener(PvrManager.FormatListener l) {
        Log.d(LOG_TAG, "registerOnFormatEventListener ");
        synchronized (formatListeners) {
            formatListeners.add(l);
        }
        return true;
    }

    /**
     * Register the callback function for a {@link PlaybackListener}.
     *
     * @param l the PlaybackEvent listener to be registered
     * @return True: success
     */
    public boolean registerOnPlaybackEventListener(PlaybackListener l) {
        Log.d(LOG_TAG, "registerOnPlaybackEventListener ");
        synchronized (playbackListeners) {
            playbackListeners.add(l);
        }
        return true;
    }

    /**
     * Runs on the looper picked in the constructor. Every listener callback, new-style or
     * deprecated, arrives on that one thread.
     */
    private class EventHandler extends Handler {

        EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Dispatch by message range first.
            if (msg.what > USB_EVENT_START && msg.what < USB_EVENT_END) {
                // Listeners run on the handler's thread while this list's lock is held. Java locks
                // are reentrant, so a callback may register or unregister a listener of the
                // same kind during this loop. The loop therefore walks a copy of the list.
                synchronized (usbListeners) {
                    for (UsbListener l : new ArrayList<UsbListener>(usbListeners)) {
                        l.onUsbEvent(msg.what, msg.arg1, msg.arg2, msg.obj);
                    }
                }
            } else if (msg.what > FORMAT_EVENT_START
                    && msg.what < FORMAT_EVENT_END) {
                synchronized (formatListeners) {
                    for (FormatListener l : new ArrayList<FormatListener>(formatListeners)) {
                        l.onFormatEvent(msg.what, msg.arg1, msg.arg2, msg.obj);
                    }
                }
            } else if (msg.what > PLAYBACK_EVENT_START
                    && msg.what < PLAYBACK_EVENT_END) {
                synchronized (playbackListeners) {
                    for (PlaybackListener l : new ArrayList<PlaybackListener>(playbackListeners)) {
                        l.onPlaybackEvent(msg.what, msg.arg1, msg.arg2, msg.obj);
                    }
                }
            }
            // This filter only affects the deprecated listeners below. The band dispatch above has
            // already run by this point. A message such as what=5 therefore reaches USB listeners
            // first and is then logged here as unknown.
            switch (msg.what) {
                case PVR_MSG_1:
                case PVR_MSG_2:
                case PVR_MSG_1001:
                case PVR_MSG_2001:
                case PVR_MSG_2002:
                    break;
                default:
                    Log.e(LOG_TAG, "Unknown message type " + msg.what);
                    return;
            }

            // notify the deprecated PVR event listeners of the event.
            switch (msg.what) {
                // Deprecated listeners receive the PvrManager from TvManagerAccess rather than
                // this object. They get what, arg1 and arg2 but never obj. PVR_MSG_1 and PVR_MSG_2
                // both map to onUsbEvent.
                case PVR_MSG_1: {
                    synchronized (pvrListeners) {
                        for (com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener l : new ArrayList<com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener>(pvrListeners)) {
                            l.onUsbEvent(com.telteren.android.tvapi.common.TvManagerAccess.getInstance().getPvrManager(),
                                    msg.what, msg.arg1, msg.arg2);

                        }
                    }
                    break;
                }
                // PVR_MSG_2002 maps to onPlaybackStatusEvent while PVR_MSG_2001 maps to
                // onPlaybackEvent. Keep this pairing if either number changes.
                case PVR_MSG_2002:
                    synchronized (pvrListeners) {
                        for (com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener l : new ArrayList<com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener>(pvrListeners)) {
                            l.onPlaybackStatusEvent(com.telteren.android.tvapi.common.TvManagerAccess.getInstance()
                                    .getPvrManager(), msg.what, msg.arg1, msg.arg2);
                        }
                    }
                    break;

                case PVR_MSG_2001:
                    synchronized (pvrListeners) {
                        for (com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener l : new ArrayList<com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener>(pvrListeners)) {
                            l.onPlaybackEvent(com.telteren.android.tvapi.common.TvManagerAccess.getInstance()
                                    .getPvrManager(), msg.what, msg.arg1, msg.arg2);
                        }
                    }
                    break;
                case PVR_MSG_1001: {
                    synchronized (pvrListeners) {
                        for (com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener l : new ArrayList<com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener>(pvrListeners)) {
                            l.onFormatEvent(com.telteren.android.tvapi.common.TvManagerAccess.getInstance()
                                    .getPvrManager(), msg.what, msg.arg1, msg.arg2);
                        }
                    }
                    break;
                }
                case PVR_MSG_2: {
                    synchronized (pvrListeners) {
                        for (com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener l : new ArrayList<com.telteren.android.tvapi.common.PvrEvents.OnPvrEventListener>(pvrListeners)) {
                            l.onUsbEvent(com.telteren.android.tvapi.common.TvManagerAccess.getInstance().getPvrManager(),
                                    msg.what, msg.arg1, msg.arg2);
                        }
                    }
                    break;
                }
            }
        }
    }
}
