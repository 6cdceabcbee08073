package com.telteren.android.tvfactory;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.Enum3dType;
import com.telteren.android.tvapi.common.vo.EnumThreeDVideo3DOutputAspect;
import com.telteren.android.tvapi.common.vo.EnumThreeDVideo3DTo2D;
import com.telteren.android.tvapi.common.vo.EnumThreeDVideoAutoStart;
import com.telteren.android.tvapi.common.vo.EnumThreeDVideoDisplayFormat;
import com.telteren.android.tvapi.common.vo.EnumThreeDVideoLrViewSwitch;
import com.telteren.android.tvapi.common.vo.EnumThreeDVideoSelfAdaptiveDetect;

import java.util.ArrayList;

/**
 * Process-wide entry point to the TV service's 3D functions. Each method forwards to ITvS3DService
 * and catches RemoteException, logging it and returning a fixed default. Service events are passed
 * to the registered EventListeners on a handler thread.
 */
public class TvS3DManager extends ITvServiceCallback.ServiceCallbackBase {

    public static final int FORMAT_NONE = 0x00;

    public static final int FORMAT_1 = 0x01;
    public static final int FORMAT_2 = 0x02;
    public static final int FORMAT_3 = 0x03;
    public static final int FORMAT_4_ALT = 0x04;
    public static final int FORMAT_5_ALT = 0x05;
    public static final int FORMAT_6_ALT = 0x06;
    public static final int FORMAT_7_ALT = 0x07;
    public static final int FORMAT_8_ALT = 0x08;
    public static final int FORMAT_9_ALT = 0x09;

    public static final int DEPTH_MIN = 0x00;
    public static final int DEPTH_1 = 0x01;
    public static final int DEPTH_2 = 0x02;
    public static final int DEPTH_3 = 0x03;

    /**
     * This range, 0 to 31, is checked by set3DOffset2 before it calls the service.
     */
    public static final int OFFSET_MIN = 0x00;
    public static final int OFFSET_MAX = 0x1F;

    public static final int MODE_0 = 0x00;
    public static final int MODE_1 = 0x01;

    public static final int OUTPUT_0 = 0x00;
    public static final int OUTPUT_1 = 0x01;
    public static final int OUTPUT_2 = 0x02;
    public static final int OUTPUT_3 = 0x03;

    private static final String TAG = "TvS3DManager";

    static volatile TvS3DManager instance;

    private final ArrayList<EventListener> listeners = new ArrayList<EventListener>();

    /**
     * The service reference is static and shared by all callers. Every accessor below reads it
     * through getService.
     */
    private static ITvS3DService service;

    private EventHandler handler = null;

    /* Only messages strictly between these bounds are passed to the listeners */
    private static final int EVENT_MSG_MIN = 0;
    private static final int EVENT_MSG_LIMIT = 999;

    /**
     * These share their numeric values 4 to 8 with FORMAT_4_ALT to FORMAT_8_ALT.
     */
    public static final int FORMAT_SIDE_BY_SIDE_HALF = 4;
    public static final int FORMAT_TOP_BOTTOM = 5;
    public static final int FORMAT_FRAME_PACKING = 6;
    public static final int FORMAT_LINE_INTERLEAVED = 7;
    public static final int FORMAT_CHECKERBOARD = 8;

    public static final int TO2D_MODE_OFF = 0;
    public static final int TO2D_MODE_LEFT = 1;
    public static final int TO2D_MODE_RIGHT = 2;

    public static final int LR_SWITCH_NORMAL = 0;
    public static final int LR_SWITCH_INVERTED = 1;
    public static final int LR_SWITCH_AUTO = 2;

    public static final int AUTO_START_OFF = 0;
    public static final int AUTO_START_ON = 1;

