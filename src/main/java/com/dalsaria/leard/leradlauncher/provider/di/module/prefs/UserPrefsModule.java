package com.dalsaria.leard.leradlauncher.provider.di.module.prefs;

import android.content.Context;
import android.os.Build;

import dagger.Module;
import dagger.Provides;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.di.scope.UserScope;

import javax.inject.Named;

@Module
public class UserPrefsModule {


    /**
     * Multi-process mode from Honeycomb on, private mode below.
     */
    private static int resolvePrefsMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                ? Context.MODE_MULTI_PROCESS
                : Context.MODE_PRIVATE;
    }

    @Named("PREFS_USER")
    @UserScope
    @Provides
    public PrefsWrapper providePrefsUser() {
        // Calls the module method directly, so this reads through its own global PrefsWrapper, not
        // a scoped instance. With no stored user id, the value is -1.
        long userId = AppContextHolder.getInstance().prefsHelper.getLong("PREFS_GLOBAL_USER_ID", -1L);
        // One file per user, e.g. "dalsaria_market_user_prefs_" followed by the suffix for that id.
        // A new user scope therefore opens a different file.
        return new PrefsWrapper("dalsaria_market_user_prefs_" + AppContextHolder.getInstance().getUserPrefsSuffix(userId), resolvePrefsMode());
    }
}
