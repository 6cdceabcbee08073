/*
 * Application entry point that sets up the launcher's shared state only in the main process, in a
 * fixed order. The steps run as: screen scaling, configuration and routing, broadcast receivers,
 * third-party libraries, the data component graph, RomManager, the business component graph, crash
 * logging and finally analytics. appComponent must exist before initComponents runs, because the
 * business component is built from it. resetComponents and onUserLogin rebuild that business
 * component later. A one-shot activity callback sets RomFlags.enabled, and the memory callbacks
 * free Glide's caches.
 */
package com.dalsaria.leradlauncher.rom;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.dalsaria.alps.Alps;
import com.dalsaria.alps.config.AlpsConfig;
import com.dalsaria.alps.config.DefaultConfigBuilder;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.hqplayer.HqPlayerConfig;
import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.ApplicationConfiguration;
import com.dalsaria.leard.leradlauncher.provider.common.debug.DebugSwitch;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.module.player.iqiyi.IqiyiPlayerManager;
import com.dalsaria.leradlauncher.rom.bll.manager.RomManager;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtil;
import com.dalsaria.leradlauncher.rom.download.PhrikeDownloadListener;
import com.dalsaria.leradlauncher.rom.installer.InstallerCallback;
import com.dalsaria.leradlauncher.rom.receiver2.NetworkReceiver;
import com.dalsaria.leradlauncher.rom.receiver2.PackageReceiver;
import com.dalsaria.leradlauncher.rom.receiver2.ReceiverManager;
import com.dalsaria.leradlauncher.rom.receiver2.TimeReceiver;
import com.dalsaria.leradlauncher.rom.receiver2.UsbReceiver;
import com.dalsaria.leradlauncher.rom.common.util.scheduler.SchedulerRegistry;
import com.dalsaria.leradlauncher.rom.util2.ActivityUtils;
import com.dalsaria.leradlauncher.rom.component.AppComponent;
import com.dalsaria.leradlauncher.rom.component.AppComponent2;
import com.dalsaria.leradlauncher.rom.component.DaggerAppComponent;
import com.dalsaria.leradlauncher.rom.component.MainComponentImpl;
import com.dalsaria.leradlauncher.rom.di.BllModule;
import com.dalsaria.leradlauncher.rom.di.DataModule;
import com.dalsaria.leradlauncher.rom.flags.RomFlags;
import com.dalsaria.leradlauncher.rom.router.MainRouterMapping;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.ralrerix.hades.listeners.MarketStatistician;
import com.dalsaria.ralrerix.hades.listeners.TalkingDataStatistician;
import com.dalsaria.ralrerix.hades.listeners.UmengStatistician;
import com.dalsaria.ralrerix.hades.model.SimplePayload;
import com.dalsaria.ralrerix.hades.model.UmengConfig;
import com.umeng.commonsdk.UMConfigure;

public class RalrerixApplication extends Application {

    //系统状态
    public AppComponent appComponent;
    //内部状态
    public AppComponent2 launcherComponent;

    /**
     * Assigned at the start of onCreate in every process; initComponents reads appComponent
     * through it.
     */
    public static RalrerixApplication instance;