    public static final int DISPLAY_FORMAT_0 = 0;
    public static final int DISPLAY_FORMAT_1 = 1;
    public static final int DISPLAY_FORMAT_2 = 2;
    public static final int DISPLAY_FORMAT_3 = 3;
    public static final int DISPLAY_FORMAT_4 = 4;
    public static final int DISPLAY_FORMAT_5 = 5;
    public static final int DISPLAY_FORMAT_6 = 6;
    public static final int DISPLAY_FORMAT_7 = 7;
    public static final int DISPLAY_FORMAT_8 = 8;
    public static final int DISPLAY_FORMAT_9 = 9;
    public static final int DISPLAY_FORMAT_10 = 10;
    public static final int DISPLAY_FORMAT_11 = 11;
    public static final int DISPLAY_FORMAT_12 = 12;
    public static final int DISPLAY_FORMAT_13 = 13;
    public static final int DISPLAY_FORMAT_14 = 14;

    public static final int SELF_ADAPTIVE_OFF = 0;
    public static final int SELF_ADAPTIVE_ON = 1;
    public static final int SELF_ADAPTIVE_AUTO = 2;
    public static final int SELF_ADAPTIVE_MODE_3 = 3;

    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;

    /**
     * This range, 0 to 31, is checked by set3DGain2 before it calls the service.
     */
    public static final int GAIN_MIN = 0x00;
    public static final int GAIN_MAX = 0x1F;

