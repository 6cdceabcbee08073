/*
 * Creates horizontal rows of VIP info cards. Each VipInfoRowHolder gets the outer list's
 * view-model adapter and the focus gate, which the row installs as the edge key handler of its
 * inner list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.inforow;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VipInfoRowFactory extends ViewHolderFactory {

    private LazyAdapter<UserCenterVipVM> vmProvider;

    /**
     * One gate may be shared by several rows; this factory only passes it on.
     */
    private FocusGate callback;

    public VipInfoRowFactory(Context context, LazyAdapter<UserCenterVipVM> vmProvider, FocusGate callback) {
        super(context);
        this.vmProvider = vmProvider;
        this.callback = callback;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new VipInfoRowHolder(parent, vmProvider, callback);
    }
}
