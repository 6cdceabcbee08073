/*
 * Provides the global preferences wrapper under the name PREFS_GLOBAL with global scope. It is
 * backed by one fixed file opened in multi-process mode.
 */
package com.dalsaria.leard.leradlauncher.provider.di.module.prefs;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.di.scope.GlobalScope;

import javax.inject.Named;

@Module
public class PrefsModule {

    @Named("PREFS_GLOBAL")
    @GlobalScope
    @Provides
    public PrefsWrapper providePrefsGlobal() {
        return new PrefsWrapper("dalsaria_market_global_prefs", Context.MODE_MULTI_PROCESS);
    }
}