    private TvS3DManager() throws TvCommonException {
        IBinder binder = ServiceManager.getService("tv");
        Looper looper;

        if (binder == null) {
            Log.e(TAG, "TvService doesn't exist!!");
            throw new TvCommonException("TvService doesn't exist.");
        }

        try {
            service = ITvService.TvServiceStub.asInterface(binder).getTvS3DService();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Events are delivered on the looper of the thread that first calls getInstance when that
        // thread has one. Otherwise they go to the main looper. Listener code runs on that thread,
        // not on the binder thread that calls onMessage.
        if ((looper = Looper.myLooper()) != null) {
            handler = new EventHandler(looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            handler = new EventHandler(looper);
        } else {
            handler = null;
        }

        try {
            // The handler is set up before the callback is registered, so a message that arrives
            // right after registration already finds a handler to post to.
            if (service != null) {
                service.addCallback(this);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The required method to get single instance of TvS3DManager object.
     *
     * @return the single instance, or null when TvService doesn't exist.
     */
    public static TvS3DManager getInstance() {
        // A failed construction leaves instance null, so a later call tries to connect to the "tv"
        // service again instead of returning a cached failure.
        if (instance == null) {
            synchronized (TvS3DManager.class) {
                    if (instance == null) {
                            try {
                                    instance = new TvS3DManager();
                            } catch (TvCommonException e) {
                                    e.printStackTrace();
                                    // Null is returned only when the "tv" service is not
                                    // registered. A RemoteException inside the constructor is only
                                    // logged, and the instance is still created.
                                    return null;
                            }
                    }
            }
        }
        return instance;
    }

    /**
     * Returns the static service reference that the constructor set.
     */
    private static ITvS3DService getService() {
        return service;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // Removes the callback added in the constructor when this object is collected.
            service.removeCallback(this);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Register 3D event listener if you want to receive 3D event notification.
     *
     * @param listener
     *            the listener object to register.
     * @return always true.
     */
    public boolean registerListener(EventListener listener) {
        synchronized (listeners) {
            // The list allows duplicates. A listener registered twice receives each event twice,
            // and one unregister call removes only one of the copies.
            listeners.add(listener);
            return true;
        }
    }

    /**
     * Use this method if you want to unregister an 3D event listener
     *
     * @param listener
     *            the listener object to unregister.
     * @return always true.
     */
    public boolean unregisterListener(EventListener listener) {
        synchronized (listeners) {
            // Removing a listener that was never registered leaves the list unchanged and still
            // returns true.
            listeners.remove(listener);
            return true;
        }
    }

    private class EventHandler extends Handler {
        EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, "handleMessage(), msg.what = " + msg.what);
            // Only message codes from 1 to 998 reach the listeners. Codes 0 and 999, and anything
            // outside that range, are logged above and then dropped.
            if (EVENT_MSG_MIN < msg.what && msg.what < EVENT_MSG_LIMIT) {
                // Listeners run on the handler's thread while the list lock is held. A listener
                // may register or unregister from inside onEvent, so the loop walks a copy of the
                // list. The boolean returned by onEvent is not used, so every listener is always
                // called.
                synchronized (listeners) {
                    for (EventListener listener : new ArrayList<EventListener>(listeners)) {
                        listener.onEvent(msg.what, msg.arg1, msg.arg2, msg.obj);
                    }
                }
            }
        }
    }

    /* Passes a message from the TV service on to the handler's thread */
    @Override
    public boolean onMessage(Message msg) throws RemoteException {
        // When neither looper was available, handler is null and the event is dropped without
        // notice. The method still reports true.
        if (handler != null) {
            // obtainMessage reuses a message from the global pool, so no new allocation is made
            // for each event.
            Message m = handler.obtainMessage();

            // A new message is obtained from this handler so that its target is this handler.
            // copyFrom copies what, arg1, arg2, obj and the data bundle, but not the target. The
            // incoming message stays with the caller of onMessage.
            m.copyFrom(msg);
            handler.sendMessage(m);
        }

        // True is returned even when the event was dropped because no handler exists.
        return true;
    }

    public interface EventListener {
        /**
         * Call back when 3d event comes.
         *
         * @param type
         *            the type(what) of the event.
         * @param arg1
         *            the first argument of the event.
         * @param arg2
         *            the second argument of the event.
         * @param obj
         *            the third argument of the event.
         */
        boolean onEvent(int type, int arg1, int arg2, Object obj);
    }

    /**
     * Get current 3D format.
     *
     * @return the current 3D format, or null on a remote error.
     */
    @Deprecated
    public Enum3dType getCurrent3dFormat() {
        Log.d(TAG, "getCurrent3dFormat");

        ITvS3DService tvService = getService();

        try {
            // The service's int is used directly as an Enum3dType ordinal. A value outside the
            // enum's range throws ArrayIndexOutOfBoundsException, which is not caught here because
            // only RemoteException is.
            return Enum3dType.values()[tvService.getCurrent3dFormat()];
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Get current 3D format index.
     *
     * @return the format index, or 0 on a remote error.
     */
    public int getCurrent3dFormatIndex() {
        ITvS3DService tvService = getService();
        try {
            // Taking the ordinal of values()[n] gives back n itself. For example, a service value
            // of 3 returns 3. The lookup only adds the range check from the array index, so an
            // out-of-range value throws rather than being returned.
            return Enum3dType.values()[tvService.getCurrent3dFormat()].ordinal();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Set display mode.
     *
     * @param mode
     *            the display mode.
     */
    public void setDisplayMode(int mode) {
        ITvS3DService tvService = getService();

        try {
            tvService.setDisplayMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Enable 3D in the given mode.
     *
     * @param mode
     *            the 3D mode.
     * @return the result of the service, or false on a remote error.
     */
    public boolean enable3D2(int mode) {
        Log.d(TAG, "enable3D(), mode = " + mode);

        // Stays false when the service call throws.
        boolean bResult = false;
        ITvS3DService tvService = getService();

        try {
            // The escape sequences are ANSI color codes: 31m starts red text and 0m resets it, so
            // the start and end markers stand out in a colored log view.
            Log.d(TAG, "\033[31m enable3D: start\033[0m");
            bResult = tvService.enable3D(mode);
            Log.d(TAG, "\033[31m enable3D: end\033[0m");
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "enable3D(), return = " + bResult);
        return bResult;
    }

    /**
     * Get the view chosen when converting a 3D video to 2D.
     *
     * @return the 3D to 2D display mode, or 0 on a remote error.
     */
    public int get3DTo2DDisplayMode2() {
        ITvS3DService tvService = getService();
        int mode = 0;

        try {
            mode = tvService.get3DTo2DDisplayMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "get3DTo2DDisplayMode(), return " + mode);
        return mode;
    }

    /**
     * To set which view should be chosen as the 2D view to when converting a
     * 3D video to 2D.
     *
     * @param displayMode
     *            the 3D to 2D display mode.
     * @return the result of the service, or false on a remote error.
     */
    public boolean set3DTo2DDisplayMode2(int displayMode) {
        Log.d(TAG, "set3DTo2DDisplayMode(), paras displayMode = " + displayMode);

        ITvS3DService tvService = getService();

        try {
            return tvService.set3DTo2DDisplayMode(displayMode);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Get the L/R view switch mode.
     *
     * @return the L/R view switch mode, or 0 on a remote error.
     */
    public int get3DLrViewSwitch() {
        ITvS3DService tvService = getService();
        int mode = 0;

        try {
            mode = tvService.get3DLrViewSwitch();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "get3DLrViewSwitch(), return = " + mode);
        return mode;
    }

    /**
     * The L/R view exchange can be done through this setting.
     *
     * @param mode
     *            the L/R view switch mode.
     * @return the result of the service, or false on a remote error.
     */
    public boolean set3DLrViewSwitch2(int mode) {
        Log.d(TAG, "set3DLrViewSwitch(), mode = " + mode);

        ITvS3DService tvService = getService();

        try {
            return tvService.set3DLrViewSwitch(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Get the 3D gain.
     *
     * @return the 3D gain, or 0 on a remote error.
     */
    public int get3DGain() {
        ITvS3DService tvService = getService();
        int mode = 0;

        try {
            mode = tvService.get3DGain();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "get3DGain(), return = " + mode);
        return mode;
    }

    /**
     * The 3D gain can be selected by this setting.
     *
     * @param mode
     *            the gain, from GAIN_MIN to GAIN_MAX.
     * @return false when the gain is out of range or on a remote error,
     *         else the result of the service.
     */
    public boolean set3DGain2(int mode) {
        Log.d(TAG, "set3DGain(), gain = " + mode);

        boolean bResult = false;
        ITvS3DService tvService = getService();

        // Gains from 0 to 31 (GAIN_MIN to GAIN_MAX) are passed on. For example, 32 or -1 returns
        // false without calling the service.
        if (mode >= GAIN_MIN && mode <= GAIN_MAX) {
            try {
                bResult = tvService.set3DGain(mode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return bResult;
    }

    /**
     * Get the 3D offset.
     *
     * @return the 3D offset, or 0 on a remote error.
     */
    public int get3DOffset() {
        ITvS3DService tvService = getService();
        int mode = 0;

        try {
            mode = tvService.get3DOffset();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "get3DOffset(), return = " + mode);
        return mode;
    }

    /**
     * The 3D offset can be selected by this setting.
     *
     * @param mode
     *            the offset, from OFFSET_MIN to OFFSET_MAX.
     * @return false when the offset is out of range or on a remote error,
     *         else the result of the service.
     */
    public boolean set3DOffset2(int mode) {
        Log.d(TAG, "set3DOffset(), offset = " + mode);

        boolean bResult = false;
        ITvS3DService tvService = getService();

        // Offsets from 0 to 31 (OFFSET_MIN to OFFSET_MAX) are passed on. Anything else returns
        // false without calling the service.
        if (mode >= OFFSET_MIN && mode <= OFFSET_MAX) {
            try {
                bResult = tvService.set3DOffset(mode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return bResult;
    }

    /**
     * Get the 3D depth mode.
     *
     * @return the 3D depth mode, or -1 on a remote error.
     */
    @Deprecated
    public int get3DDepthMode2() {
        ITvS3DService tvService = getService();
        // On a remote error this getter returns -1, unlike most getters here, which return 0.
        int mode = -1;

        try {
            mode = tvService.get3DDepthMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "get3DDepthMode(), return int " + mode);
        return mode;
    }

    /**
     * The 3D depth mode can be selected by this setting.
     *
     * @param mode3DDepth
     *            the 3D depth mode.
     * @return the result of the service, or false on a remote error.
     */
    @Deprecated
    public boolean set3DDepthMode2(int mode3DDepth) {
        Log.d(TAG, "set3DDepthMode(i), paras mode3DDepth = " + mode3DDepth);

        ITvS3DService tvService = getService();

        try {
            return tvService.set3DDepthMode(mode3DDepth);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Get the 3D offset mode.
     *
     * @return the 3D offset mode, or -1 on a remote error.
     */
    @Deprecated
    public int get3DOffsetMode2() {
        ITvS3DService tvService = getService();
        // On a remote error this getter returns -1, as get3DDepthMode2 does.
        int mode = -1;

        try {
            mode = tvService.get3DOffsetMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "get3DOffsetMode(), return int " + mode);
        return mode;
    }

    /**
     * The 3D Offset Mode value can be selected by this setting.
     *
     * @param mode3DOffset
     *            the 3D offset mode.
     * @return the result of the service, or false on a remote error.
     */
    @Deprecated
    public boolean set3DOffsetMode2(int mode3DOffset) {
        Log.d(TAG, "set3DOffsetMode(), paras mode3DOffset = " + mode3DOffset);

        ITvS3DService tvService = getService();

        try {
            return tvService.set3DOffsetMode(mode3DOffset);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Get the self-adaptive detect mode.
     *
     * @return the self-adaptive detect mode, or 0 on a remote error.
     */
    public int getSelfAdaptiveDetectMode2() {
        ITvS3DService tvService = getService();
        int mode = 0;

        try {
            mode = tvService.getSelfAdaptiveDetectMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "getSelfAdaptiveDetectMode(), return " + mode);
        return mode;
    }

    /**
     * Set the self-adaptive detect mode.
     *
     * @param selfAdaptiveDetect
     *            the self-adaptive detect mode.
     * @return the result of the service, or false on a remote error.
     */
    public boolean setSelfAdaptiveDetectMode2(int selfAdaptiveDetect) {
        Log.d(TAG, "setSelfAdaptiveDetectMode(), paras selfAdaptiveDetect = " + selfAdaptiveDetect);

        boolean bResult = false;
        ITvS3DService tvService = getService();

        try {
            Log.d(TAG, "\033[31m setSelfAdaptiveDetectMode: start\033[0m");
            bResult = tvService.setSelfAdaptiveDetectMode(selfAdaptiveDetect);
            Log.d(TAG, "\033[31m setSelfAdaptiveDetectMode: end\033[0m");
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return bResult;
    }

    /**
     * Get the auto-start mode.
     *
     * @return the auto-start mode, or 0 on a remote error.
     */
    public int getThreeDVideoAutoStartMode2() {
        ITvS3DService tvService = getService();
        int mode = 0;

        try {
            mode = tvService.getThreeDVideoAutoStartMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "getThreeDVideoAutoStartMode(), return " + mode);
        return mode;
    }

    /**
     * The Auto-Start feature can be selected by the user here.
     *
     * @param autoStartMode
     *            the auto-start mode.
     * @return the result of the service, or false on a remote error.
     */
    public boolean setThreeDVideoAutoStartMode2(int autoStartMode) {
        Log.d(TAG, "setThreeDVideoAutoStartMode(), paras autoStartMode = " + autoStartMode);

        ITvS3DService tvService = getService();

        try {
            return tvService.setThreeDVideoAutoStartMode(autoStartMode);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Get the 3D output aspect mode.
     *
     * @return the 3D output aspect mode, or 0 on a remote error.
     */
    public int getThreeDVideoOutputAspectMode2() {
        ITvS3DService tvService = getService();
        int mode = 0;

        try {
            mode = tvService.getThreeDVideoOutputAspectMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "getThreeDVideoOutputAspectMode(), return " + mode);
        return mode;
    }

    /**
     * The 3D Output Aspect Ratio can be selected by the user here.
     *
     * @param outputAspectMode
     *            the 3D output aspect mode.
     * @return the result of the service, or false on a remote error.
     */
    public boolean setThreeDVideoOutputAspectMode2(int outputAspectMode) {
        Log.d(TAG, "setThreeDVideoOutputAspectMode(), paras outputAspectMode = " + outputAspectMode);

        ITvS3DService tvService = getService();

        try {
            return tvService.setThreeDVideoOutputAspectMode(outputAspectMode);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Get the 3D display format.
     *
     * @return the 3D display format, or 0 on a remote error.
     */
    public int getDisplayFormat2() {
        ITvS3DService tvService = getService();
        int format = 0;

        try {
            format = tvService.getDisplayFormat();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "getDisplayFormat(), return EnumThreeDVideoDisplayFormat " + format);
        return format;
    }

    /**
     * The 3D Display Format can be selected by the user here.
     *
     * @param displayFormat
     *            the 3D display format.
     * @return the result of the service, or false on a remote error.
     */
    public boolean setDisplayFormat(int displayFormat) {
        Log.d(TAG, "set3dDisplayFormat(), paras displayFormat = " + displayFormat);

        ITvS3DService tvService = getService();

        try {
            return tvService.set3dDisplayFormat(displayFormat);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Get the 3D L/R view switch mode.
     *
     * @return the 3D L/R view switch mode, or 0 on a remote error.
     */
    @Deprecated
    public int getThreeDVideoLrViewSwitch2() {
        ITvS3DService tvService = getService();
        int mode = 0;

        try {
            mode = tvService.getThreeDVideoLrViewSwitch();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "getThreeDVideoLrViewSwitch(), return " + mode);
        return mode;
    }

    /**
     * The 3D L/R View Switch can be selected by the user here.
     *
     * @param LrViewSwitchMode
     *            the 3D L/R view switch mode.
     * @return the result of the service, or false on a remote error.
     */
    @Deprecated
    public boolean setThreeDVideoLrViewSwitch2(int LrViewSwitchMode) {
        Log.d(TAG, "setThreeDVideoLrViewSwitch(), paras LrViewSwitchMode = " + LrViewSwitchMode);

        ITvS3DService tvService = getService();

        try {
            return tvService.setThreeDVideoLrViewSwitch(LrViewSwitchMode);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Get the 3D to 2D status.
     *
     * @return the status, or false on a remote error.
     */
    public boolean get3dTo2dStatus2() {
        Log.d(TAG, "get3dTo2dStatus()");

        ITvS3DService tvService = getService();

        try {
            return tvService.get3dTo2dStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The 3D Format detection can begin when this function is called.
     *
     * @param nTimes
     *            the detection count passed to the service.
     *
     * @return the result of the service, or false on a remote error.
     */
    public boolean autoDetect3DFormat2(int nTimes) {
        Log.d(TAG, "autoDetect3DFormat(), parameter nTimes = " + nTimes);

        boolean bResult = false;
        ITvS3DService tvService = getService();

        try {
            Log.d(TAG, "\033[31m autoDetect3DFormat: start\033[0m");
            // Returns only whether detection succeeded. detect3DFormat2 returns the detected
            // format instead.
            bResult = tvService.autoDetect3DFormat(nTimes);
            Log.d(TAG, "\033[31m autoDetect3DFormat: end\033[0m");
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return bResult;
    }

    /**
     * The 3D Format detection can begin when this function is called.
     *
     * @param nTimes
     *            the detection count passed to the service.
     *
     * @return The detected 3D format, or 0 on a remote error.
     */
    public int detect3DFormat2(int nTimes) {
        Log.d(TAG, "detect3DFormat(), nTimes = " + nTimes);

        int format = 0;
        ITvS3DService tvService = getService();
        try {
            Log.d(TAG, "\033[31m detect3DFormat: start\033[0m");
            // The format stays 0 when the service call throws, so a remote error reads the same as
            // a detected format of 0.
            format = tvService.detect3DFormat(nTimes);
            Log.d(TAG, "\033[31m detect3DFormat: end\033[0m");
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return format;
    }

    /**
     * Enables 3D-to-2D conversion with the given mode. Returns the service's result, or false on a
     * remote error.
     */
    public boolean enable3DTo2D2(int Mode3DTo2D) {
        Log.d(TAG, "enable3DTo2D(), mode = " + Mode3DTo2D);

        boolean bResult = false;
        ITvS3DService tvService = getService();

        try {
            Log.d(TAG, "\033[31m enable3DTo2D: start\033[0m");
            bResult = tvService.enable3DTo2D(Mode3DTo2D);
            Log.d(TAG, "\033[31m enable3DTo2D: end\033[0m");
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "enable3DTo2D(), return = " + bResult);
        return bResult;
    }

    /**
     * Enum form of set3DTo2DDisplayMode2.
     */
    @Deprecated
    public boolean set3DTo2DEnum(EnumThreeDVideo3DTo2D Type) {
        // The enum's declaration order is the wire value. Reordering the constants of
        // EnumThreeDVideo3DTo2D changes what is sent to the service.
        return set3DTo2DDisplayMode2(Type.ordinal());
    }

    /**
     * Enum form of get3DTo2DDisplayMode2.
     */
    @Deprecated
    public EnumThreeDVideo3DTo2D get3DTo2DEnum() {
        // The int from get3DTo2DDisplayMode2 is used as an index into the enum. A remote error
        // yields 0, which maps to the first constant. A service value past the last constant
        // throws ArrayIndexOutOfBoundsException.
        return EnumThreeDVideo3DTo2D.values()[get3DTo2DDisplayMode2()];
    }

    /**
     * Enum form of setThreeDVideoLrViewSwitch2.
     */
    @Deprecated
    public boolean setLrViewSwitchEnum(EnumThreeDVideoLrViewSwitch etdvlvs) {
        return setThreeDVideoLrViewSwitch2(etdvlvs.ordinal());
    }

    @Deprecated
    public EnumThreeDVideoLrViewSwitch getThreeDVideoLrViewSwitchEnum() {
        // Same mapping as the other enum getters: a remote error gives the first constant, and an
        // out-of-range service value throws.
        return EnumThreeDVideoLrViewSwitch.values()[getThreeDVideoLrViewSwitch2()];
    }

    /**
     * Enum form of setThreeDVideoAutoStartMode2.
     */
    @Deprecated
    public boolean setAutoStartEnum(EnumThreeDVideoAutoStart enableAutoStart) {
        return setThreeDVideoAutoStartMode2(enableAutoStart.ordinal());
    }

    @Deprecated
    public EnumThreeDVideoAutoStart getThreeDVideoAutoStartEnum() {
        // The auto-start int from the service is used as an ordinal. A remote error gives the
        // first constant.
        return EnumThreeDVideoAutoStart.values()[getThreeDVideoAutoStartMode2()];
    }

    /**
     * Enum form of setDisplayFormat.
     */
    @Deprecated
    public boolean setDisplayFormatEnum(EnumThreeDVideoDisplayFormat enDispFmt) {
        // The enum's declaration order decides the value sent to the service.
        return setDisplayFormat(enDispFmt.ordinal());
    }

    @Deprecated
    public EnumThreeDVideoDisplayFormat getDisplayFormatEnum() {
        // The display format int is used as an ordinal. Values past the last constant throw
        // ArrayIndexOutOfBoundsException.
        return EnumThreeDVideoDisplayFormat.values()[getDisplayFormat2()];
    }

    /**
     * Enum form of setThreeDVideoOutputAspectMode2.
     */
    @Deprecated
    public boolean setOutputAspectEnum(EnumThreeDVideo3DOutputAspect en3dOutputAR) {
        return setThreeDVideoOutputAspectMode2(en3dOutputAR.ordinal());
    }

    @Deprecated
    public EnumThreeDVideo3DOutputAspect getThreeDVideoOutputAspectEnum() {
        // The output aspect int is used as an ordinal, following the same rule as the other enum
        // getters.
        return EnumThreeDVideo3DOutputAspect.values()[getThreeDVideoOutputAspectMode2()];
    }

    /**
     * Enum form of setSelfAdaptiveDetectMode2.
     */
    @Deprecated
    public boolean setSelfAdaptiveDetectEnum(EnumThreeDVideoSelfAdaptiveDetect enSelfAdaptLevel) {
        return setSelfAdaptiveDetectMode2(enSelfAdaptLevel.ordinal());
    }

    @Deprecated
    public EnumThreeDVideoSelfAdaptiveDetect getSelfAdaptiveDetectEnum() {
        // The self-adaptive int is used as an ordinal. A remote error gives the first constant.
        return EnumThreeDVideoSelfAdaptiveDetect.values()[getSelfAdaptiveDetectMode2()];
    }

    /**
     * Sets the 3D mode. Returns the service's result, or false on a remote error.
     */
    public boolean set3DMode(int Mode) {
        ITvS3DService tvService = getService();
        boolean Result = false;
        try {
            Result = tvService.set3DMode(Mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return Result;
    }
}
