package com.dalsaria.leard.leradlauncher.provider.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.ApplicationConfiguration;
import com.dalsaria.leard.leradlauncher.provider.component.AppComponent;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.FastUploadFileInfoDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.dao.impl.ScreensaverDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.AppUpdate;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.DeviceInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ImpressionApp;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.LocalPlayRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPack;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AccountDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppLocalRepository;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.TaskDao;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The data layer's DAOs on a real SQLite database, reached the way the app reaches them: through
 * AppContextHolder's component after the holder is initialised.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderDaoTest {

    private AppComponent component;

    @Before
    public void setUp() {
        AppContextHolder.getInstance()
                .setConfiguration(new ApplicationConfiguration().setApplication(RuntimeEnvironment.getApplication()))
                .init();
        component = AppContextHolder.getInstance().component;
    }

    private static AppUpdate appUpdate(String packageName, String appName) {
        AppUpdate app = new AppUpdate();
        app.packageName = packageName;
        app.appName = appName;
        return app;
    }

    @Test
    public void appUpdatesAreInsertedFoundUpdatedAndDeleted() throws Exception {
        AppDao dao = component.appDao();
        dao.insert(appUpdate("com.example.a", "A"));
        dao.insertAll(Arrays.asList(appUpdate("com.example.b", "B"), appUpdate("com.example.c", "C")));

        dao.update(appUpdate("com.example.a", "A2"));
        assertEquals("A2", dao.findByPackageName("com.example.a").appName);

        dao.deleteByPackageName("com.example.b");
        assertFalse(dao.exists("com.example.b"));
        assertTrue(dao.exists("com.example.c"));

        dao.deleteAll();
        assertNull(dao.findByPackageName("com.example.a"));
    }

    @Test
    public void childInfoIsStoredUnderOneKeyAndKeepsLocalModeWhenSavedFromServer() throws Exception {
        ChildInfoDao dao = component.childInfoDao();
        // nothing stored yet: the default row is stored and returned
        assertEquals(User.LAUNCHER_MODE_PARENT, dao.queryChildInfo().getLauncherMode());

        ChildInfo local = new ChildInfo();
        local.setLauncherMode(2);
        local.setPlayLimitTime(60000L);
        dao.insertChildInfo1(local);

        ChildInfo fromServer = new ChildInfo();
        fromServer.setBirthday("2018-01-01");
        fromServer.setLauncherMode(0);
        dao.insertChildInfo(fromServer);

        ChildInfo stored = dao.queryChildInfo();
        assertEquals("2018-01-01", stored.getBirthday());
        assertEquals(2, stored.getLauncherMode());
        assertEquals(Long.valueOf(60000L), stored.getPlayLimitTime());
        // the current user's cached child info is refreshed on every save
        assertEquals(2, UserUtil.getCurrentUser().getChildInfo().getLauncherMode());
    }

    @Test
    public void requestsReadingTheChildInfoTogetherBeforeAnyIsStoredAllGetTheDefault() throws Exception {
        // every request's public params read it on its own thread
        ChildInfoDao dao = component.childInfoDao();
        ExecutorService requests = Executors.newFixedThreadPool(8);
        List<Future<ChildInfo>> reads = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            reads.add(requests.submit(dao::queryChildInfo));
        }
        for (Future<ChildInfo> read : reads) {
            assertEquals("1", read.get().getKey());
        }
        requests.shutdown();
    }

    @Test
    public void deviceInfoUnknownIdGivesTheDefaultAndAStoredIdItsRow() throws Exception {
        assertSame(DeviceInfo.mDeviceInfo, component.channelDao().findByDeviceId("dev-1"));

        new BaseDao<>(DeviceInfo.class).save(new DeviceInfo(DeviceInfo.DEVICE_ACTIVE_STATE_SUCCESS, "dev-1", "code"));
        DeviceInfo stored = component.channelDao().findByDeviceId("dev-1");
        assertEquals("code", stored.getDeviceActiveCode());
    }

    @Test
    public void impressionsAreListedByAppId() throws Exception {
        BaseDao<ImpressionApp> rows = new BaseDao<>(ImpressionApp.class);
        rows.save(new ImpressionApp(7, 1, 3, 0L));
        rows.save(new ImpressionApp(7, 2, 1, 0L));
        rows.save(new ImpressionApp(8, 1, 1, 0L));

        List<ImpressionApp> list = component.historyDao().getByAppId(7);
        assertEquals(2, list.size());

        ImpressionApp first = list.get(0);
        first.setImpressionCount(9);
        component.historyDao().update(first);
        assertEquals(9, component.historyDao().getByAppId(7).get(0).getImpressionCount());
    }

    @Test
    public void playRecordSaveKeepsOnlyTheLatest() throws Exception {
        LocalPlayRecord first = new LocalPlayRecord();
        first.setTitle("first");
        component.localStore().save(first);
        LocalPlayRecord second = new LocalPlayRecord();
        second.setTitle("second");
        second.setEpisode(3);
        component.localStore().save(second);

        LocalPlayRecord latest = component.localStore().getLatest();
        assertEquals("second", latest.getTitle());
        assertEquals(3, latest.getEpisode());
        assertEquals(1, new BaseDao<>(LocalPlayRecord.class).a().size());
    }

    private static Message message(int id, long date, MessageStatus status) {
        Message message = new Message();
        message.setId(id);
        message.setDate(date);
        message.setTitle("title " + id);
        message.setStatus(status.ordinal());
        return message;
    }

    @Test
    public void messagesAreSavedThenOnlyTheirStatusUpdatedAndRecentOnesListed() throws Exception {
        AccountDao dao = component.getMessageDao();
        long now = System.currentTimeMillis() / 1000;
        dao.saveOrUpdate(message(1, now - 10, MessageStatus.UNREAD));
        dao.saveOrUpdate(message(2, now + 3600, MessageStatus.UNREAD));
        dao.saveOrUpdate(message(3, now - 10, MessageStatus.DELETE));
        assertTrue(dao.isExist(message(1, 0, MessageStatus.UNREAD)));

        Message read = message(1, now - 10, MessageStatus.READED);
        read.setTitle("changed");
        dao.saveOrUpdate(read);

        Message stored = dao.findById(1);
        assertEquals(MessageStatus.READED.ordinal(), stored.getStatus());
        assertEquals("title 1", stored.getTitle());
        // not yet due (2) and deleted (3) are left out
        List<Message> recent = dao.findRecent();
        assertEquals(1, recent.size());
        assertEquals(Integer.valueOf(1), recent.get(0).getId());
    }

    @Test
    public void mineAppIsCreatedOnFirstLookupThenUpdatedAndDeleted() throws Exception {
        AppLocalRepository dao = component.appLocalRepository();
        assertEquals("com.example.a", dao.findOrCreateByPackageName("com.example.a").getPackageName());
        dao.updateTime("com.example.a", 1234L);
        dao.updateUsedAfterUpdate("com.example.a", true);

        MineApp stored = dao.findOrCreateByPackageName("com.example.a");
        assertEquals(Long.valueOf(1234L), stored.getUpdateTime());
        assertTrue(stored.isUsedAfterUpdate());

        dao.deleteByPackageName("com.example.a");
        assertEquals(0, new BaseDao<>(MineApp.class).a().size());
    }

    private static SystemPack pack(String packName, String appName) {
        SystemPack pack = new SystemPack();
        pack.setPackName(packName);
        pack.setAppName(appName);
        return pack;
    }

    @Test
    public void systemPacksAreStoredListedReplacedAndCleared() throws Exception {
        TaskDao dao = component.getTaskDao();
        dao.insertAll(Arrays.asList(pack("com.example.a", "A"), pack("com.example.b", "B")));
        dao.insert(pack("com.example.a", "A2"));

        assertEquals("A2", dao.findByPackName("com.example.a").getAppName());
        assertEquals(2, dao.findAll().size());

        dao.deleteAll();
        assertTrue(dao.findAll().isEmpty());
    }

    @Test
    public void usersAreSavedUpdatedAndFoundById() throws Exception {
        User user = new User(42L);
        user.setNickName("first");
        component.getUserDao().save(user);
        user.setNickName("second");
        component.getUserDao().save(user);

        assertEquals("second", component.getUserDao().findByUserId(42L).getNickName());
        assertEquals(1, component.getUserDao().findAll().size());
        assertNull(component.getUserDao().findByUserId(7L));
    }

    @Test
    public void ordersAreStoredListedAndDeletedAndAMissingOrderIsAnEmptyOne() throws Exception {
        UserOrder order = new UserOrder();
        order.setGoodsId(5);
        order.setGoodsName("vip");
        assertTrue(component.themeDao().insertAll(order));

        assertEquals("vip", component.themeDao().getByGoodsId(5).getGoodsName());
        assertEquals(1, component.themeDao().queryAll().size());
        assertTrue(component.themeDao().delete(order));
        assertNull(component.themeDao().getByGoodsId(5).getGoodsId());
    }

    @Test
    public void preferencesAreSavedOverwrittenAndDefaultedWithoutStoring() throws Exception {
        AppConfig dao = component.getAppConfig();
        assertEquals("1", dao.getOrCreate("is_skip_tail", "1").getValue());
        assertNull(dao.getByKey("is_skip_tail"));

        dao.save("is_skip_tail", "0");
        dao.save("is_skip_tail", "2");
        assertEquals("2", dao.getOrCreate("is_skip_tail", "1").getValue());
    }

    @Test
    public void screensaversAndUploadedFilesAreStoredAndDeleted() throws Exception {
        ScreensaverDaoImpl screensavers = new ScreensaverDaoImpl();
        Screensaver a = new Screensaver();
        a.setImages("a.png");
        Screensaver b = new Screensaver();
        b.setImages("b.png");
        assertTrue(screensavers.insert(Arrays.asList(a, b)));
        assertTrue(screensavers.delete(a));
        assertEquals(1, screensavers.getAll().size());
        assertEquals("b.png", screensavers.getAll().get(0).getImages());

        FastUploadFileInfoDaoImpl files = new FastUploadFileInfoDaoImpl();
        FastUploadFileInfo file = new FastUploadFileInfo();
        file.setId("1");
        file.setFilePath("/sdcard/a.png");
        files.save(file);
        assertEquals(1, files.queryAll().size());
        files.deleteByFilePath("/sdcard/a.png");
        assertTrue(files.queryAll().isEmpty());
    }
}
