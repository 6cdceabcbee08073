/*
 * Wraps the "tv" system service's AudioDspManager as a singleton that forwards PIP, preview and
 * scaler-window calls and fans events from the service out to listeners. The constructor looks up
 * the service, picks a Looper for its EventHandler and registers itself as an IEventClient; each
 * event then arrives in onMessage, is re-posted to the handler and is dispatched by msg.what to
 * one of four listener lists. Each query or command fetches the shared static service through
 * getTvService, makes one remote call and turns a RemoteException into a printed stack trace plus
 * a default result. Deprecated overloads convert enums to and from ordinals.
 */
package com.telteren.android.tvfactory;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.EnumPipModes;
import com.telteren.android.tvapi.common.vo.EnumPipReturn;
import com.telteren.android.tvapi.common.vo.EnumScalerWindow;
import com.telteren.android.tvapi.common.vo.TvOsType;
import com.telteren.android.tvapi.common.vo.VideoWindowType;

import java.util.ArrayList;
import java.util.Iterator;

public class PipPopManager extends IEventClient.Stub {
    public static final int SCALER_THIRD = 2;
    public static final int SCALER_FOURTH = 3;
    public static final int PIP_STATE_FIRST = 0;
    public static final int PIP_STATE_SECOND = 1;
    public static final int PIP_STATE_THIRD = 2;
    public static final int PIP_STATE_FOURTH = 3;
    public static final int PIP_RESULT_FIRST = 0;
    public static final int PIP_RESULT_SECOND = 1;
    public static final int PIP_RESULT_THIRD = 2;
    public static final int PIP_RESULT_FOURTH = 3;
    public static final int PIP_RESULT_FIFTH = 4;
    public static final int PIP_RESULT_SIXTH = 5;
    private static final String TAG = "TvPipPopManager";
    public static final int EVENT_FIRST = 0;
    public static final int EVENT_SECOND = 1;
    public static final int EVENT_THIRD = 2;
    public static final int EVENT_FOURTH = 3;
    public static final int SOURCE_FIRST = 0;
    public static final int SOURCE_SECOND = 1;
    public static final int SOURCE_THIRD = 2;
    public static final int SOURCE_FOURTH = 3;
    public static final int SOURCE_FIFTH = 4;
    public static final int SOURCE_SIXTH = 5;
    public static final int SOURCE_SEVENTH = 6;
    public static final int SOURCE_EIGHTH = 7;
    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;
    /**
     * Written once under the class lock in getInstance; volatile makes the unlocked first check
     * see a fully built object.
     */
    static volatile PipPopManager instance;
    /**
     * Static, so it is shared by every PipPopManager object; set by the constructor or lazily by
     * getTvService and then reused for all calls.
     */
    private static AudioDspManager tvService;
    public static final int SCALER_FIRST = 0;
    public static final int SCALER_SECOND = 1;
    /**
     * Stays null only when the constructing thread has no Looper and no main Looper exists;
     * onMessage then drops events.
     */
    private EventHandler handler = null;
    /**
     * Each list is also its own lock for add, remove and dispatch; duplicates are allowed, so a
     * listener added twice is called twice per event.
     */
    private final ArrayList<ValueListener> valueListeners = new ArrayList();
    private final ArrayList<StateListener> stateListeners = new ArrayList();
    private final ArrayList<ModeListener> modeListeners = new ArrayList();
    private final ArrayList<WindowListener> windowListeners = new ArrayList();

    public interface ModeListener {
        boolean onModeEvent(int eventType, int arg1, int arg2);
    }

    public interface StateListener {
        boolean onStateEvent(int eventType, int arg1, int arg2);
    }

    public interface ValueListener {
        boolean onValueEvent(int eventType, int arg1, int arg2);
    }

    public interface WindowListener {
        boolean onWindowEvent(int eventType, int arg1, int arg2);
    }

