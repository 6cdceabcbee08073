/*
 * Shows one recommendation card with a cover image and up to three optional texts: a description,
 * a tag label on a coloured background, and a score. bindView sizes the card from the item type,
 * drops the old cover and hides all three texts. loadData then loads the cover and shows each text
 * only when the item supplies it. Items are looked up by source position in the shared
 * DiffAdapter. Focus on the cover image drives the card's scale, shadow and background, and a
 * click on it reaches the NarrowItemClickListener.
 */
package com.dalsaria.leradlauncher.rom.recommend.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.bean.HomeFeedMedia;
import com.dalsaria.leradlauncher.rom.bean.HomeFeedMediaExtra;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.ui.recommend.vm.RecommendItemVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class NarrowItemHolder extends LazyViewHolder implements View.OnFocusChangeListener, View.OnClickListener {

    private DiffAdapter<RecommendItemVM> dataSource;
    private final CFocusedBgView bgView;
    private final ShadowLayout shadowLayout;
    private final CImageView coverImage;
    private final CTextView describeText, labelText, scoreText;
    private NarrowItemClickListener clickListener;

    public NarrowItemHolder(ViewGroup parent, DiffAdapter<RecommendItemVM> dataSource) {
        // The layout's root is cast to ShadowLayout here and in bindView, so it must stay one.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recommend_item_narrow, parent, false));
        this.dataSource = dataSource;
        bgView = (CFocusedBgView) itemView.findViewById(R.id.bg_view);
        coverImage = (CImageView) itemView.findViewById(R.id.recommend_cover_iv);
        describeText = (CTextView) itemView.findViewById(R.id.recommend_description_tv);
        labelText = (CTextView) itemView.findViewById(R.id.recommend_label_tv);
        scoreText = (CTextView) itemView.findViewById(R.id.recommend_score_tv);
        shadowLayout = (ShadowLayout) itemView;
        shadowLayout.setShadowSelected(true);
        coverImage.setFocusTarget(itemView);

        RoundedClipHelper.applyRoundedClip(coverImage);
        RoundedClipHelper.applyRoundedClip(labelText);
        coverImage.setOnFocusChangeListener(this);
        coverImage.setOnClickListener(this);
    }

    public void setClickListener(NarrowItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bindView(com.wangjie.seizerecyclerview.SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        RecommendItemVM recommendItemVM = dataSource.getItem(seizePosition.getSourcePosition());
        if (recommendItemVM != null) {
            HomeFeedMedia media = recommendItemVM.getModel();
            // Type 1 cards get width 252 and type 2 cards get 534. Other types keep the width this
            // holder last had.
            if (media.getIType() == 1) {
//标准
                ((ShadowLayout) itemView).setGonWidth(252);
            } else if (media.getIType() == 2) {
//宽图
                ((ShadowLayout) itemView).setGonWidth(534);
            }
        }
        ImageLoader.recycleView(coverImage);
        coverImage.setImageDrawable(null);
        // All three texts start hidden, so loadData only has to reveal the ones the new item has.
        // When the item has no extra data, they stay hidden.
        ViewUtils.makeGone((View) labelText);
        ViewUtils.makeGone((View) scoreText);
        ViewUtils.makeGone((View) describeText);
    }

    @Override
    public void loadData(com.wangjie.seizerecyclerview.SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        RecommendItemVM recommendItemVM = dataSource.getItem(seizePosition.getSourcePosition());
        if (recommendItemVM != null) {
            HomeFeedMedia media = recommendItemVM.getModel();
            ImageLoader.loadImage(media.getPic(), coverImage);
            HomeFeedMediaExtra mediaExtra = media.getExtra();
            // Without extra data only the cover is shown. The texts stay as bindView left them,
            // and the label's text is also cleared.
            if (mediaExtra != null) {
                String labelStr = mediaExtra.getTag();
                String describeStr = mediaExtra.getDrm();
                String scoreStr = recommendItemVM.getScoreText();
                // The description is shown even when empty. The label and score are first checked
                // with TextFormatUtil.isEmpty.
                describeText.setText(describeStr);
                ViewUtils.show(describeText);
                if (!TextFormatUtil.isEmpty(labelStr)) {
                    labelText.setText(labelStr);
                    // The label's background colour comes from the view model, not from the extra.
                    labelText.setBackgroundColor(recommendItemVM.getTagBgColor());
                    ViewUtils.show(labelText);
                } else {
                    // The label is hidden here as well as in bindView, so an empty tag leaves it
                    // hidden whatever the view showed before this call.
                    ViewUtils.makeGone((View) labelText);
                }
                if (!TextFormatUtil.isEmpty(scoreStr)) {
                    scoreText.setText(scoreStr);
                    ViewUtils.show(scoreText);
                } else {
                    ViewUtils.makeGone((View) scoreText);
                }
            } else {
                labelText.setText(null);
                ViewUtils.makeGone((View) labelText);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent without a position. Otherwise the item is read at click time by source
        // position, so the listener gets the item now at that position.
        ClickHelper.ifNotNull(getSeizePosition(), seizePosition -> {
            if (clickListener != null) {
                clickListener.onItemClick(v, dataSource.getItem(seizePosition.getSourcePosition()));
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // With true the card scales to 1.2 and the shadow and background are marked focused; with
        // false, false is passed to all three.
        AnimPresets.FocusScaleAnimator.create().setScale(1.2f).animate(shadowLayout, hasFocus);
        shadowLayout.updateShadowFocus(hasFocus);
        bgView.setSelected(hasFocus);
    }

    public interface NarrowItemClickListener {
        void onItemClick(View v, RecommendItemVM data);
    }

}
