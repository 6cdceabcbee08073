/*
 * Creates the VIP info card holders and also acts as their selection listener. Each holder it
 * makes is wired back to this factory. On selection, the factory opens the card's jump
 * configuration and then reports a click statistic for certain card ids.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.infoitem;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipInfo;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipInfoVM;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VipInfoItemFactory extends ViewHolderFactory implements VipInfoItemHolder.InfoSelectListener<UserCenterVipInfoVM> {

    private LazyAdapter<UserCenterVipInfoVM> vmProvider;

    public VipInfoItemFactory(Context context, LazyAdapter<UserCenterVipInfoVM> vmProvider) {
        super(context);
        this.vmProvider = vmProvider;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // The holder shares this factory's adapter, so onItemClick resolves models from the same
        // list the adapter holds.
        VipInfoItemHolder holder = new VipInfoItemHolder(parent, vmProvider);
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onInfoSelected(UserCenterVipInfoVM info) {
        UserVipInfo model = info.getModel();
        // The jump runs for every selected card, before the statistics step and regardless of its
        // outcome.
        JumpRouter.jumpByConfig(context, model.getJumpConfig());
        // Only ids 1 and 3 report an event, "click_videovip" and "click_fitnessvip" respectively;
        // any other id only jumps.
        switch (model.getId()) {
            case 1:
                String s = VipInfoItemFactory.class.getName() + "---------统计开通影视会员";
                StatisticsManager.getInstance().reportCustomEvent(context, "click_videovip");
                break;
            case 3:
                s = VipInfoItemFactory.class.getName() + "-------------统计开通健身会员";
                StatisticsManager.getInstance().reportCustomEvent(context, "click_fitnessvip");
                break;
        }
    }
}
