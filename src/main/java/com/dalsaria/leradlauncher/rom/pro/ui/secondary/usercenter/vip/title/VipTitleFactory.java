/*
 * Creates title rows for the VIP list. Each VipTitleHolder gets the shared view-model adapter so
 * it can find its title by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VipTitleFactory extends ViewHolderFactory {

    private LazyAdapter<UserCenterVipVM> vmProvider;

    public VipTitleFactory(Context context, LazyAdapter<UserCenterVipVM> vmProvider) {
        super(context);
        this.vmProvider = vmProvider;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // A new holder is built on each call; no per-holder state is held here.
        return new VipTitleHolder(parent, vmProvider);
    }
}
