/*
 * Handles user-info refresh events for the film pay screen the same way LoginSubscriber handles
 * login. It redraws the header and prices, then requests a new pay QR code and a pay status query
 * for the same film id.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import com.dalsaria.leard.leradlauncher.provider.bll.event.user.UserLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.event.UserInfoRefreshEvent;

class RefreshSubscriber extends EventBus2<UserLoginEvent>.EventSubscriber<UserInfoRefreshEvent> {

    final PayFilmActivity payFilmActivity;

    RefreshSubscriber(PayFilmActivity activity, EventBus2<UserLoginEvent> eventBus) {
        eventBus.super();
        this.payFilmActivity = activity;
    }

    @Override
    public void onEvent(UserInfoRefreshEvent event) {
        payFilmActivity.refreshUserHeader();
        payFilmActivity.bindPrices();
        // Reads the pay URL from viewModel without a check, so this assumes bindFilm has already
        // run.
        payFilmActivity.presenter.requestPayQrCode(payFilmActivity.aid, payFilmActivity.viewModel.getModel().getPayUrl());
        payFilmActivity.presenter.queryPayStatus(payFilmActivity.aid);
    }
}
