/*
 * Runs the launcher home screen. onCreate injects the presenters and enters child mode when
 * getLauncherMode() is 2. Otherwise, unless SystemFlags.flag is set, it may ask for a boot
 * password before starting the configured auto-start app. subscribeEvents starts a two-minute
 * network poll and registers five bus subscribers that hold this activity and use its
 * package-private members such as networkReady, titleView, enterChildMode and
 * handleFirstScreenClick. While the auto-start app waits for a network, a tip view in
 * contentContainer is looked up at index 1 by hasTipView, stopTipAnimation and removeTip.
 * onDestroy unregisters the buses and disposes the timers.
 */
package com.ralrerix.launcher.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.global.flags.SystemFlags;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.event.BooleanEvent;
import com.dalsaria.leradlauncher.rom.bll.classref.ClassHolder;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.secondary.childpattern.timer.ChildTimeManager;
import com.dalsaria.leradlauncher.rom.fileupload.WebServerManager;
import com.dalsaria.leradlauncher.rom.weather.WeatherPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.update.UpdateManager;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragment;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2.LocalAppRemovePresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2.LocalAppSelectDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppManagerVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainTitleView;
import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;
import com.dalsaria.leradlauncher.rom.ui.setting.DarkThemeChangedEvent;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.leradlauncher.rom.ui.setting.password.PasswordDialog;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity;
import com.dalsaria.leradlauncher.rom.util.DeviceTypeUtil;
import com.dalsaria.leradlauncher.rom.util.HomeActivityFinder;
import com.dalsaria.leradlauncher.rom.util.SignalSourceLauncher;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.YggDrasillFileManagerActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 首页
 */

public class HomeActivity extends BaseActivity {
    /**
     * NetworkEventSubscriber sets this to true on a type-0 event whose state is not 3. While it is
     * false, the boot poll posts its own ReceiverManagerEvent once it sees a connection.
     */
    boolean networkReady;
    /**
     * The settings presenter behind the boot and click password checks, the auto-start app lookup
     * and the title bar's HDMI entry. The subscriber classes reach it directly through this field.
     */
    @Inject
    SettingPresenter parentalControl;
    /**
     * Loads the title-bar weather once in onCreate. NetworkEventSubscriber reschedules it after
     * each network-up event.
     */
    @Inject
    WeatherPresenter titleSource;
    // Fragment
    private MainFragment mainFragment;
    /**
     * Package-private so NetworkEventSubscriber can show the weather and refresh the state bar.
     */
    MainTitleView titleView;//主Title 包含StateBar
    /**
     * Disposed from inside its own callback on the first tick that finds any network.
     */
    private Disposable bootTimer;//开机网络轮询
    /**
     * Stays null unless connectSignalSource finds no network while an auto-start package is set.
     */
    private Disposable signalTimer;//开机自启应用轮询

    /**
     * Each bus handle is kept so onDestroy can unregister it under its event class. All five are
     * created in subscribeEvents.
     */
    private EventBus2<ReceiverManagerEvent> netEventSubject;
    private EventBus2<DarkThemeChangedEvent> exitEventSubject;
    private EventBus2<HomeFirstScreenClickEvent> firstScreenSubject;
    private EventBus2<ClassHolder> activityStartSubject;
    private EventBus2<BooleanEvent> usbEventSubject;

