/*
 * Shows one recommendation card with a cover image, an icon, a name and a summary, and handles its
 * focus and click. bindView sets the card width from the item's type and blanks every view, then
 * loadData fills the views from the item's HomeFeedMedia. Both methods look the item up by source
 * position in the shared DiffAdapter. The cover image takes focus and clicks: focus scales and
 * highlights the whole card, and a click goes to the AppItemClickListener set by the factory.
 */
package com.dalsaria.leradlauncher.rom.recommend.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.HomeFeedMedia;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.ui.recommend.vm.RecommendItemVM;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class AppItemHolder extends LazyViewHolder implements View.OnFocusChangeListener, View.OnClickListener {

    private DiffAdapter<RecommendItemVM> dataSource;
    private final CFocusedBgView bgView;
    private final CImageView coverImage, iconImage;
    private final CTextView nameText, describeText;
    private final ShadowLayout shadowLayout;
    private final DBView bottomLayer;
    private AppItemClickListener clickListener;

    public AppItemHolder(ViewGroup parent, DiffAdapter<RecommendItemVM> dataSource) {
        // The inflated root is cast to ShadowLayout below and in bindView, so the layout's root
        // must stay a ShadowLayout or construction throws ClassCastException.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recommend_item_app, parent, false));
        this.dataSource = dataSource;
        bgView = (CFocusedBgView) itemView.findViewById(R.id.bg_view);
        coverImage = (CImageView) itemView.findViewById(R.id.home_app_cover_iv);
        iconImage = (CImageView) itemView.findViewById(R.id.home_app_icon);
        nameText = (CTextView) itemView.findViewById(R.id.home_app_name);
        describeText = (CTextView) itemView.findViewById(R.id.home_app_describe);
        bottomLayer = (DBView) itemView.findViewById(R.id.home_app_bottom_layer);
        shadowLayout = (ShadowLayout) itemView;
        shadowLayout.setShadowSelected(true);
        coverImage.setFocusTarget(itemView);

        RoundedClipHelper.applyRoundedClip(coverImage);
        // The listeners sit on the cover image, not on itemView, so the card reacts only when the
        // cover image is focused or clicked.
        coverImage.setOnFocusChangeListener(this);
        coverImage.setOnClickListener(this);
    }

    public void setClickListener(AppItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bindView(com.wangjie.seizerecyclerview.SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        RecommendItemVM recommendItemVM = dataSource.getItem(seizePosition.getSourcePosition());
        if (recommendItemVM != null) {
            HomeFeedMedia media = recommendItemVM.getModel();
            // Type 1 gets width 252 and type 2 gets 534. Any other type keeps whatever width an
            // earlier bind of this holder left.
            if (media.getIType() == 1) {
//标准
                ((ShadowLayout) itemView).setGonWidth(252);
            } else if (media.getIType() == 2) {
//宽图
                ((ShadowLayout) itemView).setGonWidth(534);
            }
        }
        // This runs whether or not the item was found, so a reused holder whose item is missing
        // shows an empty card rather than the previous item's pictures and texts.
        ImageLoader.recycleView(coverImage);
        ImageLoader.recycleView(iconImage);
        coverImage.setImageDrawable(null);
        iconImage.setImageDrawable(null);
        nameText.setText(null);
        describeText.setText(null);
    }

    @Override
    public void loadData(com.wangjie.seizerecyclerview.SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        RecommendItemVM recommendItemVM = dataSource.getItem(seizePosition.getSourcePosition());
        if (recommendItemVM != null) {
            HomeFeedMedia media = recommendItemVM.getModel();
            ImageLoader.loadImage(media.getPic(), coverImage);
            ImageLoader.loadImage(media.getIcon(), iconImage);
            nameText.setText(media.getTitle());
            describeText.setText(media.getSummary());
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent when the holder has no position. Otherwise the item is fetched at click
        // time by source position, so the listener gets the item now at that position, not one
        // captured at bind.
        ClickHelper.ifNotNull(getSeizePosition(), seizePosition -> {
            if (clickListener != null) {
                clickListener.onItemClick(v, dataSource.getItem(seizePosition.getSourcePosition()));
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining and losing focus take the same path. With true the card scales to 1.2 and the
        // shadow and background are marked focused; with false, false is passed to all three.
        AnimPresets.FocusScaleAnimator.create().setScale(1.2f).animate(shadowLayout, hasFocus);
        shadowLayout.updateShadowFocus(hasFocus);
        bgView.setSelected(hasFocus);
    }

    public interface AppItemClickListener {
        void onItemClick(View v, RecommendItemVM data);
    }

}
