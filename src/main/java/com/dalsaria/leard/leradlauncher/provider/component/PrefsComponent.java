/*
 * Declares the global-scope graph whose only export is the PrefsWrapper qualified as PREFS_GLOBAL.
 * It is built from PrefsModule and must be passed to the AppComponent builder.
 */
package com.dalsaria.leard.leradlauncher.provider.component;

import com.dalsaria.leard.leradlauncher.provider.di.module.prefs.PrefsModule;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.di.scope.GlobalScope;

import dagger.Component;

import javax.inject.Named;

@Component(modules = {PrefsModule.class})
@GlobalScope
public interface PrefsComponent {

    @Named("PREFS_GLOBAL")
    PrefsWrapper prefs();

}