    /** StatisticsManager holds its statisticians for the process; initAnalytics adds them once. */
    private static boolean statisticiansAdded;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached and before onCreate, so classes in
        // secondary dex files can be loaded by the time onCreate starts.
        MultiDex.install(this);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Every other process of the app skips all setup and only gets instance assigned.
        if (ActivityUtils.isMainProcess(this)) {
            ScreenAdapter.getInstance().init(getResources().getDisplayMetrics());
            //初始化项目基本设置
            initConfig();
            //初始化基础模块
            initBaseComponents(this);
            //初始化第三方库
            initThirdParty();
            //注入数据相关模块
            appComponent = DaggerAppComponent.builder()
                    .setModule(new DataModule())
                    .build();
            //启动初始化
            RomManager.getInstance().init(new ApplicationConfiguration()
                    .setApplication(this)
                    .setBuildConfigDebug(isDebugMode())
                    .setVersionCode(1)
                    .setVersionName("1.0.0"));
            // Must follow both the DaggerAppComponent build and RomManager.init, because
            // initComponents builds from instance.appComponent and then calls
            // RomManager.initDataComponent. It must also come after initConfig, since it resets
            // the AppContextHolder configured there.
            resetComponents();

            //捕获应用崩溃日志功能
            CrashHandler.getInstance().install();

            // The callback unregisters itself in its first onActivityCreated, so RomFlags.enabled
            // is set to true once per process. Its other methods do nothing.
            registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    RomFlags.enabled = true;
                    unregisterActivityLifecycleCallbacks(this);
                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
            // Analytics runs last, after RomManager.init, which the note inside initAnalytics
            // relies on.
            initAnalytics();
        }
    }


    /**
     * isDebugMode, getVersionCode and getVersionName return fixed values and can be overridden.
     * RomManager's configuration in onCreate takes the literals 1 and "1.0.0", while
     * AppContextHolder's takes these methods' results, so an override changes only the latter.
     */
    public boolean isDebugMode() {
        return false;
    }

    protected int getVersionCode() {
        return 1;
    }

    @NonNull
    protected String getVersionName() {
        return "1.0.0";
    }


    private void initConfig() {
        // The chained assignment stores isDebugMode() into the static field
        // com.wangjie.rapidorm.c.a_2.a and into debugMode in one step.
        boolean debugMode = com.wangjie.rapidorm.c.a_2.a = isDebugMode();
        //初始化主线程切换
        SchedulerRegistry.initMainScheduler();
        //初始化路由
        initRouter();
        // AppContextHolder is configured and initialised here, before resetComponents later calls
        // its reset().
        AppContextHolder
                .getInstance()
                .setConfiguration(new ApplicationConfiguration()
                        .setApplication(this)
                        .setVersionCode(getVersionCode())
                        .setVersionName(getVersionName())
                        .setBuildConfigDebug(debugMode))
                .init();
    }

    /**
     * Only EXO_PLAYER is passed as a player type. Download events go to a PhrikeDownloadListener
     * and installer events to an InstallerCallback.
     */
    private void initThirdParty() {
        //播放类初始化
        HqPlayerConfig.getInstance()
                .setPlayerTypes(new HqPlayerType[]{HqPlayerType.EXO_PLAYER});
        DebugSwitch.setDebug(isDebugMode());
        PhrikeDownloadController.getInstance()
                .initialize(getApplicationContext(), new PhrikeDownloadListener());
        CarpoInstallerImpl.getInstance()
                .setListener(new InstallerCallback());
        IqiyiPlayerManager.getInstance().init();
    }

    private void initRouter() {
        // Hands MainRouterMapping to com.wangjie.rapidrouter.c.a_2.a; it runs inside initConfig,
        // before AppContextHolder is set up.
        com.wangjie.rapidrouter.c.a_2.a(new MainRouterMapping());
    }

    /**
     * Builds the business component from instance.appComponent, so it must not run before
     * appComponent is assigned. It then has RomManager initialise its data component. Each call
     * replaces launcherComponent.
     */
    protected void initComponents() {
        launcherComponent = MainComponentImpl.builder()
                .setAppComponent(instance.appComponent)
                .setBllModule(new BllModule())
                .build();
        RomManager.getInstance().initDataComponent();
    }

    /**
     * Resets AppContextHolder before rebuilding. onUserLogin does not reset it; it only sets the
     * user on the existing holder.
     */
    public void resetComponents() {
        AppContextHolder.getInstance().reset();
        initComponents();
    }

    /**
     * 以防低内存状态刷新内存
     */
    public void onLowMemory() {
        // Clears Glide's memory cache in whatever process receives the callback. onTrimMemory, by
        // contrast, acts only in the main process.
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (ActivityUtils.isMainProcess(this)) {
            // At TRIM_MEMORY_UI_HIDDEN the memory cache is cleared fully, and trimMemory(level)
            // still runs afterwards for every level.
            if (level == TRIM_MEMORY_UI_HIDDEN) {
                Glide.get(this).clearMemory();
            }
            Glide.get(this).trimMemory(level);
        }
    }

    //出初始化可频繁绑定的公共模块
    protected void initBaseComponents(Context context) {
        // Registers all four receivers on the given context; onCreate calls this once per main
        // process.
        ReceiverManager.getInstance()
                .add(new NetworkReceiver())
                .add(new PackageReceiver())
                .add(new TimeReceiver())
                .add(new UsbReceiver())
                .registerAll(context);
    }

    private void initAnalytics() {

        // A test channel sends the API, the backup API and the statistics base URL to the test
        // host. Any other channel uses one host for the API and statistics and a different one for
        // the backup API.
        boolean isTestMode = ChannelUtil.isTestChannel();
        String appName = getApplicationInfo().loadLabel(getPackageManager())
                                             .toString();
        AlpsConfig config = (AlpsConfig) new DefaultConfigBuilder().setContext(this)
                                                                   .setUseHttps(false)
                                                                   .setAppName(appName)
                                                                   .setApiHost(isTestMode ? "alpha.example" : "beta.example")
                                                                   .setBackupApiHost(isTestMode ? "alpha.example" : "gamma.example")
                                                                   .setPackageName(getPackageName())
                                                                   .setDebugMode(true)
                                                                   .build();
        // DeviceInfoReporter is registered before init(config), so it adds the device parameters
        // to the library's requests.
        Alps.getInstance()
            .setInterceptor(new DeviceInfoReporter())
            .init(config);
        // Custom events (StatisticsManager): the back end's statistician posts to the same report host, the two
        // analytics adapters hand them to their SDKs. The statisticians are added once a process: a second init
        // would hand them to the dispatcher again (a test host creates the application once a test).
        StatisticsManager.getInstance().setBaseUrl("http://" + (isTestMode ? "alpha.example" : "beta.example") + "/");
        if (!statisticiansAdded) {
            // The flag is set before the listeners are added, so if adding them throws, a later
            // call will not try again.
            statisticiansAdded = true;
            UmengConfig umeng = new UmengConfig();
            umeng.appKey = "YOUR_UMENG_APP_KEY";
            umeng.channel = ChannelUtil.getChannel();
            umeng.deviceType = UMConfigure.DEVICE_TYPE_BOX;
            // RomManager has set up the HTTP client already, so the library leaves it as it is.
            StatisticsManager.getInstance()
                    .addListener(new MarketStatistician(AppContextHolder.eventTracker))
                    .addListener(new UmengStatistician(umeng))
                    .addListener(new TalkingDataStatistician(new SimplePayload("YOUR_TALKINGDATA_APP_ID", ChannelUtil.getChannel())))
                    .init(this, isDebugMode(), false);
        }
    }

    /**
     * 确保调用时已有用户登录，调用此方法后将注入所有内部业务模块
     */
    public void onUserLogin(@NonNull User user) {
        // The user must be on AppContextHolder before initComponents runs, because the business
        // modules built there rely on a logged-in user. Because the holder is not reset here, the
        // user just set is kept.
        AppContextHolder.getInstance()
                        .setUser(user);
        initComponents();
    }
}
