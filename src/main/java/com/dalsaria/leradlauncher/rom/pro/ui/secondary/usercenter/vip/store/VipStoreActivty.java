/*
 * VIP store screen. onCreate sets the layout, runs injection to obtain the presenter and then
 * binds itself to it. Binding must come after injection because presenter is null until then.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.ralrerix.launcher.home.R;

import javax.inject.Inject;

/**
 * vip 商城主页
 *
 */
public class VipStoreActivty extends BaseActivity implements VipStoreContract.View2 {

    @Inject
    VipStorePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiivty_vip_store);
        createComponent().inject(this);
        presenter.bind(this);

    }

    @Override
    public void showVipList() {

    }
}
