/*
 * Contract that Alps uses for page tracking and event reporting; DefaultEventReporter is the
 * version it builds.
 */
package com.dalsaria.alps.core.report;

import android.content.Context;

import java.util.HashMap;

/**
 * 事件上报
 */

public interface EventReporter {
    void setPageName(Context context);
    void reportEvent(HashMap<String, String> params, HashMap<String, String> extraParams, String eventName);
    void onPageEnd(Context context);
}
