/*
 * Shows one VIP banner card in the outer list and handles input on it. bindView resets the card
 * layout and applies the row height from the view model. loadData then takes the row's first
 * UserVipBanner, loads its image, and fills the bottom info and tag texts. A click opens the
 * stored banner's jump configuration. A left D-pad press notifies the focus gate without consuming
 * the key. Both binding steps fetch the view model again from the shared adapter by source
 * position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.banner;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.itemview.SingleBannerItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class VipBannerHolder extends LazyViewHolder implements View.OnKeyListener, View.OnClickListener {
    /**
     * Parent's context, kept for the jump performed on click.
     */
    private Context context;
    private SingleBannerItemView bannerView;
    private LazyAdapter<UserCenterVipVM> vmProvider;
    private FocusGate callback;

    /**
     * Banner of the current bind, kept so a click can open its jump target. When the row has
     * no banner this is null and clicks do nothing.
     */
    private UserVipBanner banner;


    public VipBannerHolder(ViewGroup parent, LazyAdapter<UserCenterVipVM> vmProvider, FocusGate callback) {
        super(new SingleBannerItemView(parent.getContext()));
        this.context = parent.getContext();
        this.vmProvider = vmProvider;
        this.callback = callback;
        // The item view was created as a SingleBannerItemView in the super call, so this cast
        // cannot fail.
        bannerView = (SingleBannerItemView) itemView;

        bannerView.setOnKeyListener(this);
        bannerView.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // The layout is reset before the null check, so a position with no view model still gets a
        // fresh layout.
        bannerView.initLayout();
        UserCenterVipVM vm = vmProvider.getItem(position.getSourcePosition());
        if (vm == null) {
            return;
        }
        // The height is passed to applyHeight exactly as the row model holds it.
        Integer height = vm.getModel().getHeight();

        bannerView.applyHeight(height);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        // Cleared first so that a holder reused for a row without banners cannot open the previous
        // row's target on click.
        this.banner = null;
        UserCenterVipVM vm = vmProvider.getItem(position.getSourcePosition());
        if (vm == null) {
            return;
        }
        List<UserVipBanner> items = vm.castItems(UserVipBanner.class);
        if (CollectionHelper.isEmpty(items)) {
            return;
        }
        // Only the first banner is shown; any further banners in the row are ignored.
        this.banner = items.get(0);
        //加载Banner图片
        bannerView.loadImage(banner.getImgUrl());
        //加载底部左侧的提示信息
        LabelInfoExtra info = banner.getExtra();
        if (info != null) {
            if (TextFormatUtil.isEmpty(info.getDrm())) {
                bannerView.setInfoText("");
            } else {
                bannerView.setInfoText(info.getDrm());
            }
            // A tag is drawn only when both its text and its color are present; for example, a tag
            // with text but no color clears the tag text instead.
            if (TextFormatUtil.isEmpty(info.getTag()) || TextFormatUtil.isEmpty(info.getTagColor())) {
                bannerView.setTagText("");
            } else {
                bannerView.bindTag(info.getTag(), ColorParser.parseColor(info.getTagColor()));
            }
        } else {
            // Without extra info both texts are cleared, so text from an earlier bind does not
            // stay on screen.
            bannerView.setInfoText("");
            bannerView.setTagText("");
        }
    }


    @Override
    public void onClick(View view) {
        if (banner != null) {
            JumpRouter.jumpByConfig(context, banner.getJumpConfig());
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (callback != null) {
                        callback.canFocus();
                    }
                    break;
            }
        }
        // Returning false leaves the key unconsumed, so normal focus handling still runs after the
        // gate is told.
        return false;
    }
}
