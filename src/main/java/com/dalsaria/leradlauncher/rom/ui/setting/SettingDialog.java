/*
 * Full-screen settings dialog that shows two levels of list: a primary list of setting entries
 * and, after certain clicks, a secondary list for one entry. Items come from the injected
 * presenter through callbacks, and each callback replaces the adapter's list and then calls
 * notifyDataSetChanged. The directory field decides whether a click goes to handlePrimarySetting
 * or handleSecondarySetting. Back returns from a secondary list by reloading the primary items and
 * restoring the remembered row. Changes the launcher must apply itself are reported through
 * SettingDialogListener.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.ViewerDialog;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingActivity;
import com.dalsaria.leradlauncher.rom.ui.setting.bean.SettingItem;
import com.dalsaria.leradlauncher.rom.ui.setting.pay.SettingItemDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.password.PasswordDialog;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity;
import com.dalsaria.leradlauncher.rom.update.UpdateManager;
import com.dalsaria.leradlauncher.rom.util.DeviceTypeUtil;
import com.dalsaria.leradlauncher.rom.util.SpecialDeviceChecker;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class SettingDialog extends ViewerDialog implements SettingAdapter.SettingItemClickListener, SettingItemDialog.SettingItemDialogListener {

    /**
     * Set only by the constructor; receives hidden-app, system-launcher and signal-source changes.
     */
    private SettingDialogListener listener;
    private VerticalGridView gridView;
    private TextView titleView;
    private SettingAdapter adapter;
    /**
     * Switched to SECONDARY_DIRECTORY only inside load callbacks, so until a load answers, clicks
     * are still handled as primary ones.
     */
    private Directory directory = Directory.PRIMARY_DIRECTORY;
    /**
     * Created on first use and then reused; each password flow replaces its listener before
     * showing it.
     */
    private PasswordDialog passwordDialog;
    /**
     * Chosen from the stored password: CREATE_PASSWORD when it is empty, CONFIRM_PASSWORD
     * otherwise. The password listener reads it to decide what a submission means.
     */
    private PasswordDialog.PasswordDialogType passwordDialogType;
    /**
     * Filled by the component injection in onCreate, so it is null until onCreate has run.
     */
    @Inject
    SettingPresenter presenter;
    /**
     * Stored password fetched by getPassword and compared with the input in confirm mode.
     */
    private String password;
    /**
     * Set while a hide-app password flow is pending, so repeated clicks start no second request;
     * it is reset inside the getMineApp callback or when verification fails.
     */
    private boolean busy;
    /**
     * Primary-list row to reselect after Back, or -1 for none. It is set to 0, 1 or 2 when the
     * boot, hide-app or password-lock flows open.
     */
    private int selectedPosition = -1;

    public SettingDialog(@NonNull Context context, SettingDialogListener listener) {
        super(context, R.style.DialogBase);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting);
        createComponent().inject(this);
        presenter.bind(this);
        // getWindow can return null, so the layout is only stretched to full screen when a window
        // exists.
        if (getWindow() != null)
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleView = (TextView) findViewById(R.id.dialog_setting_title_tv);
        gridView = (VerticalGridView) findViewById(R.id.dialog_boot_setting_recycler_view);
        // Adds a scaled 35-unit gap above the first row and below the last row only. Because of
        // the else-if, a one-item list gets only the top gap.
        gridView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                int position = parent.getChildAdapterPosition(view);
                int gap = AutoLayout.getInstance().scaleY(35);
                if (position == 0) {
                    outRect.top = gap;
                } else if (position == adapter.getItemCount() - 1) {
                    outRect.bottom = gap;
                }

            }
        });
        adapter = new SettingAdapter(this);
        gridView.setAdapter(adapter);
        /*
         * load items
         * */
        presenter.loadItems(settingItems -> {
            adapter.setItems(settingItems);
            adapter.notifyDataSetChanged();
            presenter.setRefreshCallback(null);
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (directory == Directory.SECONDARY_DIRECTORY) {
                presenter.loadItems(settingItems -> {
                    directory = Directory.PRIMARY_DIRECTORY;
                    titleView.setText("设置");
                    adapter.setItems(settingItems);
                    adapter.notifyDataSetChanged();
                    // Restores the row the user came from, then clears it so a later reload does
                    // not jump again.
                    if (selectedPosition != -1) {
                        gridView.setSelectedPosition(selectedPosition);
                        selectedPosition = -1;
                    }
                });
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(int position) {
        SettingItem settingItem = adapter.getItem(position);
        switch (directory) {
            case PRIMARY_DIRECTORY:
                this.handlePrimarySetting(settingItem);
                break;
            case SECONDARY_DIRECTORY:
                this.handleSecondarySetting(settingItem);
                break;
        }
    }

    @Override
    public void onPaid() {
        presenter.loadItems(settingItems -> {
            adapter.setItems(settingItems);
            adapter.notifyDataSetChanged();
        });
    }

    private void handleSecondarySetting(SettingItem settingItem) {
        // secondary items are matched by their ordinal in SettingType
        int ordinal = settingItem.type.ordinal();
        // Because dispatch uses ordinals, reordering the SettingType constants changes which
        // branch runs for an item.
        switch (ordinal) {
            case 7://开机自启动次级菜单, 选择本项进行相关设置
                // Reads the current auto-start package first. Example: with A set, clicking A
                // passes null and unchecks A. Clicking B instead sets B, clears every row's
                // checked flag, then checks B.
                presenter.getAutoStartApp(pkgName -> {
                    boolean removeAutoStart = TextUtils.equals(pkgName, settingItem.packageName);
                    String autoStartPkg = removeAutoStart ? null : settingItem.packageName;//1.如果点击已设置的packageName，则取消开机自启动
                    presenter.setAutoStartApp(autoStartPkg, result -> {
                        if (result) {
                            if (!removeAutoStart) {
                                for (int i = 0; i < adapter.getItemCount(); i++) {
                                    adapter.getItem(i).checked = false;//2.unCheck other items
                                }
                            }
                            settingItem.checked = !removeAutoStart;//3.点击后状态取反
                            adapter.notifyDataSetChanged();//4.refresh
                            showToast(removeAutoStart ? "已关闭 开机自启动 功能" : "开机后将自动打开应用「" + settingItem.title + "」");
                        }
                    });
                });
                break;
            case 1://隐藏应用
                // The checked flag flips as soon as verification passes, before getMineApp
                // answers. The listener is told only from the getMineApp callback.
                if (!busy) {
                    busy = true;
                    presenter.requestPassword(pwd -> {
                        presenter.verifyPasswordForApp(settingItem.packageName, pwd, verified -> {
                            if (verified) {//校验通过
                                settingItem.checked = !settingItem.checked;//取反为隐藏
                                adapter.notifyDataSetChanged();
                                presenter.getMineApp(settingItem.packageName, mineAppItemComb -> {
                                    listener.onAppHidden(settingItem.packageName);//给launcher传递,移除已隐藏应用
                                    busy = false;
                                });
                            } else {
                                busy = false;
                            }
                        });
                    });
                }
                break;
            case 4:
                //create dialog for input
                if (passwordDialog == null)
                    passwordDialog = new PasswordDialog(getContext());
                passwordDialog.setPasswordListener(password -> {
                    presenter.createPassword(password, s -> {
                        passwordDialog.dismiss();
                        showToast("密码重置成功!");
                        presenter.loadLockedItems(settingItems -> {
                            directory = Directory.SECONDARY_DIRECTORY;
                            titleView.setText("密码锁");
                            adapter.setItems(settingItems);
                            adapter.notifyDataSetChanged();
                        });
                    });
                });
                passwordDialog.showWithType(PasswordDialog.PasswordDialogType.RESET_PASSWORD);
                break;
            case 5:
                // Requests the opposite of the current checked state. The row flips only when the
                // presenter reports success, so a failed write leaves the list unchanged.
                presenter.setOptionEnabled(!settingItem.checked, b -> {
                    if (b) {
                        settingItem.checked = !settingItem.checked;
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case 6:
                // Same request-then-flip pattern as the branch above, through setBooleanOption.
                presenter.setBooleanOption(!settingItem.checked, b -> {
                    if (b) {
                        settingItem.checked = !settingItem.checked;
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void handlePrimarySetting(SettingItem settingItem) {
        // Every primary branch logs a MobclickAgent click event after its action, whatever that
        // action did. The three entries that open sub lists show SettingItemDialog instead when
        // the item is locked, with this dialog as its listener.
        switch (settingItem.type) {
            case BOOT_SETTING://点击"开机自启动"进入次级菜单
                // locked is a Boolean, so null counts as unlocked.
                if (settingItem.locked != null && settingItem.locked) {
                    new SettingItemDialog(getContext(), settingItem.id, this).show();
                } else {
                    presenter.loadSettingItems(SettingItem.SettingType.BOOT_SETTING, items -> {
                        directory = Directory.SECONDARY_DIRECTORY;
                        titleView.setText("开机自启动");
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                        // Remembers primary row 0 for Back and moves focus to the first row of the
                        // new list.
                        selectedPosition = 0;
                        gridView.setSelectedPosition(0);
                    });
                }
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickSettingsBootLauncher);
                break;
            case HIDE_APP:
                if (settingItem.locked != null && settingItem.locked) {
                    new SettingItemDialog(getContext(), settingItem.id, this).show();
                } else {
                    presenter.loadSettingItems(SettingItem.SettingType.HIDE_APP, items -> {
                        directory = Directory.SECONDARY_DIRECTORY;
                        titleView.setText("隐藏应用");
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                        // Primary row 1 is remembered for Back, while focus goes to row 0 of the
                        // sub list.
                        selectedPosition = 1;
                        gridView.setSelectedPosition(0);
                    });
                }
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickSettingsHideApps);
                break;
            case PASSWORD_LOCK:
                if (settingItem.locked != null && settingItem.locked) {
                    new SettingItemDialog(getContext(), settingItem.id, this).show();
                } else {
                    // Fetches the stored password first. A null or empty one means none exists, so
                    // the dialog creates one. Otherwise the input is compared locally with
                    // TextUtils.equals.
                    presenter.getPassword(password -> {
                        this.password = password;
                        passwordDialogType = TextUtils.isEmpty(password) ? PasswordDialog.PasswordDialogType.CREATE_PASSWORD
                                : PasswordDialog.PasswordDialogType.CONFIRM_PASSWORD;
                        if (passwordDialog == null)
                            passwordDialog = new PasswordDialog(getContext());
                        passwordDialog.setPasswordListener(password1 -> {
                            switch (passwordDialogType) {
                                case CREATE_PASSWORD:
                                    presenter.createPassword(password1, s -> {
                                        passwordDialog.dismiss();
                                        showToast("密码创建成功!");
                                        presenter.loadLockedItems(settingItems -> {
                                            directory = Directory.SECONDARY_DIRECTORY;
                                            titleView.setText("密码锁");
                                            adapter.setItems(settingItems);
                                            adapter.notifyDataSetChanged();
                                        });
                                    });
                                    break;
                                case CONFIRM_PASSWORD:
                                    // A match closes the dialog and opens the locked-items list.
                                    if (TextUtils.equals(password1, this.password)) {
                                        passwordDialog.dismiss();
                                        showToast("密码输入正确!");
                                        presenter.loadLockedItems(settingItems -> {
                                            directory = Directory.SECONDARY_DIRECTORY;
                                            titleView.setText("密码锁");
                                            adapter.setItems(settingItems);
                                            adapter.notifyDataSetChanged();
                                        });
                                    } else {
                                        // A mismatch keeps the dialog open with its fields
                                        // cleared.
                                        passwordDialog.resetInputs();
                                        showToast("密码输入错误!");
                                    }
                                    break;
                            }
                            // This runs after every submission, including a wrong password, so row
                            // 2 is remembered whether or not the list changed.
                            selectedPosition = 2;
                            gridView.setSelectedPosition(0);
                        });
                        passwordDialog.showWithType(passwordDialogType);
                    });
                }
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickSettingsPassword);
                break;
            case SYSTEM_SETTING:
                // Unsupported devices get a toast instead of a launch of the settings package.
                if (!SpecialDeviceChecker.isSupportedDevice(getContext())) {
                    showToast("您的设备暂不支持打开系统设置");
                } else {
                    // The settings app the quick panel's settings shortcut opens.
                    CarpoInstallerImpl.getInstance().open(getContext(), "com.dalsaria.leard.settings");
                }
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickSettingsSystemSettings);
                break;
            case WIFI_SETTING:
                // Wi-Fi settings are refused while the device is on Ethernet.
                if (DeviceTypeUtil.getNetworkType() == DeviceTypeUtil.NETWORK_ETHERNET) {
                    showToast("网络已连接, 请拔掉网线重试");
                } else {
                    WifiActivity.start(getContext());
                }
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickSettingsWifi);
                break;
            case FILE_TRANSFER:
                FileUploadActivity.start(getContext(), "setting");
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickSettingsQuickFileTransfer);
                break;
            case SCREENSAVER:
                ScreensaverSettingActivity.launch(getContext());
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickSettingsScreensaver);
                break;
            case DARK_THEME:
                // On success the row flips, DarkThemeChangedEvent is posted on the EventBus and
                // the dialog dismisses itself. On failure nothing changes.
                presenter.setDarkTheme(!settingItem.checked, success -> {
                    if (success) {
                        settingItem.checked = !settingItem.checked;
                        adapter.notifyDataSetChanged();
                        EventBus.getInstance().post(new DarkThemeChangedEvent());
                        dismiss();
                    }
                });
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickSettingsDarkTheme);
                break;
            case SIGNAL_SOURCE:
                presenter.setSignalSource(!settingItem.checked, b -> {
                    if (b) {
                        settingItem.checked = !settingItem.checked;
                        adapter.notifyDataSetChanged();
                        // The listener receives the new checked state after the flip.
                        listener.onSignalSourceChanged(settingItem.checked);
                    }
                });
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickSettingsSignalSource);
                break;
            case SYSTEM_LAUNCHER:
                // When the switch turns on, the listener is told only after queryLauncherState
                // answers, and the returned integer is not used. When it turns off, the listener
                // is told at once.
                presenter.setSystemLauncher(!settingItem.checked, b -> {
                    if (b) {
                        settingItem.checked = !settingItem.checked;
                        adapter.notifyDataSetChanged();
                        if (settingItem.checked) {
                            presenter.queryLauncherState(integer -> {
                                listener.onSystemLauncherChanged(true);
                            });
                        } else {
                            listener.onSystemLauncherChanged(false);
                        }
                    }
                });
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickSettingsSystemLauncher);
                break;
            case UPDATE:
                // A false result means no update was found. Posting through titleView runs the
                // toast on the main thread.
                UpdateManager.getInstance().checkUpdate(null, result -> {
                    if (!result) {
                        titleView.post(() -> {
                            showToast("当前已是最新版本!");
                        });
                    }
                });
                MobclickAgent.onEvent(getContext(), ClickEventKeys.clickSettingsVersion);
                break;
        }
    }

    /**
     * Which of the two lists is on screen.
     */
    private enum Directory {
        PRIMARY_DIRECTORY, SECONDARY_DIRECTORY
    }

    /**
     * Callbacks to the host for changes it must apply itself.
     */
    public interface SettingDialogListener {
        void onAppHidden(String pkg);

        void onSystemLauncherChanged(boolean isDefault);

        void onSignalSourceChanged(boolean enable);
    }
}
