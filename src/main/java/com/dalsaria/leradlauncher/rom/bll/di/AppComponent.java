/*
 * Dagger component contract for the global-scope object graph, built from DaoModule, PrefsModule
 * and FileModule. It hands out the global preferences, the upload-file DAO, the config flag and
 * the external config loader. It also fills the injectable fields of ScreensaverImpl and
 * SettingsRepository.
 */
package com.dalsaria.leradlauncher.rom.bll.di;

import com.dalsaria.leard.leradlauncher.provider.di.file.FileModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.prefs.PrefsModule;
import com.dalsaria.leard.leradlauncher.provider.di.scope.GlobalScope;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag;
import com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.FastUploadFileInfoDao;
import com.dalsaria.leradlauncher.rom.bll.di.module.DaoModule;
import com.dalsaria.leradlauncher.rom.bll.remote.ScreensaverImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsRepository;

import javax.inject.Named;

@dagger.Component(modules = {
        DaoModule.class,
        PrefsModule.class,
        FileModule.class
})
@GlobalScope
public interface AppComponent {

    @Named("PREFS_GLOBAL")
    PrefsWrapper getGlobalPrefs();

    // Each inject method fills the given object's injectable members and returns nothing. It has
    // to run before the object reads those members.
    void inject(ScreensaverImpl screensaverService);

    void inject(SettingsRepository settingsRepository);

    FastUploadFileInfoDao getDataSource();

    ConfigFlag getRepository();

    ExternalConfigLoader getCache();


}
