/*
 * Dagger module that binds five data-access and config types to concrete classes, each built with
 * a no-argument constructor and marked @GlobalScope. Every method creates a new object on each
 * call, so sharing within the scope comes only from Dagger caching the result behind a scoped
 * provider. The factory classes in this package call these methods directly. Consumers request the
 * interface return type, so swapping an implementation only changes the new expression.
 */
package com.dalsaria.leradlauncher.rom.bll.di.module;

import dagger.Module;
import dagger.Provides;

import com.dalsaria.leard.leradlauncher.provider.di.scope.GlobalScope;
import com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.FastUploadFileInfoDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ScreensaverRepository;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.ChildInfoDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.FastUploadFileInfoDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.ScreensaverDaoImpl;

@Module
public class DaoModule {
    @Provides
    @GlobalScope
    public ExternalConfigLoader provideFileCache() {
        return new ExternalConfigLoader();
    }

    @Provides
    @GlobalScope
    public ChildInfoDao provideDao() {
        return new ChildInfoDaoImpl();
    }

    @Provides
    @GlobalScope
    public ConfigFlag provideCacheStore() {
        return new ConfigFlag();
    }

    @Provides
    @GlobalScope
    public FastUploadFileInfoDao provideCacheDao() {
        return new FastUploadFileInfoDaoImpl();
    }


    @Provides
    @GlobalScope
    public ScreensaverRepository provideScreensaverDao() {
        return new ScreensaverDaoImpl();
    }


}
