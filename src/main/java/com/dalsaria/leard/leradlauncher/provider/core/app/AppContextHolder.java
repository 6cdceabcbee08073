package com.dalsaria.leard.leradlauncher.provider.core.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.BuildConfig;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.ApplicationConfiguration;
import com.dalsaria.leard.leradlauncher.provider.component.AppComponent;
import com.dalsaria.leard.leradlauncher.provider.component.DaggerAppComponent;
import com.dalsaria.leard.leradlauncher.provider.component.DaggerPrefsComponent;
import com.dalsaria.leard.leradlauncher.provider.component.PrefsComponent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefKeys;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.data.db.config.DatabaseConfig;
import com.dalsaria.ralrerix.hades.tracking.events.EventTracker;

/**
 * Process-wide holder of the application, its configuration, the data layer's component (DAOs,
 * user cache, file store) and the global prefs.
 */
public class AppContextHolder {

    private static volatile boolean fallbackEnabled;

    /**
     * The statistics events of the app (message shows, app detail views, downloads, list clicks).
     */
    public static final EventTracker eventTracker = new EventTracker();

    private ApplicationConfiguration configuration;

    private PrefsComponent prefsComponent;

    /**
     * The data layer's component; rebuilt by init and reset. Null before init.
     */
    public AppComponent component;

    /**
     * The global prefs ("PREFS_GLOBAL"). Null before init.
     */
    public PrefsWrapper prefsHelper;

    private AppContextHolder() {
    }

    private static class Holder {
        @SuppressLint("StaticFieldLeak")
        private static final AppContextHolder INSTANCE = new AppContextHolder();
    }

    public static AppContextHolder getInstance() {
        return Holder.INSTANCE;
    }

    public AppContextHolder setConfiguration(ApplicationConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * Needs the configuration: opens the global prefs and the provider database, then builds the
     * component.
     */
    public AppContextHolder init() {
        prefsComponent = DaggerPrefsComponent.create();
        prefsHelper = prefsComponent.prefs();
        DatabaseConfig.getInstance().initDatabase(DatabaseConfig.DATABASE_NAME);
        reset();
        return this;
    }

    /**
     * Builds a new component, so the DAOs and the user cache start afresh.
     */
    public void reset() {
        component = DaggerAppComponent.builder()
                .setBridgeModule(prefsComponent)
                .build();
    }

    /**
     * Drops the cached user; the next read loads it again from the prefs and the database.
     */
    public void clearCache() {
        component.cache().clear();
    }

    /**
     * Makes the user the current one: stores it, records its id in the global prefs and drops the
     * cached user.
     */
    public void setUser(User user) {
        try {
            component.imageDao().save(user);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        prefsHelper.putLong(PrefKeys.PREFS_GLOBAL_USER_ID, user.getUserIdDefaultNotLogin()).commit();
        clearCache();
    }

    public String getUserKey(long userId) {
        return String.valueOf(userId);
    }

    public String getUserPrefsSuffix(long userId) {
        return String.valueOf(userId);
    }

    public Application getApplication() {
        return configuration == null ? null : configuration.getApplication();
    }

    public Context getContext() {
        return getApplication();
    }

    public ApplicationConfiguration getVersionInfo() {
        return configuration;
    }

    public boolean isDebug() {
        return configuration != null && configuration.isBuildConfigDebug();
    }

    public static boolean isRelease() {
        return !BuildConfig.DEBUG;
    }

    public static boolean isUrlReplaceEnabled() {
        return isRelease();
    }

    public static boolean isFallbackEnabled() {
        return fallbackEnabled;
    }

    public static void setFallbackEnabled(boolean enabled) {
        fallbackEnabled = enabled;
    }

    /**
     * Statistics of app details and downloads, sent through the event tracker.
     */
    public static final class AppDetailOpener {

        private AppDetailOpener() {
        }

        public static void reportAppShow(Context context, String aid) {
            eventTracker.reportAppShow(context, aid);
        }

        public static void reportAssetPlay(Context context, String aid, String epId, String playTime) {
            eventTracker.reportAssetPlay(context, aid, epId, playTime);
        }

        public static void reportSearch(Context context, String key, String rtype, String aid) {
            eventTracker.reportSearch(context, key, rtype, aid);
        }

        public static void reportListClick(Context context, String aid, String rid, String bid, String vodid, String position) {
            eventTracker.reportListClick(context, aid, rid, bid, vodid, position);
        }

        public static void reportAppDownload(Context context, String aid, String type) {
            eventTracker.reportAppDownload(context, aid, type);
        }
    }

    /**
     * Statistics of message clicks, sent through the event tracker.
     */
    public static final class MessageStatistics {

        private MessageStatistics() {
        }

        public static void reportClick(Context context, String aid) {
            eventTracker.reportMsgClick(context, aid);
        }
    }
}
