/*
 * Pairs the login view's three callbacks (QR code loaded, user loaded, logout result) with the
 * presenter's three requests. UserLoginActivity implements View2.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public interface UserLoginContract {
    interface View2 extends Viewer {
        void onQrCodeLoaded(LoginQrEntity loginQrEntity);

        void onUserLoaded(User user);

        void onLogoutResult(boolean result);
    }

    interface Presenter2 extends Presenter {
        void requestQrCode();

        void pollLoginState(String authId);

        void logout();
    }
}
