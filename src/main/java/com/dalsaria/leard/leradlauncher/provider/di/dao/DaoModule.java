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
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.devicemessage.DeviceMessageDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.domain.repository.db.dao.AppConfig;
import com.dalsaria.leard.leradlauncher.provider.domain.repository.db.dao.AppDao;
import com.dalsaria.leard.leradlauncher.provider.domain.repository.db.dao.AppLocalRepository;
import com.dalsaria.leard.leradlauncher.provider.domain.repository.db.dao.ChannelDao;
import com.dalsaria.leard.leradlauncher.provider.domain.repository.db.dao.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.domain.repository.db.dao.HistoryDao;
import com.dalsaria.leard.leradlauncher.provider.domain.repository.db.dao.ImageDao;
import com.dalsaria.leard.leradlauncher.provider.domain.repository.db.dao.LocalStore;
import com.dalsaria.leard.leradlauncher.provider.domain.repository.db.dao.TaskDao;
import com.dalsaria.leard.leradlauncher.provider.domain.repository.db.dao.ThemeDao;
import com.dalsaria.leard.leradlauncher.provider.domain.repository.db.dao.devicemessage.DeviceMessageDao;
import c.h;
import c.i;

/**
 * Dagger binds each provider by its return type, not by method or class name. For example,
 * provideSettingsDao supplies LocalStore backed by LocalPlayRecordDaoImpl.
 */
@h
public class DaoModule {

    @UserScope
    @i
    public AppDao provideAppDao() {
        // An implementation can be swapped as long as the new class implements the declared return
        // type. Injection sites only see the interface.
        return new AppUpdateDaoImpl();
    }

    @UserScope
    @i
    public ChildInfoDao provideDeviceDao() {
        return new ChildInfoDaoImpl();
    }

    @UserScope
    @i
    public ChannelDao provideChannelDao() {
        return new DeviceInfoDaoImpl();
    }

    @UserScope
    @i
    public HistoryDao provideHistoryDao() {
        return new ImpressionAppDaoImpl();
    }

    @UserScope
    @i
    public LocalStore provideSettingsDao() {
        return new LocalPlayRecordDaoImpl();
    }

    @UserScope
    @i
    public DeviceMessageDao provideAccountDao() {
        return new DeviceMessageDaoImpl();
    }

    @UserScope
    @i
    public AppLocalRepository provideProgramDao() {
        return new MineAppDaoImpl();
    }

    @UserScope
    @i
    public TaskDao provideTaskDao() {
        return new SystemPackDaoImpl();
    }

    @UserScope
    @i
    public ImageDao provideImageDao() {
        return new UserDaoImpl();
    }

    @UserScope
    @i
    public ThemeDao provideThemeDao() {
        return new UserOrderDaoImpl();
    }

    @UserScope
    @i
    public AppConfig provideLogDao() {
        return new UserPreferenceDaoImpl();
    }
}
