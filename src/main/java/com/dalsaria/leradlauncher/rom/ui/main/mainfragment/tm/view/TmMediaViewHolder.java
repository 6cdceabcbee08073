/*
 * Shows one category entry: its title and a background that depends on focus. onBindDataAt must
 * run first, because it stores the item field that onFocusChange, onItemSelect and onLoadData all
 * read. It also marks the entry at position 0 as selected when no selection has been recorded yet.
 * On focus, the entry shows the feed's background image, or a gradient built from the item's
 * colors, with a bold light title. When focus leaves, the background image is cleared and the
 * title is restyled according to the item's selected flag. onItemSelect writes the selection back
 * to the view model, so the styling survives a rebind.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.view;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.FocusHighlightHandler;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTM;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm.TMItemVM;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;

public class TmMediaViewHolder extends BaseViewHolder2<TMItemVM> implements View.OnFocusChangeListener {

    public final DBTextView titleView;
    private final XImageView backgroundView;
    /**
     * Holds no value until onBindDataAt has run.
     */
    private TMItemVM item;
    private boolean isFeatured;

    public TmMediaViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_media_categoty, parent, false));
        titleView = view.findViewById(R.id.main_media_categoty_title_tv);
        backgroundView = view.findViewById(R.id.main_media_category_bg_iv);
        // The background image, not the root, takes focus, so the focus listener is attached to
        // it.
        backgroundView.setFocusable(true);
        ((ShadowLayout) view).setShadowSelected(true);
        ViewUtils.clearView(backgroundView);
        backgroundView.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The zoom animates the whole root view, even though focus is held by the child view.
        AnimPresets.ZOOM_FOCUS_2.get().animate(view, hasFocus);
        if (hasFocus) {
            if (item.getModel().getBackground() != null) {
                ImageLoader.loadImage(item.getModel().getBackground(), backgroundView);
            } else {
                // mutate() gives this view its own drawable state, so setColors does not change
                // other views that use the same resource.
                GradientDrawable drawable = (GradientDrawable) v.getResources().getDrawable(R.drawable.rect_fade_bg_home_type).mutate();
                // These are the menu gradient colors that TmRowPresenter assigned in
                // configureAdapter.
                drawable.setColors(new int[]{item.getColorStart(), item.getColorEnd()});
                backgroundView.setImageDrawable(drawable);
            }
            titleView.setTypeface(Fonts.BoldFont.getTypeface());
            titleView.setTextColor(ResourceUtil.getAppColor(R.color.FFF0F0F0));
        } else {
            // This removes the image or gradient; the background color set in onLoadData stays
            // visible.
            backgroundView.setImageDrawable(null);
            // getSelected() can be null, and null counts as not selected.
            if (item.getSelected() != null && item.getSelected()) {
                // A selected entry that loses focus keeps the bold typeface it had while focused
                // and switches to the gradient's start color.
                titleView.setTextColor(item.getColorStart());
            } else {
                titleView.setTypeface(Fonts.NormalFont.getTypeface());
                titleView.setTextColor(ResourceUtil.getAppColor(R.color.FF808080));
            }
        }
    }

    @Override
    public void onItemSelect(boolean selected) {
        super.onItemSelect(selected);
        // Stored on the view model so that onLoadData and onFocusChange style the title the same
        // way after the view is rebound.
        item.setSelected(selected);

    }

    @Override
    public void onLoadData(TMItemVM tmMediaVM) {
        final HomeFeedTM tm = tmMediaVM.getModel();
        isFeatured = tmMediaVM.isFeatured();
        backgroundView.setBackgroundColor(ResourceUtil.getAppColor(R.color.FFF0F0F0));
        // Reads the item field that onBindDataAt set.
        if (item.getSelected() != null && item.getSelected()) {
            titleView.setTypeface(Fonts.BoldFont.getTypeface());
            titleView.setTextColor(item.getColorStart());
        } else {
            titleView.setTypeface(Fonts.NormalFont.getTypeface());
            titleView.setTextColor(ResourceUtil.getAppColor(R.color.FF808080));
        }
        titleView.setText(tm.getCategory());
        // A click opens the jump target of the feed entry, not of a single content item.
        view.setOnClickListener(v -> JumpRouter.jumpByConfig(v.getContext(), tm.getJumpConfig()));
    }


    @Override
    public void onBindDataAt(TMItemVM vm, int position) {
        this.isFeatured = vm.isFeatured();
        this.item = vm;
        // The first entry defaults to selected only when no value is recorded, so an explicit
        // false is kept.
        if (position == 0) {
            if (item.getSelected() == null) {
                item.setSelected(true);
            }
            // The first entry uses the left-to-right scale option and every other entry uses the
            // center option; the tag tells the focus highlighter which to apply.
            this.view.setTag(R.id.id_view_focused_option, FocusHighlightHandler.SCALE_LEFT_TO_RIGHT);
        } else {
            this.view.setTag(R.id.id_view_focused_option, FocusHighlightHandler.SCALE_CENTER_TO_CENTER);
        }
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public void onBindData(TMItemVM item) {
    }
}
