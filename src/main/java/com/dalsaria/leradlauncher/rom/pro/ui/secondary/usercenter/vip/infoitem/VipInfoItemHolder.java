/*
 * Displays one VIP info card inside a row's inner list and forwards clicks to a listener. bindView
 * sets the title, subtitle and color right away. loadData, the lazy step, binds the picture and
 * background images. A click from the card view looks up the current view model and hands it to
 * the listener the factory installed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.infoitem;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipInfo;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.view.VipInfoView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipInfoVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class VipInfoItemHolder extends LazyViewHolder implements VipInfoView.ClickListener {

    protected LazyAdapter<UserCenterVipInfoVM> vmProvider;
    private VipInfoView infoView;
    /**
     * Set after construction through setListener; while it is null, clicks are ignored.
     */
    private InfoSelectListener<UserCenterVipInfoVM> listener;
    public VipInfoItemHolder(ViewGroup parent, LazyAdapter<UserCenterVipInfoVM> vmProvider) {
        super(new VipInfoView(parent.getContext()));
        this.vmProvider = vmProvider;
        this.infoView = (VipInfoView) itemView;
        this.infoView.setClickListener(this);
    }

    public void setListener(InfoSelectListener<UserCenterVipInfoVM> listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        UserCenterVipInfoVM vm = vmProvider.getItem(position.getSourcePosition());
        if (vm == null) {
            return;
        }
        UserVipInfo info = vm.getModel();
        infoView.bindInfo(info.getTitle(),info.getSubTitle(),info.getColor());
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        UserCenterVipInfoVM vm = vmProvider.getItem(position.getSourcePosition());
        if (vm == null) {
            return;
        }
        UserVipInfo info = vm.getModel();
        infoView.bindImages(info.getPic(),info.getBg());
    }

    @Override
    public void onItemClick() {
        // The position is read at click time rather than cached at bind, so the model matches
        // whatever row the holder currently shows.
        UserCenterVipInfoVM vm = vmProvider.getItem(getSeizePosition().getSourcePosition());
        if (listener != null && vm != null) {
            listener.onInfoSelected(vm);
        }
    }

    /**
     * Implemented by VipInfoItemFactory, which receives the clicked card's view model.
     */
    public interface InfoSelectListener<T> {
        void onInfoSelected(T info);
    }
}