    /**
     * The SETTING dialog uses it to pass the system-launcher entry, with its new show flag, to
     * removeApp.
     */
    @Inject
    LocalAppRemovePresenter localAppRemovePresenter;
    /**
     * Static, so the web server outlives recreation of this activity. onCreate starts it only when
     * none exists, and NetworkEventSubscriber stops and replaces it on each network change.
     */
    static WebServerManager webServer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Injection must run before parentalControl, titleSource or localAppRemovePresenter is used
        // below.
        createComponent().inject(this);
        // Looked up in the layout inflated just above, so it needs setContentView to have run
        // first.
        mainFragment = ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.main_browse_fragment));
        getWindow().setBackgroundDrawable(null);

        // Launcher mode 2 sends the user straight to child mode and also skips the boot password
        // and auto-start block below.
        boolean enterChildModel = UserUtil.getLauncherMode() == 2;
        if (enterChildModel) {
            enterChildMode();
        }

        // ExitEventSubscriber sets SystemFlags.flag before the recreated home runs onCreate, so a
        // recreated home skips this boot flow.
        if (!SystemFlags.flag && !enterChildModel) {
            //1 检查全局开关
            parentalControl.checkUpdate(hasCheckedAll -> {
                // A true result goes straight to the auto-start app. Otherwise unlockAll decides
                // whether a boot password comes first.
                if (hasCheckedAll) {
                    //无需密码，直接启动开机应用
                    connectSignalSource();
                } else {
                    parentalControl.unlockAll(hasClosedAll -> {
                        // A true result puts the auto-start app behind a BOOT_PASSWORD dialog that
                        // stays open until the input equals the stored password. A false result
                        // starts the app without asking.
                        if (hasClosedAll) {
                            PasswordDialog tipDialog = new PasswordDialog(HomeActivity.this);
                            tipDialog.setPasswordListener(input -> parentalControl.getPassword(password -> {
                                if (TextUtils.equals(input, password)) {
                                    tipDialog.dismiss();
                                    connectSignalSource();
                                    parentalControl.unregister();
                                } else {
                                    tipDialog.resetInputs();
                                    showToast("密码输入错误!");
                                }
                            }));
                            tipDialog.showWithType(PasswordDialog.PasswordDialogType.BOOT_PASSWORD);
                        } else {
                            connectSignalSource();
                        }
                    });
                }
            });
        }
        // Subscriptions are set up on every creation, whether or not the boot flow ran.
        subscribeEvents();

        titleView = ((MainTitleView) findViewById(R.id.browse_title_group));
        // The HDMI entry follows the hasPassword callback here. SettingDialog's
        // onSignalSourceChanged can change it later.
        parentalControl.hasPassword(hasPassword -> titleView.setHdmiVisible(hasPassword));

        // The first weather load passes null as the second callback. NetworkEventSubscriber later
        // refreshes the weather with both callbacks.
        titleSource.loadWeather(weather -> {
            titleView.setStateBarTitle(weather);
        }, null);
        if (webServer == null) {
            webServer = new WebServerManager(RalrerixApplication.instance);
            webServer.startServer();
        }
        // Runs on every creation, including recreations after a theme change.
        UpdateManager.getInstance().checkUpdate(this, null);

        //显示渠道号
        if (ChannelUtil.isTestChannel()) {
            TextView textView = new TextView(this);
            textView.setTextSize(25);
            textView.setTextColor(Color.BLACK);
            textView.setText(" versionCode = 1, versionName = 1.0.0");
            contentContainer.addView(textView);
        }
        parentalControl.setDataListener(null);
        ScreensaverService.startScreensaver();
    }

    //==================================系统开机启动逻辑==============================================

    private boolean hasTipView() {
        // The tip is found by position, and index 1 counts only if it holds a GonTextView. When it
        // does not, stopTipAnimation and removeTip do nothing.
        return contentContainer.getChildCount() > 1 && contentContainer.getChildAt(1) instanceof GonTextView;
    }

    /**
     * Builds the boot-app tip, 930 units from the top and centred horizontally, with a looping
     * loading drawable on its right. The drawable is cast to AnimationDrawable and started only
     * after the view is added.
     */
    private void showTip(String text) {
        GonTextView tipText = new GonTextView(this);
        tipText.setGonSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipText.setGonMarginTop(930);
        tipText.setBackgroundResource(R.drawable.shape_boot_app_tip);
        tipText.setGonTextSize(30);
        tipText.setTextColor(0xffffffff);
        tipText.setGonPadding(10);
        tipText.setGonPaddingLeft(20);
        tipText.setText(text);
        Drawable rightImage = ResourceUtil.getAppDrawable(R.drawable.loading_animation_part);
        tipText.setGonDrawableRight(rightImage, 10, 87, 30);
        contentContainer.addView(tipText);
        ((FrameLayout.LayoutParams) tipText.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
        ((AnimationDrawable) rightImage).start();
    }

    /**
     * Waits for the presenter's refresh callback, then gets the auto-start package from
     * getAutoStartApp. An empty package launches nothing. For the internal signal source, only
     * isSignalSourceSupported is called and its result is ignored. Any other package launches at
     * once when a network exists, and otherwise signalTimer polls for one.
     */
    private void connectSignalSource() {
        parentalControl.setRefreshCallback(() -> parentalControl.getAutoStartApp(packageName -> {
            if (TextUtils.isEmpty(packageName) || TextFormatUtil.equalsSafe("rom.launcher.free.signal.source", packageName)) {
                if (TextFormatUtil.equalsSafe("rom.launcher.free.signal.source", packageName)) {
                    // 内部信号源，开机进入信号源
                    SignalSourceLauncher.isSignalSourceSupported();
                }
            } else {
                if (DeviceTypeUtil.getNetworkType() == DeviceTypeUtil.NETWORK_NONE) {
                    // interval(2, 2) emits tick n at 2 + 2n seconds, so tick 2 comes at about 6 s,
                    // tick 20 at 42 s and tick 22 at 46 s, and take(60) ends the poll after 120 s.
                    signalTimer = Observable
                            .interval(2, 2, TimeUnit.SECONDS)
                            .take(60)
                            .observeOn(RxSchedulers.main())
                            .subscribe(aLong -> {
                                if (DeviceTypeUtil.getNetworkType() == DeviceTypeUtil.NETWORK_NONE) {
                                    // The waiting tip is shown only when the package is installed,
                                    // since it needs packageInfo for the app label.
                                    if (aLong == 2) {//未连接
                                        PackageInfo packageInfo = AppPackageUtils.getPackageInfo(packageName);
                                        PackageManager packageManager = AppContextHolder.getInstance().getContext().getPackageManager();
                                        if (packageInfo != null && packageManager != null) {
                                            String msg = "网络连接中,稍后将启动「" + packageInfo.applicationInfo.loadLabel(packageManager).toString() + "」";
                                            showTip(msg);
                                        }
                                    } else if (aLong == 20) {
                                        // At tick 20 the tip becomes a failure message with its
                                        // animation stopped, and at tick 22 it is removed. Later
                                        // ticks keep polling without showing anything.
                                        if (hasTipView()) {
                                            GonTextView tipText = (GonTextView) contentContainer.getChildAt(1);
                                            tipText.setText("开机启动应用失败,请查看网络连接是否正常!");
                                            stopTipAnimation();
                                        }
                                    } else if (aLong == 22) {
                                        removeTip();
                                    }
                                } else {
                                    // The first tick that sees a network stops the poll. Only
                                    // ticks before 21 launch the app, so a connection that arrives
                                    // after the failure message does not start it.
                                    if (signalTimer != null && !signalTimer.isDisposed()) {
                                        signalTimer.dispose();
                                    }
                                    if (aLong < 21) {
                                        launchPackage(packageName);
                                    }
                                }
                            });
                } else {
                    launchPackage(packageName);
                }
            }
        }));
    }

    /**
     * Starts the package's default launch intent. If the package has none, nothing happens and the
     * tip and presenter are left as they are. On success the tip's animation is stopped before the
     * tip view is removed, then the presenter is released.
     */
    private void launchPackage(String packageName) {
        PackageManager packageManager = RalrerixApplication.instance.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            startActivity(intent);
            stopTipAnimation();
            removeTip();
            parentalControl.release();
        }
    }

    /**
     * Starts the boot network poll and registers the five bus subscriptions. The network bus alone
     * is delayed before delivery. The other four deliver straight to the main thread.
     */
    private void subscribeEvents() {
        //判断网络是否连接
        bootTimer = Observable.interval(2, 2, TimeUnit.SECONDS)//时间间隔
                .take(60)//总共的时间 2分钟
                .observeOn(RxSchedulers.main())//切回主线程
                .subscribe(aLong -> {
                    // Uses the same tick timing as signalTimer, so the no-network toast appears on
                    // tick 20, about 42 s after start, and the poll ends after 60 ticks.
                    int type = DeviceTypeUtil.getNetworkType();
                    if (type == DeviceTypeUtil.NETWORK_NONE) {
                        if (aLong == 20) {//连接四十秒无网
                            showToast("无网络连接");
                        }
                    } else {
                        //连接上网络
                        if (bootTimer != null && !bootTimer.isDisposed()) {
                            bootTimer.dispose();
                        }
                        if (!networkReady) {
                            EventBus.getInstance()//获取eventbus
                                    .post(new ReceiverManagerEvent(type,
                                            "NET_WORK_RECEIVER", 0));
                        }
                    }
                });

        //接收网络状态信息
        netEventSubject = EventBus.getInstance().register(ReceiverManagerEvent.class);
        netEventSubject
                .subscribeOnScheduler(RxSchedulers.worker())//工作线程处理消息
                .delay(1000, TimeUnit.MILLISECONDS)//延迟1秒
                .observeOn(RxSchedulers.main())//结果返回主线程
                .subscribe(new NetworkEventSubscriber(this, netEventSubject));

        exitEventSubject = EventBus.getInstance().register(DarkThemeChangedEvent.class);
        exitEventSubject.observeOnScheduler(RxSchedulers.main()).subscribe(new ExitEventSubscriber(this, exitEventSubject));

        firstScreenSubject = EventBus.getInstance().register(HomeFirstScreenClickEvent.class);
        firstScreenSubject.observeOnScheduler(RxSchedulers.main()).subscribe(new FirstScreenClickSubscriber(this, firstScreenSubject));

        activityStartSubject = EventBus.getInstance().register(ClassHolder.class);
        activityStartSubject.observeOnScheduler(RxSchedulers.main()).subscribe(new ActivityStartSubscriber(this, activityStartSubject));

        // BooleanEvent is handled as an external-device prompt by UsbPromptSubscriber.
        usbEventSubject = EventBus.getInstance().register(BooleanEvent.class);
        usbEventSubject.observeOnScheduler(RxSchedulers.main()).subscribe(new UsbPromptSubscriber(this, usbEventSubject));

    }

    //====================================小动画============================================
    private void stopTipAnimation() {
        if (hasTipView()) {
            GonTextView tipText = (GonTextView) contentContainer.getChildAt(1);
            Drawable rightDrawable = tipText.getCompoundDrawables()[2];
            if (rightDrawable instanceof AnimationDrawable) {
                ((AnimationDrawable) rightDrawable).stop();
                tipText.setGonDrawableRight(null, 0, 0, 0);
                tipText.setGonPaddingRight(20);
            }
        }
    }

    private void removeTip() {
        if (hasTipView()) {
            contentContainer.removeViewAt(1);
        }
    }

    //=====================================儿童模式=========================================
    final void enterChildMode() {
        SpUtil.putBoolean(SpUtil.SpKey.IS_CHILD_MODEL, true);
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath("db://medialist");
        builder.appendQueryParameter("cid", String.valueOf(1973));
        builder.appendQueryParameter("vodid", "5");
        builder.appendQueryParameter("skip", "1");
        JumpRouter.jumpByLink(this, builder.toString());
        ChildTimeManager.getInstance().loadChildInfo();
    }

    //============================================================================
    @Override
    public void onBackPressed() {
        if (mainFragment != null) {
            mainFragment.initDeleteLayout();
        }
    }

    //=====================================生命周期=======================================
    //解除监听
    @Override
    protected void onDestroy() {
        if (firstScreenSubject != null) {
            EventBus.getInstance().unregister(HomeFirstScreenClickEvent.class, firstScreenSubject);
        }
        if (netEventSubject != null) {
            EventBus.getInstance().unregister(ReceiverManagerEvent.class, netEventSubject);
        }
        if (exitEventSubject != null) {
            EventBus.getInstance().unregister(DarkThemeChangedEvent.class, exitEventSubject);
        }
        if (activityStartSubject != null) {
            EventBus.getInstance().unregister(ClassHolder.class, activityStartSubject);
        }
        // Each bus is unregistered under the same event class it was registered with in
        // subscribeEvents.
        EventBus.getInstance().unregister(BooleanEvent.class, usbEventSubject);
        if (bootTimer != null && !bootTimer.isDisposed()) {
            bootTimer.dispose();
        }
        // A theme recreate skips the boot flow in the new home, so a boot app still waiting
        // for the network is left to start from here.
        if (!SystemFlags.flag && signalTimer != null && !signalTimer.isDisposed()) {
            signalTimer.dispose();
        }
        super.onDestroy();
        // Runs after super.onDestroy, so the ignore-update key lasts no longer than this home
        // instance.
        SpUtil.remove(SpUtil.SpKey.MINE_APP_IGNORE_UPDATE);
    }


    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Passes every key to the base activity unchanged.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * NEW_TASK lets a non-activity Context start the home. CLEAR_TOP drops any activities above an
     * existing home in its task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    //=================================回到是首页运行其他事件===================================
    void handleFirstScreenClick(HomeFirstScreenClickEvent event) {
        if (!TextUtils.isEmpty(event.getName())) {
            JumpRouter.jumpByLink(this, event.getName());
        } else if (event.getJumpConfig() != null) {
            JumpRouter.jumpByConfig(this, event.getJumpConfig());
        } else {
            switch (event.getJumpType()) {
                case SETTING:
                    // The dialog's callbacks push changes back into the home. System-launcher
                    // visibility goes to the local app list, the signal-source flag to the title
                    // bar's HDMI entry, and hidden packages to the main fragment.
                    new SettingDialog(this, new SettingDialog.SettingDialogListener() {
                        @Override
                        public void onSystemLauncherChanged(boolean isShow) {
                            HomeLocalApp homeLocalApp = new HomeLocalApp();
                            homeLocalApp.setAppName("系统桌面");
                            homeLocalApp.setPackageName("rom.launcher.free.system.launcher");
                            homeLocalApp.setIcon(ResourceUtil.getAppDrawable(R.drawable.ic_system_launcher));
                            homeLocalApp.setShow(isShow);
                            localAppRemovePresenter.removeApp(homeLocalApp, null);
                        }

                        @Override
                        public void onSignalSourceChanged(boolean openHide) {
                            titleView.setHdmiVisible(openHide);
                        }

                        @Override
                        public void onAppHidden(String packageName) {
                            mainFragment.updateAppPackageChanged(packageName);
                        }
                    }).show();
                    break;
                case SIGNAL_SOURCE:
                    // When isSignalSourceSupported returns false, SIGNAL_SOURCE only shows a hint,
                    // while MENU_SIGNAL_SOURCE opens the selector activity.
                    if (!SignalSourceLauncher.isSignalSourceSupported()) {
                        showToast("按菜单键选择");
                    }
                    break;
                case MENU_SIGNAL_SOURCE:
                    if (!SignalSourceLauncher.isSignalSourceSupported()) {
                        Intent intent = new Intent(this, SignalSelectorActivity.class);
                        startActivity(intent);
                    }
                    break;
                case ADD_APP_SHORTCUT:
                    // Nothing opens when the fragment has no local-app row view model.
                    HomeLocalAppManagerVM homeLocalAppManagerVM = mainFragment.findLocalAppManagerVM();
                    if (homeLocalAppManagerVM != null) {
                        LocalAppSelectDialog localAppSelectDialog = new LocalAppSelectDialog(this);
                        localAppSelectDialog.bindViewModel(homeLocalAppManagerVM);
                        localAppSelectDialog.show();
                    }
                    break;
                case APP_SHORTCUT:
                    // APP_SHORTCUT casts the extra to a String package name. The system-launcher
                    // entry launches the component found by HomeActivityFinder with ACTION_MAIN
                    // and CATEGORY_LAUNCHER. If none is found, the click is dropped.
                    if (TextUtils.equals("rom.launcher.free.system.launcher", (String) event.getExtra())) {
                        //系统桌面
                        ActivityInfo activityInfo = HomeActivityFinder.getInstance().findHomeActivity(this);
                        if (activityInfo != null) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
                            startActivity(intent);
                        }
                        break;
                    }
                    // The extra must not be null here, since switching on a null String throws.
                    // Two packages open through a fixed component or action, and any other package
                    // goes to CarpoInstallerImpl.open.
                    switch (((String) event.getExtra())) {
                        case "com.xiaomi.mitv.mediaexplorer":
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.xiaomi.mitv.mediaexplorer", "com.xiaomi.mitv.mediaexplorer.NewScraperMainEntryActivity"));
                            startActivity(intent);
                            break;
                        case "com.xiaomi.smarthome.tv":
                            startActivity(new Intent("com.xiaomi.smarthome.tv.action.MAIN"));
                            break;
                        default:
                            CarpoInstallerImpl.getInstance().open(this, (String) event.getExtra());
                    }
                    break;
                case CHANNEL_LIST_DIALOG:
                    mainFragment.showCustomChannelDialog();
                    break;
                case TOPPING_CHANNEL:
                    // Channel actions pass the extra to the fragment without a cast.
                    mainFragment.moveToTop(event.getExtra());
                    break;
                case REMOVE_CHANNEL:
                    mainFragment.deleteChannel(event.getExtra());
                    break;
                case SYSTEM_SETTING:
                    WifiActivity.start(this);
                    break;
                case FILE_MANAGER:
                    YggdrasillFileManagerSettingsConfig config = YggdrasillFileManagerSettingsConfig.getInstance();
                    // The file-manager config flag depends on the entry point: this click sets it
                    // to true and UsbPromptSubscriber sets it to false.
                    config.setHasLocalUsb(true);
                    Intent fileManagerIntent = new Intent(this, YggDrasillFileManagerActivity.class);
                    startActivity(fileManagerIntent);
                    break;
            }
        }
    }
}
