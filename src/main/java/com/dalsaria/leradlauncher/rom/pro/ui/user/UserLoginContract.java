package com.dalsaria.leradlauncher.rom.pro.ui.user;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;

import mvp.architecture.base.core.presenter.BasePresenter;
import mvp.architecture.base.core.view.BaseView;

public interface UserLoginContract {
    interface View2 extends BaseView {
        void onQrCodeLoaded(LoginQrEntity loginQrEntity);

        void onUserLoaded(User user);

        void onLogoutResult(boolean result);
    }

    interface Presenter2 extends BasePresenter {
        void requestQrCode();

        void pollLoginState(String authId);

        void logout();
    }
}
