/*
 * Binds each DAO contract type to one concrete implementation so Dagger can inject DAOs by
 * interface. Each provider here builds a new object with a no-argument constructor and takes no
 * dependencies. Every binding carries @UserScope, so all of them can only be used from components
 * of that scope. The factory classes in this package call these methods from their get() and
 * reject null results.
 */
package com.dalsaria.leard.leradlauncher.provider.di.dao;

import com.dalsaria.leard.leradlauncher.provider.di.scope.UserScope;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.AppUpdateDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.ChildInfoDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.ImpressionAppDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.LocalPlayRecordDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.MineAppDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.SystemPackDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.UserDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.UserOrderDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.UserPreferenceDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.devicemessage.DeviceInfoDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.devicemessage.MessageDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppLocalRepository;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChannelDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.HistoryDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ImageDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.LocalStore;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.TaskDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ThemeDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AccountDao;
import dagger.Module;
import dagger.Provides;

/**
 * Dagger binds each provider by its return type, not by method or class name. For example,
 * provideLocalStore supplies LocalStore backed by LocalPlayRecordDaoImpl.
 */
@Module
public class DaoModule {

    @UserScope
    @Provides
    public AppDao provideAppDao() {
        return new AppUpdateDaoImpl();
    }

    @UserScope
    @Provides
    public ChildInfoDao provideChildInfoDao() {
        return new ChildInfoDaoImpl();
    }

    @UserScope
    @Provides
    public ChannelDao provideChannelDao() {
        // ChannelDao is served by DeviceInfoDaoImpl; callers see only the interface, so changing
        // the implementation here changes what every ChannelDao injection receives.
        return new DeviceInfoDaoImpl();
    }

    @UserScope
    @Provides
    public HistoryDao provideHistoryDao() {
        return new ImpressionAppDaoImpl();
    }

    @UserScope
    @Provides
    public LocalStore provideLocalStore() {
        return new LocalPlayRecordDaoImpl();
    }

    @UserScope
    @Provides
    public AccountDao provideAccountDao() {
        // AccountDao resolves to MessageDaoImpl, one of two implementations from the devicemessage
        // package; the other one backs ChannelDao.
        return new MessageDaoImpl();
    }

    @UserScope
    @Provides
    public AppLocalRepository provideAppLocalRepository() {
        return new MineAppDaoImpl();
    }

    @UserScope
    @Provides
    public TaskDao provideTaskDao() {
        return new SystemPackDaoImpl();
    }

    @UserScope
    @Provides
    public ImageDao provideImageDao() {
        // ImageDao is backed by UserDaoImpl; the next two providers likewise map ThemeDao to
        // UserOrderDaoImpl and AppConfig to UserPreferenceDaoImpl.
        return new UserDaoImpl();
    }

    @UserScope
    @Provides
    public ThemeDao provideThemeDao() {
        return new UserOrderDaoImpl();
    }

    @UserScope
    @Provides
    public AppConfig provideAppConfig() {
        // None of these methods is marked @Nullable, so returning null from any of them makes the
        // matching factory throw.
        return new UserPreferenceDaoImpl();
    }
}
