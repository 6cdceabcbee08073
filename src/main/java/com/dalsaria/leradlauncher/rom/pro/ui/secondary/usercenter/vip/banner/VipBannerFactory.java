/*
 * Builds banner rows for the outer VIP list. Each new VipBannerHolder gets the same view-model
 * adapter and focus gate, so it can look up its row by position and tell the gate when the left
 * key is pressed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VipBannerFactory extends ViewHolderFactory {

    private LazyAdapter<UserCenterVipVM> vmProvider;
    private FocusGate callback;

    public VipBannerFactory(Context context, LazyAdapter<UserCenterVipVM> vmProvider, FocusGate callback) {
        super(context);
        this.vmProvider = vmProvider;
        this.callback = callback;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // A fresh holder is made on every call; the factory keeps no per-holder state beyond the
        // two shared references.
        return new VipBannerHolder(parent, vmProvider, callback);
    }
}
