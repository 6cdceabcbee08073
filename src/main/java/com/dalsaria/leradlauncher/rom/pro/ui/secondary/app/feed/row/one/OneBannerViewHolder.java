/*
 * Displays a feed row made of one large banner and passes clicks to a listener. The work happens
 * in two steps. bindView resets the SingleBannerItemView layout and sizes it from the row's
 * AppFeed height; loadData then loads the first AppBannerOne's image and its info and tag labels.
 * Both steps, and the click handler, look up the row's AppRecommendVM from the controller by
 * source position, so the holder stores nothing about the bound item. A DPAD_LEFT press also
 * notifies the focus gate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.row.one;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.SingleBannerItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.one.vm.AppBannerOneVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class OneBannerViewHolder extends LazyViewHolder implements View.OnKeyListener, View.OnClickListener {

    private AppRecommendRowController provider;
    private SingleBannerItemView bannerView;
    private OneBannerClickListener clickListener;

    private FocusGate controller;

    public OneBannerViewHolder(
                               FocusGate controller, ViewGroup parent,
                               AppRecommendRowController provider) {
        // The item view is created in code, not inflated, and the cast below depends on itemView
        // being this SingleBannerItemView.
        super(new SingleBannerItemView(parent.getContext()));

        this.provider = provider;
        this.controller = controller;

        this.bannerView = ((SingleBannerItemView) itemView);

        bannerView.setOnClickListener(this);
        bannerView.setOnKeyListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // initLayout runs before the row lookup, so the layout is reset even when the controller
        // has no item at this position.
        bannerView.initLayout();
        AppRecommendVM secContentVM = provider.getItem(position.getSourcePosition());
        if (secContentVM == null) {
            return;
        }
        AppFeed feed = secContentVM.getModel();

        bannerView.applyHeight(feed.getHeight());
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        AppRecommendVM secContentVM = provider.getItem(position.getSourcePosition());
        if (secContentVM == null) {
            return;
        }
        List<AppBannerOneVM> vms = secContentVM.getItemVMs(AppBannerOne.class, AppBannerOneVM::new);
        if (CollectionHelper.isEmpty(vms)) {
            return;
        }
        // Only the first banner of the row is shown and any further AppBannerOne items are
        // ignored. An empty list returns earlier and leaves the image and labels from the last
        // load in place.
        VM baseViewModel = vms.get(0);
        bannerView.loadImage(((AppBannerOne) baseViewModel.getModel()).getBannerUrl());

        LabelInfoExtra bean = ((AppBannerOne) baseViewModel.getModel()).getLabelExtra();
        if (bean != null) {
            // Each branch writes both labels, either a value or an empty string, so a reused view
            // does not keep labels from an earlier banner.
            if (TextFormatUtil.isEmpty(bean.getDrm())) {
                bannerView.setInfoText("");
            } else {
                bannerView.setInfoText(bean.getDrm());
            }

            // A tag is shown only when both its text and its colour are present. For example, tag
            // text with an empty colour clears the tag.
            if (TextFormatUtil.isEmpty(bean.getTag()) || TextFormatUtil.isEmpty(bean.getTagColor())) {
                bannerView.setTagText("");
            } else {
                bannerView.bindTag(bean.getTag(), ColorParser.parseColor(bean.getTagColor()));
            }
        } else {
            bannerView.setInfoText("");
            bannerView.setTagText("");
        }
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The row is looked up again at click time from the holder's current position, and
            // only the first banner's model goes to the listener. With no listener set, a click
            // does nothing.
            ClickHelper.ifNotNull(getSeizePosition(), position -> {
                AppRecommendVM secContentVM = provider.getItem(position.getSourcePosition());
                if (secContentVM == null) {
                    return;
                }
                List<AppBannerOneVM> vms = secContentVM.getItemVMs(AppBannerOne.class,
                        AppBannerOneVM::new);
                if (CollectionHelper.isEmpty(vms)) {
                    return;
                }
                clickListener.onBannerClick(vms.get(0).getModel());
            });
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of DPAD_LEFT reaches the focus gate. Returning false marks every key
        // as not consumed, so the view's normal key handling still runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (controller != null) {
                    controller.canFocus();
                }
            }
        }
        return false;
    }

    public void setClickListener(
            OneBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    interface OneBannerClickListener {
        void onBannerClick(AppBannerOne bean);
    }
}
