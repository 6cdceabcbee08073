package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.adapter.item;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipRecommend;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipRecommendVM;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class VipRecommendItemViewHolder extends LazyViewHolder implements GVideoItemView.ClickCallback {

    private LazyAdapter<UserCenterVipRecommendVM> vmAdapter;

    public VipRecommendItemViewHolder(View convertView, LazyAdapter<UserCenterVipRecommendVM> vms) {
        // The holder's view is a new GVideoItemView, not the passed view; convertView only
        // supplies the Context. The holder registers itself as the view's click callback.
        super(new GVideoItemView(convertView.getContext()));

        this.vmAdapter = vms;
        ((GVideoItemView)itemView).setClickCallback(this);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        UserCenterVipRecommendVM vm = vmAdapter.getItem(position.getSourcePosition());
        if(vm == null) return;

        GVideoItemView itemView = (GVideoItemView) this.itemView;
        UserVipRecommend model = vm.getModel();
        itemView.setPoster(model.getPic());
        itemView.setName(model.getTitle());

        itemView.setScore(vm.getScore());
        itemView.setHint(vm.getDrm());
        itemView.setTag(vm.getTag(),vm.getTagColor());
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        UserCenterVipRecommendVM vm = vmAdapter.getItem(position.getSourcePosition());
        if(vm == null) return;

        GVideoItemView itemView = (GVideoItemView) this.itemView;

        itemView.resetPoster();
        // Clears any tag left from a previous item before loadData sets the real one.
        itemView.setTag("",-1);
        itemView.setScore("");
        itemView.setHint("");

        UserVipRecommend model = vm.getModel();
        itemView.setName(model.getTitle());
    }

    @Override
    public void onItemClick(View itemView) {
        // The block runs only when the holder has a position, and it reads the VM from the adapter
        // at click time.
        ClickHelper.ifNotNull(getSeizePosition(),position -> {
            UserCenterVipRecommendVM vm = vmAdapter.getItem(position.getSourcePosition());
            if (vm == null) {
                return;
            }

            // JumpRouter gets the model's jump config, the poster view and the picture, so the
            // jump happens for every line, before the line check below.
            JumpRouter.jumpWithView(this.itemView.getContext(), vm.getModel().getJumpConfig(), ((GVideoItemView)this.itemView).posterView,null,vm.getModel().getPic());

            // only the first line of recommendations is reported
            if(vm.getLines() != 0) return;

            // Columns are zero-based, so column 0 reports "click_commendvip1" and column 5 reports
            // "click_commendvip6".
            String clickTag = "click_commendvip" + (vm.getColumn() + 1);
            // In this lambda itemView is the clicked-view parameter of onItemClick, which hides
            // the holder's field; its Context is used for the report.
            StatisticsManager.getInstance().reportCustomEvent(itemView.getContext(), clickTag);
            String logMessage = "推荐前六个统计: " + clickTag;
        } );

    }



}
