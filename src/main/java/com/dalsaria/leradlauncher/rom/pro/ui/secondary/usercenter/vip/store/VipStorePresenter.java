/*
 * VIP store presenter. It holds its view weakly so that a destroyed activity is not kept alive,
 * and it gets the VIP order service by field injection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import com.dalsaria.leradlauncher.rom.bll.api.VipOrderService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class VipStorePresenter extends ItemViewAdapter
        implements VipStoreContract.Presenter2 {

    private WeakReference<VipStoreContract.View2> viewRef;

    @Inject
    VipOrderService repository;

    @Inject
    public VipStorePresenter(com.dalsaria.mvparchitecture.viewer.Viewer baseView) {
        // The cast throws ClassCastException unless the injected Viewer implements View2.
        viewRef = new WeakReference<>((VipStoreContract.View2) baseView);
    }

    @Override
    public void onAttach() {

    }

}
