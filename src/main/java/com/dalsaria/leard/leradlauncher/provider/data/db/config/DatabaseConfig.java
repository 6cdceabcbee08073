package com.dalsaria.leard.leradlauncher.provider.data.db.config;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dalsaria.alps.database.DatabaseHelper;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.AppUpdate;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.AppUpdateTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfoTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.DeviceInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.DeviceInfoTable;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ImpressionApp;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ImpressionAppDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.LocalPlayRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.LocalPlayRecordDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MessageReadRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MessageReadRecordDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineAppDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPack;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPackMapper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserMapper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrderMapper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreferenceMapper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message_RORM;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfoDao;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bean.ScreensaverTable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The provider database: registers the data layer's tables with one RapidORM connection, which
 * every BaseDao uses.
 */
public class DatabaseConfig extends com.wangjie.rapidorm.d.b.b_2<com.wangjie.rapidorm.d.d.b.b_2> {

    public static final String SYMBOL = "com.dalsaria.leard.leradlauncher.provider.database";
    public static final String DATABASE_NAME = "dalsaria_market.db";
    private static final int DATABASE_VERSION = 1;

    private static DatabaseConfig instance;

    private String databaseName;

    private DatabaseConfig() {
        super(SYMBOL);
    }

    public static synchronized DatabaseConfig getInstance() {
        if (instance == null) {
            instance = new DatabaseConfig();
        }
        return instance;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    /**
     * Opens (or reopens) the named database; AppContextHolder.init calls it before any DAO is used.
     */
    public boolean initDatabase(@NonNull String databaseName) {
        return b(databaseName);
    }

    @Override
    public synchronized boolean b(@NonNull String databaseName) {
        this.databaseName = databaseName;
        return super.b(databaseName);
    }

    @Override
    protected com.wangjie.rapidorm.d.d.b.b_2 a(@NonNull String databaseName) {
        Context context = AppContextHolder.getInstance().getContext();
        return new com.wangjie.rapidorm.d.d.b.b_2(new DatabaseHelper(context, databaseName, DATABASE_VERSION, this));
    }

    @Override
    protected void a(ConcurrentHashMap<Class, com.wangjie.rapidorm.d.a.b_2> tableConfigs) {
        tableConfigs.put(AppUpdate.class, new AppUpdateTable());
        tableConfigs.put(ChildInfo.class, new ChildInfoTable());
        tableConfigs.put(DeviceInfo.class, new DeviceInfoTable());
        tableConfigs.put(ImpressionApp.class, new ImpressionAppDao());
        tableConfigs.put(LocalPlayRecord.class, new LocalPlayRecordDao());
        tableConfigs.put(MessageReadRecord.class, new MessageReadRecordDao());
        tableConfigs.put(MineApp.class, new MineAppDao());
        tableConfigs.put(SystemPack.class, new SystemPackMapper());
        tableConfigs.put(User.class, new UserMapper());
        tableConfigs.put(UserOrder.class, new UserOrderMapper());
        tableConfigs.put(UserPreference.class, new UserPreferenceMapper());
        tableConfigs.put(Message.class, new Message_RORM());
        tableConfigs.put(Screensaver.class, new ScreensaverTable());
        tableConfigs.put(FastUploadFileInfo.class, new FastUploadFileInfoDao());
    }
}
