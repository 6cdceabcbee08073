/*
 * Renders one category card and tracks which category is selected. onBindDataAt stores the bound
 * TMBItemVM and its position, onBindData sets the title style and click routing, and onFocusChange
 * shows a background image or gradient on focus and clears it on blur. The selection flag lives on
 * the TMBItemVM itself, written by onItemSelect and defaulted to true at position 0, so it stays
 * with the model when the view is reused and drives the title color.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tmbcontent.presenter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.FocusHighlightHandler;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTMB;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tmb.vm.TMBItemVM;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;

public class TMBCategoryViewHolder extends BaseViewHolder2<TMBItemVM> implements XBaseFocusItemLayout.OnFocusChangeListener {
    private final DBTextView titleView;
    private final XImageView backgroundView;
    /**
     * Last model given to onBindDataAt; the focus, select and bind callbacks read it, so they
     * expect that call to have happened first.
     */
    private TMBItemVM item;

    public TMBCategoryViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_media_categoty, parent, false));
        titleView = view.findViewById(R.id.main_media_categoty_title_tv);
        backgroundView = view.findViewById(R.id.main_media_category_bg_iv);
        ((XBaseItemLayout) view).setEventListener(this);
        ViewUtils.clearView(backgroundView);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On focus a model background image takes precedence; otherwise a gradient from the item's
        // start and end colors is drawn.
        if (hasFocus) {
            if (item.getModel().getBackground() != null) {
                ImageLoader.loadImage(item.getModel().getBackground(), backgroundView);
            } else {
                // mutate() gives this card its own drawable state, so setting colors does not tint
                // other users of the same resource.
                GradientDrawable gradientDrawable = (GradientDrawable) v.getResources().getDrawable(R.drawable.rect_fade_bg_home_type).mutate();
                gradientDrawable.setColors(new int[]{item.getColorStart(), item.getColorEnd()});
                backgroundView.setImageDrawable(gradientDrawable);
            }
            titleView.setTypeface(Fonts.droidSansFallback.get());
            titleView.setTextColor(ResourceUtil.getAppColor(R.color.FFF0F0F0));
        } else {
            backgroundView.setImageDrawable(null);
            // A null flag counts as not selected; a selected card keeps its title in the start
            // color and the focused font, while others turn grey with the secondary font.
            if (item.getSelected() != null && item.getSelected()) {
                titleView.setTextColor(item.getColorStart());
            } else {
                titleView.setTypeface(Fonts.droidSansFallbackSecond.get());
                titleView.setTextColor(ResourceUtil.getAppColor(R.color.FF808080));
            }
        }
    }

    /**
     * Stores the selection on the model so onFocusChange and later binds reflect it.
     */
    @Override
    public void onItemSelect(boolean isSelect) {
        super.onItemSelect(isSelect);
        item.setSelected(isSelect);
    }

    /**
     * Title text and style are applied only if onBindDataAt has already set this.item; the text
     * comes from data, the style from that stored item.
     */
    @Override
    public void onBindData(TMBItemVM data) {
        HomeFeedTMB item4Media = data.getModel();
        backgroundView.setBackgroundColor(ResourceUtil.getAppColor(R.color.FFF0F0F0));

        TMBItemVM item = this.item;
        if (item != null) {
            if (item.getSelected() != null && item.getSelected()) {
                titleView.setTextColor(item.getColorStart());
                titleView.setTypeface(Fonts.droidSansFallback.get());
            } else {
                titleView.setTypeface(Fonts.droidSansFallbackSecond.get());
                titleView.setTextColor(ResourceUtil.getAppColor(R.color.FF808080));
            }
            titleView.setText(item4Media.getCategory());
        }
        ((XBaseItemLayout) view).setItemClickListener((XBaseFocusItemLayout.OnItemClickListener) v -> {
            JumpRouter.jumpByConfig(v.getContext(), item4Media.getJumpConfig());
        });
    }


    @Override
    public void onBindDataAt(TMBItemVM data, int position) {
        this.item = data;
        // Position 0 becomes selected only while its flag is still null, so an explicit false from
        // onItemSelect is kept; it also scales from its left edge, others from the center.
        if (position == 0) {
            if (item.getSelected() == null) {
                item.setSelected(true);
            }
            view.setTag(R.id.id_view_focused_option, FocusHighlightHandler.SCALE_LEFT_TO_RIGHT);
        } else {
            view.setTag(R.id.id_view_focused_option, FocusHighlightHandler.SCALE_CENTER_TO_CENTER);
        }
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public void onLoadData(TMBItemVM data) {
    }
}
