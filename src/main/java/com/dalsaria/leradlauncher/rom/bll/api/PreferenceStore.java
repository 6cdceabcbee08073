/*
 * Declares a key-value preference store with generic typed put and get, key removal, and named
 * flags, times and cache operations. These are exposed as plain values, Singles or Observables.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface PreferenceStore {

    <T> void putValue(String key, T value);

    @Nullable
    <T> T getValue(String name, Class<T> clazz);

    boolean isEnabled();

    void removeKey(String key);

    Observable<String> getDeviceToken();

    String[] getHistoryKeys();

    Observable<Boolean> setNotifyEnabled(boolean on);

    Single<Long> getCacheSize();

    Single<Boolean> isPrivacyAccepted();

    long getSyncInterval();

    Observable<Boolean> observeLoginState();

    Single<Boolean> setLastPlayTime(long playTime);

    Single<Boolean> setSoundEnabled(boolean sound);

    Single<Boolean> setAutoUpdate(boolean autoUpdate);

    Single<Boolean> clearCache();

    Single<Boolean> isAutoPlay();

    /**
     * This and toggleRecommend return a boxed Boolean, so unboxing a null into a boolean throws
     * NullPointerException.
     */
    Boolean isMuted();

    boolean isExpired(long time);

    boolean hasReachedLimit(long max);

    long getServerTime();

    long getLastSyncTime();

    Boolean toggleRecommend(boolean on);

    boolean isSyncedAt(long time);
}
