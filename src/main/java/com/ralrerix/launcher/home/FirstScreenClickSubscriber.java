/*
 * Decides whether a home-screen click may run behind the parental-control password. On each
 * HomeFirstScreenClickEvent it calls checkUpdate: a true result runs the click at once. A false
 * result calls switchSystemLauncher, which runs the click directly when it reports false and puts
 * a confirm-password dialog first when it reports true. The click itself is carried out by
 * HomeActivity.handleFirstScreenClick, and this class only controls when that call happens.
 */
package com.ralrerix.launcher.home;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.leradlauncher.rom.ui.setting.password.PasswordDialog;

class FirstScreenClickSubscriber extends EventBus2<HomeFirstScreenClickEvent>.EventSubscriber<HomeFirstScreenClickEvent> {
    final HomeActivity homeActivity;

    FirstScreenClickSubscriber(HomeActivity homeActivity, EventBus2<HomeFirstScreenClickEvent> eventBus) {
        eventBus.super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void onEvent(HomeFirstScreenClickEvent event) {

        //需要时先校验密码，再处理首页点击
        homeActivity.parentalControl.checkUpdate(hasPassword -> {
            if (hasPassword) {
                homeActivity.handleFirstScreenClick(event);
            } else {
                homeActivity.parentalControl.switchSystemLauncher(
                        isSystem -> {
                            if (isSystem) {
                                PasswordDialog tipDialog = new PasswordDialog(homeActivity);
                                // The stored password is fetched again on each submit. A match
                                // closes the dialog, runs the click and calls unregister on the
                                // presenter, the same steps the boot password takes in
                                // HomeActivity.
                                tipDialog.setPasswordListener(input -> homeActivity.parentalControl.getPassword(password -> {
                                            if (TextUtils.equals(input, password)) {
                                                tipDialog.dismiss();
                                                homeActivity.handleFirstScreenClick(event);
                                                homeActivity.parentalControl.unregister();
                                            } else {
                                                // A wrong entry keeps the dialog open with empty
                                                // fields, so the user can retry as often as needed.
                                                tipDialog.resetInputs();//清空输入
                                                homeActivity.showToast("密码输入错误!");
                                            }
                                        })
                                );
                                tipDialog.showWithType(PasswordDialog.PasswordDialogType.CONFIRM_PASSWORD);
                            } else {
                                homeActivity.handleFirstScreenClick(event);
                            }
                        });
            }
        });
    }
}
