/*
 * Contract shared by analytics back ends: a one-time init, lifecycle and page hooks keyed by
 * Context or Class, and a server-style report of a CustomEventRoot whose outcome may go to an
 * optional callback.
 */
package com.dalsaria.ralrerix.hades.listeners;

import android.content.Context;
import android.support.annotation.Nullable;

import com.dalsaria.ralrerix.hades.dispatch.ActivationCallback;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.CustomEventRoot;

public interface Statistician {

    void init();

    void onResume(Context context);

    void onPause(Context context);

    void onPageStart(Class clazz);

    void onPageEnd(Class clazz);

    void reportStatistic(Context context, CustomEventRoot customEventRoot, @Nullable ActivationCallback activationCallback);
}
