/*
 * Parent settings screen with four tiles: child info, play-time limit, password and a child-mode
 * toggle. onCreate injects and binds the presenter, subscribes to ChildInfoEvent on the main
 * thread, then builds the views and loads data; child info arrives through showChildInfo or
 * through bus events. While ChildTimeManager holds this activity as listener, onTimeChanged writes
 * the remaining time into the play-time tile. A duration picked in PlayDurationDialog returns
 * through onSetSuccess. Toggling child mode saves the mode and preference flag, then either closes
 * the screen or refreshes the time display.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.util2.DurationFormat;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.secondary.childpattern.timer.ChildTimeManager;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.PlayDurationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event.ChildInfoEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.view.ParentSettingView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity;
import com.ralrerix.launcher.home.R;

import javax.inject.Inject;

@com.wangjie.rapidrouter.b.a.c_2(uri = "db://parentsettings")
public class ParentSettingActivity extends BaseActivity implements View.OnClickListener,
        ParentSettingContract.View, PlayDurationDialog.Listener, ChildTimeManager.TimeListener, ParentSettingView.FocusCallback {

    /**
     * Package-private so ChildInfoEventObserver can update this tile directly.
     */
    ParentSettingView childInfoView;
    private ParentSettingView playTimeView;
    private ParentSettingView passwordView;
    private ParentSettingView childModeView;
    private XTextView childModeText;
    @Inject
    ParentSettingPresenter presenter;

    /**
     * Kept so onDestroy can unregister the same subscription.
     */
    private EventBus2<ChildInfoEvent> childInfoEventSubscription;
    private PlayDurationDialog durationDialog;

    /**
     * Must run after initView, because it sets backgrounds on the tile views that initView looks
     * up.
     */
    private void initData() {
        refreshChildMode();

        playTimeView.setBackgroundRes(R.drawable.icon_child_play_time_limite);
        passwordView.setBackgroundRes(R.drawable.icon_child_update_psd);

        presenter.loadChildInfo();
    }

    /**
     * 初始化 View
     */
    private void initView() {
        UserUtil.getCurrentUser().getChildInfo().getBg();
        contentContainer.setBackgroundResource(R.drawable.bg_children);
        childInfoView = (ParentSettingView) findViewById(R.id.activity_elder_setting_child_info_view);
        playTimeView = (ParentSettingView) findViewById(R.id.activity_elder_setting_child_play_time_view);
        passwordView = (ParentSettingView) findViewById(R.id.activity_elder_setting_child_password_view);
        childModeView = (ParentSettingView) findViewById(R.id.activity_elder_setting_child_open_child_mode_view);
        // Only the child-mode tile gets the focus callback, which shows or hides its caption.
        childModeView.setFocusCallback(this);
        childModeText = (XTextView) findViewById(R.id.activity_elder_setting_child_open_child_mode_tv);

        childInfoView.setOnClickListener(this);
        playTimeView.setOnClickListener(this);
        passwordView.setOnClickListener(this);
        childModeView.setOnClickListener(this);

        bindFocusViews();
    }

    private void subscribeChildInfoEvent() {
        childInfoEventSubscription = EventBus.getInstance().register(ChildInfoEvent.class);
        // The observer receives the channel so it can attach as that channel's subscriber; events
        // are observed on the main thread because they change views.
        childInfoEventSubscription.observeOn(RxSchedulers.mainThread()).subscribe(new ChildInfoEventObserver(this, childInfoEventSubscription));
    }

    /**
     * 绑定Focus 上下左右 关系
     */
    private void bindFocusViews() {
        // Links only the first three tiles left and right; the child-mode tile gets no links here.
        this.childInfoView.setFocusRightView(playTimeView);
        this.playTimeView.setFocusLeftView(childInfoView);
        this.playTimeView.setFocusRightView(passwordView);
        this.passwordView.setFocusLeftView(playTimeView);
    }

    /**
     * 刷新 儿童模式 开启还是关闭
     */
    private void refreshChildMode() {
        // 2 为儿童模式
        int launcherMode = UserUtil.getLauncherMode();
        int resId = R.drawable.icon_child_mode_close;
        // Launcher mode 2 is child mode; every other value shows the closed icon.
        if (launcherMode == 2) {
            resId = R.drawable.icon_child_mode_open;

        }
        childModeView.setBackgroundRes(resId);
        //关闭状态 不去加载
        if (launcherMode == 2) {
            ChildTimeManager.getInstance().bindListener(this);
        } else {
            ChildTimeManager.getInstance().bindListener(null);
        }
    }


    @Override
    public void onTimeChanged(long timeLeftSecond) {
        // -1 from the manager means unlimited. Otherwise seconds become milliseconds for
        // formatting, for example 90 becomes 90000.
        if (timeLeftSecond == -1) {
            playTimeView.setInfo("不限制");
        } else {
            playTimeView.setInfo(DurationFormat.formatDuration(timeLeftSecond * 1000));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.activity_elder_setting_child_info_view) {
            startActivity(new Intent(this, ChildConfigureInfoActivity.class));

        } else if (view.getId() == R.id.activity_elder_setting_child_play_time_view) {
            // A new dialog is made on each click; it is kept in a field so onSetSuccess can
            // dismiss it.
            durationDialog = new PlayDurationDialog(this, this);
            durationDialog.show();
        } else if (view.getId() == R.id.activity_elder_setting_child_password_view) {
            // If reading the current password fails, a query-error toast is shown instead of
            // opening the password screen.
            try {

                ChildPassWordActivity.start(this,
                        UserUtil.getCurrentUser().getChildInfo().getPassword(),
                        ChildPassWordActivity.ActionType.MODIFY_PASSWORD);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "查询出错", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.activity_elder_setting_child_open_child_mode_view) {
            // 2 为儿童模式, 1 为普通模式
            int launcherMode = UserUtil.getLauncherMode();
            // Toggles the mode: 2 becomes 1, and any other value becomes 2.
            int targetMode = 1;
            if (launcherMode == 2) {
                targetMode = 1;
            } else {
                targetMode = 2;
            }

            UserUtil.getCurrentUser().saveLauncherModeSync(targetMode, true);

            showToast("设置成功!");

            // After a toggle this tile ignores clicks until initView attaches its listener again,
            // which happens in onNewIntent.
            childModeView.setOnClickListener(null);
            refreshChildMode();

            // Entering child mode reloads the timer's child info and closes this screen. Leaving
            // child mode keeps the screen open and asks the timer to report the current time.
            if (targetMode == 2) {
                SpUtil.putBoolean(SpUtil.SpKey.IS_CHILD_MODEL, true);
                ChildTimeManager.getInstance().loadChildInfo();
                finish();
            } else {
                SpUtil.putBoolean(SpUtil.SpKey.IS_CHILD_MODEL, false);
                ChildTimeManager.getInstance().notifyCurrentTime();
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elder_setting);
        // Injection must come before bind, which calls the injected presenter field.
        createComponent().inject(this);
        this.presenter.bind(this);
        subscribeChildInfoEvent();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinds so the manager stops calling into this activity after it is destroyed.
        ChildTimeManager.getInstance().bindListener(null);

        EventBus.getInstance().unregister(ChildInfoEvent.class, childInfoEventSubscription);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs initView and initData again, which looks up the views, reattaches every click
        // listener including the child-mode one, and reloads child info.
        initView();
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Binds on every resume, including when the mode is not child mode.
        ChildTimeManager.getInstance().bindListener(this);
    }

    @Override
    public void onFocusStateChanged(boolean hasFocus) {
        // The child-mode caption is visible only while its tile has focus.
        if (hasFocus) {
            ViewUtils.show(childModeText);
        } else {
            ViewUtils.makeGone((View) childModeText);
        }
    }


    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, ParentSettingActivity.class));
    }

    @Override
    public void showChildInfo(ChildInfo childInfo) {
        String info = childInfo.getInfo();
        // Like the bus observer, an empty info text chooses the empty-info image.
        childInfoView.setImageAndInfo(TextFormatUtil.isEmpty(info) ? R.drawable.icon_child_empty_info : R.drawable.icon_child_info, info);
    }

    @Override
    public void onSetSuccess(long seconds) {
        // Closes the dialog only if one was opened and is still showing.
        if (durationDialog != null && durationDialog.isShowing()) {
            durationDialog.dismiss();
        }
        // -1 is the no-limit time passed through unchanged by PlayDurationItemView.
        if (seconds == -1) {
            ChildTimeManager.getInstance().notifyCurrentTime();
            playTimeView.setInfo("不限制");
        } else {
            // In child mode the timer reloads the record and reports back through onTimeChanged;
            // otherwise the chosen value is formatted here directly.
            if (UserUtil.getLauncherMode() == 2) {
                ChildTimeManager.getInstance().loadChildInfo();
            } else {
                playTimeView.setInfo(DurationFormat.formatDuration(seconds));
            }

        }
    }


    @Override
    public void showTip(String msg) {

    }
}
