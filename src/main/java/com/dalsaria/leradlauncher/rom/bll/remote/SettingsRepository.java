/*
 * Serves the launcher's small settings from the global PrefsWrapper, mostly as pairs of methods
 * that write and read the same key. Some return plain values and some return RxJava types
 * subscribed on the computation scheduler. The flag that isAutoPlay derives from DARK_THEME is
 * resolved once and cached in the injected ConfigFlag, with the external config as a fallback when
 * nothing is stored. isEnabled reads that cache without filling it.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag;
import com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bean.AppConfig;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import javax.inject.Inject;
import javax.inject.Named;

public class SettingsRepository extends RxTransformers implements PreferenceStore {
    @Inject
    @Named("PREFS_GLOBAL")
    PrefsWrapper prefs;
    @Inject
    ExternalConfigLoader configLoader;
    @Inject
    ConfigFlag configFlag;

    /**
     * Every method reads the injected fields, so all of them rely on this inject call having run
     * first.
     */
    public SettingsRepository() {
        getRomAppComponent()
                .inject(this);
    }

    @Override
    public Single<Boolean> clearCache() {
        // Single.just reads SCREENSAVER_SETTING when clearCache is called, not on subscription. A
        // Single built earlier does not see a later setSoundEnabled.
        return Single.just(prefs.getBoolean("SCREENSAVER_SETTING", false))
                .subscribeOn(RxSchedulers.computation());
    }

    @Override
    public long getLastSyncTime() {
        return this.prefs.getLong("HIDE_APP_START_EXPERIENCE_TIME", 0L);
    }

    @Override
    public Single<Boolean> isAutoPlay() {
        // 缓存优先，磁盘兜底
        return Single.create((SingleEmitter<Boolean> subscriber) -> {
            // DARK_THEME is resolved only while the cached flag is null. Once the flag is set,
            // calls answer from configFlag.enabled without touching prefs.
            if (configFlag.enabled == null) {
                String darkTheme;
                try {
                    darkTheme = prefs.getString("DARK_THEME", "");
                } catch (ClassCastException e) {
                    // 兼容boolean 转string
                    boolean oldDarkTheme = prefs.getBoolean("DARK_THEME", false);
                    // A ClassCastException means DARK_THEME was stored as a boolean. It is
                    // rewritten as the string "1" or "0" (true becomes "1"), and the key is
                    // removed first so the string write replaces the boolean entry.
                    darkTheme = oldDarkTheme ? "1" : "0";
                    prefs.editor.remove("DARK_THEME").commit();
                    prefs.putString("DARK_THEME", darkTheme).commit();
                }
                // With nothing stored, the external config decides. Only a darkTheme of "1" gives
                // "1"; a missing config or any other value gives "0". The result is persisted so
                // later resolutions skip the config.
                if (TextUtils.isEmpty(darkTheme)) {
                    AppConfig appConfig = configLoader.getConfig();
                    darkTheme = appConfig != null && TextUtils.equals(appConfig.darkTheme, "1") ? "1" : "0";
                    prefs.putString("DARK_THEME", darkTheme).commit();
                }
                configFlag.enabled = TextUtils.equals(darkTheme, "1");
            }
            subscriber.onSuccess(configFlag.enabled);
        }).subscribeOn(RxSchedulers.computation());
    }

    @Nullable
    @Override
    public <T> T getValue(String key, Class<T> clazz) {
        // Only String lookups are served. Any other class yields null without reading prefs.
        return clazz == String.class ? (T) prefs.getString(key) : null;
    }

    @Override
    public <T> void putValue(String key, @Nullable T value) {
        // Only String and Boolean values are stored, through apply, which reports no result. Null
        // and other types are ignored.
        if (value instanceof String) {
            prefs.putString(key, (String) value).apply();
        } else if (value instanceof Boolean) {
            prefs.putBoolean(key, (Boolean) value).apply();
        }
    }

    @Override
    public boolean isEnabled() {
        // Reads the cache without resolving it. Until isAutoPlay has filled the flag, this returns
        // false whatever DARK_THEME holds.
        Boolean enabled = configFlag.enabled;
        return enabled != null ? enabled : false;
    }

    @Override
    public Single<Long> getCacheSize() {
        return Single.just(prefs.getLong("SCREENSAVER_TIME", -1L))
                .subscribeOn(RxSchedulers.computation());
    }

    @Override
    public Single<Boolean> isPrivacyAccepted() {
        // fromCallable reads on subscription. The result is true only for the exact string "1"
        // that setAutoUpdate writes for true, so an unset key or "0" gives false.
        return Single.fromCallable(() -> "1".equals(prefs.getString("SIGNAL_SOURCE_TOGGLE", "")))
                .subscribeOn(RxSchedulers.computation());
    }

    @Override
    public Observable<String> getDeviceToken() {
        return Observable.just(prefs.getString("SIGNAL_SOURCE_TOGGLE", ""))
                .subscribeOn(RxSchedulers.computation());
    }

    @Override
    public long getSyncInterval() {
        return prefs.getLong("PWD_LOCK_START_EXPERIENCE_TIME", 0L);
    }

    @Override
    public long getServerTime() {
        return prefs.getLong("BOOT_APP_START_EXPERIENCE_TIME", 0L);
    }

    @Override
    public boolean hasReachedLimit(long syncTimeMs) {
        // Writes the key that getServerTime reads. The result is whether commit succeeded, not a
        // comparison with syncTimeMs.
        return prefs.putLong("BOOT_APP_START_EXPERIENCE_TIME", syncTimeMs)
                .commit();
    }

    @Override
    public boolean isExpired(long expireTimeMs) {
        // Writes the key that getLastSyncTime reads; the result is the commit outcome.
        return prefs.putLong("HIDE_APP_START_EXPERIENCE_TIME", expireTimeMs)
                .commit();
    }

    @Override
    public Observable<Boolean> observeLoginState() {
        return Observable.just(prefs.getBoolean("UPLOAD_DEVICE_INFO", false))
                .subscribeOn(RxSchedulers.computation());
    }

    @Override
    public boolean isSyncedAt(long time) {
        // Stores the value that getSyncInterval reads and returns the synchronous commit outcome.
        return prefs.putLong("PWD_LOCK_START_EXPERIENCE_TIME", time)
                .commit();
    }

    @Override
    public Single<Boolean> setSoundEnabled(boolean enable) {
        // The write and commit run when this method is called, before any subscription; the Single
        // only carries the commit result. clearCache reads the same key.
        return Single.just(prefs.putBoolean("SCREENSAVER_SETTING", enable).commit())
                .subscribeOn(RxSchedulers.computation());
    }

    @Override
    public Single<Boolean> setLastPlayTime(long time) {
        // Same eager write. getCacheSize reads SCREENSAVER_TIME and returns -1 when it was never
        // written.
        return Single.just(prefs.putLong("SCREENSAVER_TIME", time)
                        .commit())
                .subscribeOn(RxSchedulers.computation());
    }

    @Override
    public Observable<Boolean> setNotifyEnabled(boolean enable) {
        return Observable.just(prefs.putBoolean("UPLOAD_DEVICE_INFO", enable).commit())
                .subscribeOn(RxSchedulers.computation());
    }

    @Override
    public Single<Boolean> setAutoUpdate(boolean open) {
        // The boolean is stored as the string "1" or "0", which isPrivacyAccepted compares
        // against.
        return Single.just(prefs.putString("SIGNAL_SOURCE_TOGGLE", open ? "1" : "0")
                        .commit())
                .subscribeOn(RxSchedulers.computation());
    }

    @Override
    public Boolean toggleRecommend(boolean show) {
        return prefs.putBoolean("WIFI_TOGGLE", show)
                .commit();
    }

    @Override
    public Boolean isMuted() {
        return prefs.getBoolean("WIFI_TOGGLE", false);
    }

    @Override
    public String[] getHistoryKeys() {
        AppConfig appConfig = configLoader.getConfig();
        // A null config or an empty channelList gives an empty array. Otherwise the list is split
        // on commas, so "a,b" gives two keys, and String.split drops trailing empty entries, as in
        // "a,b,".
        return !(appConfig == null || TextUtils.isEmpty(appConfig.channelList)) ? appConfig.channelList.split(",") : new String[0];
    }

    @Override
    public void removeKey(String key) {
        prefs.remove(key)
                .apply();
    }
}
