/*
 * Callbacks for an application's lifecycle, focus and messaging events. Every method receives the
 * integer application id. Most methods add one or two integer arguments. One method instead
 * carries an HbbtvEventInfo object. Each method returns a boolean, and the interface does not
 * define what that value means.
 */
package com.telteren.android.tvapi.common.listener;

import com.telteren.android.tvapi.common.vo.HbbtvEventInfo;

/**
 * HbbtvEventListener
 */
public interface HbbtvEventListener {

    boolean onAppStarted(int appId);

    boolean onAppStopped(int appId);

    boolean onAppPaused(int appId);

    boolean onAppResumed(int appId);

    boolean onAppError(int appId);

    boolean onAppState(int appId);

    /**
     * The only callback here that receives a structured payload rather than plain integers.
     */
    boolean onAppEventInfo(int appId, HbbtvEventInfo eventInfo);

    boolean onAppEvent(int appId, int arg1, int arg2);

    boolean onAppBridge(int appId, int arg1, int arg2);

    boolean onAppBoot(int appId);

    boolean onAppCreate(int appId);

    boolean onAppCommand(int appId, int arg1, int arg2);

    boolean onAppClose(int appId);

    boolean onAppDestroy(int appId, int arg1, int arg2);

    boolean onAppDetach(int appId);

    boolean onAppEnter(int appId, int arg1, int arg2);

    boolean onAppFocus(int appId, int arg1, int arg2);

    boolean onAppFlush(int appId);

    boolean onAppGet(int appId, int arg1, int arg2);

    /**
     * From here down, each callback takes the application id plus a single integer argument.
     */
    boolean onAppHandle(int appId, int arg1);

    boolean onAppHandleEvent(int appId, int arg1, int arg2);

    boolean onAppInit(int appId, int arg1);

    boolean onAppLoad(int appId, int arg1);

    boolean onAppMount(int appId, int arg1);

    boolean onAppNotify(int appId, int arg1);

    boolean onAppOpen(int appId, int arg1);

    boolean onAppRelease(int appId, int arg1);

    boolean onAppSuspend(int appId, int arg1);

    boolean onAppTerminate(int appId, int arg1);

    boolean onAppVisible(int appId, int arg1);
}