    /**
     * Throws TvCommonException only when the "tv" service is missing; a RemoteException while
     * fetching the AudioDspManager is just printed, leaving tvService null for getTvService to
     * fill later.
     */
    private PipPopManager() throws TvCommonException {
        IBinder b = ServiceManager.getService("tv");
        if (b == null) {
            Log.e("TvPipPopManager", "TvService doesn't exist!!");
            throw new TvCommonException("TvService doesn't exist.");
        }
        try {
            tvService = ITvService.ServiceStub.asInterface(b).getAudioDspManager();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Events are handled on the constructing thread's Looper when it has one, otherwise on the
        // main thread.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            this.handler = new EventHandler(looper);
        } else {
            looper = Looper.getMainLooper();
            if (looper != null) {
                this.handler = new EventHandler(looper);
            } else {
                this.handler = null;
            }
        }
        try {
            // Registration is skipped when no service was obtained, so no events will arrive for
            // this object.
            if (tvService != null) {
                tvService.addEventClient((IEventClient) this);
            }
        } catch (RemoteException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Double-checked locking: the second null test under the lock stops two racing threads from
     * both constructing. A failed construction returns null and leaves instance null, so the next
     * call tries again.
     */
    public static PipPopManager getInstance() {
        if (instance == null) {
            synchronized (PipPopManager.class) {
                if (instance == null) {
                    try {
                        instance = new PipPopManager();
                    } catch (TvCommonException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Falls back to the AudioDspManager from TvManager when the constructor did not get one, and
     * caches it in the shared static field.
     */
    private static AudioDspManager getTvService() {
        if (tvService != null) {
            return tvService;
        }
        tvService = TvManager.getInstance().getAudioDspManager();
        return tvService;
    }

    /**
     * Unregisters this client from the service when the object is collected, the counterpart of
     * the addEventClient call in the constructor.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            tvService.removeEventClient((IEventClient) this);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a Binder thread. copyFrom moves what, arg1, arg2 and the payload into a Message
     * obtained from this handler, so dispatch happens later on the handler's Looper thread. Always
     * returns true, even when there is no handler and the event is dropped.
     */
    @Override
    public boolean onMessage(Message msg) throws RemoteException {
        if (this.handler != null) {
            Message m = this.handler.obtainMessage();
            m.copyFrom(msg);
            this.handler.sendMessage(m);
        }
        return true;
    }

    private class EventHandler extends Handler {
        EventHandler(Looper looper) {
            super(looper);
        }

        // Routes the event to a listener group by its code: up to 0, 1-3, 4 and 5.
        @Override
        public void handleMessage(Message msg) {
            // Listeners run while the list's lock is held and are called from a copy of the list,
            // so a listener may add to or remove from the same list inside its callback. A slow
            // listener blocks add and remove calls from other threads. The booleans that listeners
            // return are ignored.
            if (msg.what <= 0) {
                synchronized (PipPopManager.this.valueListeners) {
                    Iterator it = new ArrayList<ValueListener>(PipPopManager.this.valueListeners).iterator();
                    while (it.hasNext()) {
                        ((ValueListener) it.next()).onValueEvent(msg.what, msg.arg1, msg.arg2);
                    }
                }
            } else if (msg.what <= 3) {
                // Codes 1, 2 and 3 all reach state listeners, which can tell them apart by the
                // eventType argument.
                synchronized (PipPopManager.this.stateListeners) {
                    Iterator it = new ArrayList<StateListener>(PipPopManager.this.stateListeners).iterator();
                    while (it.hasNext()) {
                        ((StateListener) it.next()).onStateEvent(msg.what, msg.arg1, msg.arg2);
                    }
                }
            } else if (msg.what <= 4) {
                synchronized (PipPopManager.this.modeListeners) {
                    Iterator it = new ArrayList<ModeListener>(PipPopManager.this.modeListeners).iterator();
                    while (it.hasNext()) {
                        ((ModeListener) it.next()).onModeEvent(msg.what, msg.arg1, msg.arg2);
                    }
                }
            } else if (msg.what <= 5) {
                // Codes above 5 match no branch and reach no listener.
                synchronized (PipPopManager.this.windowListeners) {
                    Iterator it = new ArrayList<WindowListener>(PipPopManager.this.windowListeners).iterator();
                    while (it.hasNext()) {
                        ((WindowListener) it.next()).onWindowEvent(msg.what, msg.arg1, msg.arg2);
                    }
                }
            }
        }
    }

    /**
     * ArrayList.add always returns true, so this does too; the listener is appended even if
     * already present.
     */
    public boolean addValueListener(ValueListener listener) {
        boolean add;
        synchronized (this.valueListeners) {
            add = this.valueListeners.add(listener);
        }
        return add;
    }

    /**
     * Removes at most one occurrence and returns true whether or not the listener was registered.
     */
    public boolean removeValueListener(ValueListener listener) {
        synchronized (this.valueListeners) {
            this.valueListeners.remove(listener);
        }
        return true;
    }

    public boolean addStateListener(StateListener listener) {
        boolean add;
        synchronized (this.stateListeners) {
            add = this.stateListeners.add(listener);
        }
        return add;
    }

    public boolean removeStateListener(StateListener listener) {
        synchronized (this.stateListeners) {
            this.stateListeners.remove(listener);
        }
        return true;
    }

    public boolean addModeListener(ModeListener listener) {
        boolean add;
        synchronized (this.modeListeners) {
            add = this.modeListeners.add(listener);
        }
        return add;
    }

    public boolean removeModeListener(ModeListener listener) {
        synchronized (this.modeListeners) {
            this.modeListeners.remove(listener);
        }
        return true;
    }

    public boolean addWindowListener(WindowListener listener) {
        boolean add;
        synchronized (this.windowListeners) {
            add = this.windowListeners.add(listener);
        }
        return add;
    }

    public boolean removeWindowListener(WindowListener listener) {
        synchronized (this.windowListeners) {
            this.windowListeners.remove(listener);
        }
        return true;
    }

    /**
     * The non-deprecated commands and queries below share this shape: fetch the shared service,
     * make one remote call, and on RemoteException print the trace and return a default (false, 0
     * or null) or nothing instead of throwing.
     */
    public void setScalerWindow(int scaler) {
        AudioDspManager service = getTvService();
        try {
            service.setScalerWindow(scaler);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the service method name before calling it; disablePreviewMode2 is its counterpart.
     */
    public void enablePreviewMode2() {
        AudioDspManager service = getTvService();
        try {
            Log.d("TvPipPopManager", "enablePreviewMode()");
            service.enablePreviewMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void disablePreviewMode2() {
        AudioDspManager service = getTvService();
        try {
            Log.d("TvPipPopManager", "disablePreviewMode()");
            service.disablePreviewMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the input source of the first preview; the log text names the service method, not this
     * wrapper.
     */
    public void setFirstPreviewSource(int input_source) {
        AudioDspManager service = getTvService();
        try {
            Log.d("TvPipPopManager", "setFirstPreviewModeInputSource()");
            service.setFirstPreviewModeInputSource(input_source);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * A false result can mean either that preview is off or that the remote call failed.
     */
    public boolean isPreviewEnabled() {
        AudioDspManager service = getTvService();
        try {
            return service.isPreviewEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * isPreviewReady, isPipEnabled and isPipActive all return false on failure, so false alone
     * does not prove the state.
     */
    public boolean isPreviewReady() {
        AudioDspManager service = getTvService();
        try {
            return service.isPreviewReady();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isPipEnabled() {
        AudioDspManager service = getTvService();
        try {
            return service.isPipEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isPipActive() {
        AudioDspManager service = getTvService();
        try {
            return service.isPipActive();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isInputValid(int input_source) {
        AudioDspManager service = getTvService();
        try {
            return service.isInputValid(input_source);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The enum form sends the constant's ordinal, so the enum order must match the service's
     * integer source numbering.
     */
    @Deprecated
    public boolean isInputValid(TvOsType.EnumInputSource inputValid) {
        return isInputValid(inputValid.ordinal());
    }

    public boolean isSourceAvailable(int source) {
        AudioDspManager service = getTvService();
        try {
            return service.isSourceAvailable(source);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Asks only about source 0.
     */
    @Deprecated
    public boolean isPipAvailable() {
        return isSourceAvailable(0);
    }

    public boolean isSourceSupported(int source) {
        AudioDspManager service = getTvService();
        try {
            return service.isSourceSupported(source);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same as isPipAvailable but checks support rather than availability, again for source 0.
     */
    @Deprecated
    public boolean isPipSupported() {
        return isSourceSupported(0);
    }

    /**
     * Both sources are passed through unchanged; the deprecated canPipBySources reaches here via
     * enum ordinals.
     */
    public boolean canSwapWindows(int source1, int source2) {
        AudioDspManager service = getTvService();
        try {
            return service.canSwapWindows(source1, source2);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Deprecated
    public boolean canPipBySources(TvOsType.EnumInputSource source1, TvOsType.EnumInputSource source2) {
        return canSwapWindows(source1.ordinal(), source2.ordinal());
    }

    /**
     * Like the boolean queries above, a failed call returns false here.
     */
    public boolean setPipMuted(boolean isMute) {
        AudioDspManager service = getTvService();
        try {
            return service.setPipMuted(isMute);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null when the call fails, so callers must check before reading the array.
     */
    public int[] getPipWindows() {
        AudioDspManager service = getTvService();
        try {
            return service.getPipWindows();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Like getPipWindows, but the service is given the mute flag; null on failure.
     */
    public int[] getPipWindowsForMute(boolean isMute) {
        AudioDspManager service = getTvService();
        try {
            return service.getPipWindowsForMute(isMute);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A failed call returns 0, which cannot be told apart from a real 0 result.
     */
    public int getPipState(int window_type, int source) {
        AudioDspManager service = getTvService();
        try {
            return service.getPipState(window_type, source);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The VideoWindowType is sent as an object while window and source go as ints; 0 on failure.
     */
    public int getPipStateForWindow(int window_type, int input_source, VideoWindowType main_sub_type) {
        AudioDspManager service = getTvService();
        try {
            return service.getPipStateForWindow(window_type, input_source, main_sub_type);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getPipSourceState(int input_source) {
        AudioDspManager service = getTvService();
        try {
            return service.getPipSourceState(input_source);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getPipSourceValue(int input_source) {
        AudioDspManager service = getTvService();
        try {
            return service.getPipSourceValue(input_source);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getPipResult(int window_type, int input_source) {
        AudioDspManager service = getTvService();
        try {
            return service.getPipResult(window_type, input_source);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Built on getPipState, while getPipReturnForSources is built on getPipResult. The int result
     * indexes EnumPipReturn.values(): a state of 2 yields the third constant, and a failed call
     * yields the first. A value outside the enum's range throws ArrayIndexOutOfBoundsException.
     */
    @Deprecated
    public EnumPipReturn getPipReturnBySources(TvOsType.EnumInputSource window_type, TvOsType.EnumInputSource input_source) {
        return EnumPipReturn.values()[getPipState(window_type.ordinal(), input_source.ordinal())];
    }

    /**
     * The enum's ordinal becomes the scaler index, so the third EnumScalerWindow constant sends 2,
     * the value of SCALER_THIRD.
     */
    @Deprecated
    public void setScalerWindow(EnumScalerWindow scaler) {
        setScalerWindow(scaler.ordinal());
    }

    /**
     * Reads the current mode as an int; getPipMode2 maps it onto EnumPipModes.
     */
    public int getPipModeValue() {
        AudioDspManager service = getTvService();
        try {
            return service.getPipMode();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Maps the int mode to EnumPipModes by ordinal: 0, also the failure value, gives the first
     * constant, and 1 the second.
     */
    @Deprecated
    public EnumPipModes getPipMode2() {
        return EnumPipModes.values()[getPipModeValue()];
    }

    /**
     * Same ordinal mapping as getPipReturnBySources, but over getPipResult.
     */
    @Deprecated
    public EnumPipReturn getPipReturnForSources(TvOsType.EnumInputSource window_type, TvOsType.EnumInputSource input_source) {
        return EnumPipReturn.values()[getPipResult(window_type.ordinal(), input_source.ordinal())];
    }

    @Deprecated
    public EnumPipReturn getPipSourceValue(TvOsType.EnumInputSource input_source) {
        return EnumPipReturn.values()[getPipSourceValue(input_source.ordinal())];
    }

    /**
     * Converts the two sources to ordinals, keeps main_sub_type as is, and maps the int answer
     * through EnumPipReturn.values() like the other deprecated getters.
     */
    @Deprecated
    public EnumPipReturn getPipStateForWindow(TvOsType.EnumInputSource window_type, TvOsType.EnumInputSource input_source, VideoWindowType main_sub_type) {
        return EnumPipReturn.values()[getPipStateForWindow(window_type.ordinal(), input_source.ordinal(), main_sub_type)];
    }

    /**
     * The extra getTvService call only primes the cached service; the int overload fetches it
     * again.
     */
    @Deprecated
    public EnumPipReturn getPipSourceState(TvOsType.EnumInputSource input_source) {
        getTvService();
        return EnumPipReturn.values()[getPipSourceState(input_source.ordinal())];
    }

    public int getPipStatus(int source, VideoWindowType windowType) {
        AudioDspManager service = getTvService();
        try {
            return service.getPipStatus(source, windowType);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Converts only the source to an ordinal; windowType is passed through as an object.
     */
    @Deprecated
    public EnumPipReturn getPipStatus(TvOsType.EnumInputSource source, VideoWindowType windowType) {
        return EnumPipReturn.values()[getPipStatus(source.ordinal(), windowType)];
    }

    public boolean isWindowEnabled(VideoWindowType windowType) {
        AudioDspManager service = getTvService();
        try {
            return service.isWindowEnabled(windowType);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Both arguments are passed straight to the service; the deprecated overloads below supply
     * enum ordinals here.
     */
    public boolean isWindowSwappable(int value, int value1) {
        AudioDspManager service = getTvService();
        try {
            return service.isWindowSwappable(value, value1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false on failure, like isWindowSwappable.
     */
    public boolean isWindowMatched(int value, int value1) {
        AudioDspManager service = getTvService();
        try {
            return service.isWindowMatched(value, value1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Deprecated
    public boolean isWindowSwappable(TvOsType.EnumInputSource mainwindowType, TvOsType.EnumInputSource subwindowType) {
        return isWindowSwappable(mainwindowType.ordinal(), subwindowType.ordinal());
    }

    @Deprecated
    public boolean isWindowMatched(TvOsType.EnumInputSource mainwindowInput, TvOsType.EnumInputSource subwindowInput) {
        return isWindowMatched(mainwindowInput.ordinal(), subwindowInput.ordinal());
    }

    /**
     * Takes the first window and source as ints and the other two as VideoWindowType objects, in
     * the order the service method expects; returns false on a failed call.
     */
    public boolean swapPipWindows(int win1, int source1, VideoWindowType win2, VideoWindowType source2) {
        AudioDspManager service = getTvService();
        try {
            return service.swapPipWindows(win1, source1, win2, source2);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Converts only the first two arguments to ordinals.
     */
    @Deprecated
    public boolean swapPipWindows(TvOsType.EnumInputSource win1, TvOsType.EnumInputSource source1, VideoWindowType win2, VideoWindowType source2) {
        return swapPipWindows(win1.ordinal(), source1.ordinal(), win2, source2);
    }
}
