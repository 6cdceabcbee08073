/*
 * Pairs the VIP purchase screen's callbacks with the requests its presenter accepts. The activity
 * implements View2 and calls Presenter2.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import android.graphics.Bitmap;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.UserInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionVM;

public interface VipTransactionContract {

    interface View2 extends com.dalsaria.mvparchitecture.viewer.Viewer {
        void showVipTransactions(VipTransactionVM vipTransactionVM);

        void onUserInfo(UserInfoVM userInfoVM, boolean showAnother);

        void showPayDialog(boolean isSuccess, Integer payState);

        void showQrCode(Bitmap qrCode, String qrRef);
    }

    interface Presenter2 extends com.dalsaria.mvparchitecture.presenter.Presenter {

        void loadVipTransactions();

        /**
         * The activity passes false, false when it opens for a logged-in user, and after a pay
         * result it passes true plus whether vipId is 1.
         */
        void loadUser(long userId, boolean loginAfterPurchase, boolean userResourceAfterPurchase);

        /**
         * The activity passes the selected item's gid first, then its id and pay URL.
         */
        void pay(int i, int vipId, String url);
    }
}
