/*
 * A focusable header tab for the app rank filter list. It inflates its own layout, styles the
 * shadow, and repaints the title color, background and shadow whenever focus changes. Focus takes
 * priority for the title color; otherwise the bound view model's selected state picks blue or
 * grey. bindData supplies that view model and must run before the view first loses focus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.head;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.ui.drawable.FocusHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankFilterVM;
import com.ralrerix.launcher.home.R;

public class RankHeadItemView extends XRelativeLayout implements View.OnFocusChangeListener {
    private ShadowLayout shadowLayout;
    public XTextView titleView;
    public XView dividerView;
    private XView backgroundView;
    /**
     * Set only by bindData. onFocusChange reads it only when focus is lost, because the ternary
     * short-circuits on hasFocus.
     */
    private AppRankFilterVM filterVm;

    public RankHeadItemView(Context context) {
        super(context);
        initView();
    }

    public RankHeadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void hideDivider() {
        ViewUtils.makeInvisible(this.dividerView);
    }

    /**
     * Both constructors call this. It inflates into this view, caches the child views and
     * registers this view as its own focus listener, so focus events reach onFocusChange.
     */
    public void initView() {
        inflate(getContext(), R.layout.item_app_rank_head, this);
        this.shadowLayout = (ShadowLayout) findViewById(R.id.item_app_rank_head_shadow_layout);
        // The shadow is marked selected up front; focus then only toggles it through
        // updateShadowFocus.
        this.shadowLayout.setShadowSelected(true);
        this.shadowLayout.setShadowAlpha(0.8f);
        this.shadowLayout.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        this.titleView = (XTextView) findViewById(R.id.app_rank_head_item_tv);
        this.dividerView = (XView) findViewById(R.id.item_app_rank_head_div_line_view);
        this.backgroundView = (XView) findViewById(R.id.app_rank_head_item_bg_view);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(backgroundView);
        setOnFocusChangeListener(this);
        setFocusable(true);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.shadowLayout.updateShadowFocus(hasFocus);
        // Same precedence as updateTextColor: focused gives FEFFFFFF, unfocused and selected gives
        // FF2FA0E3, and unfocused and unselected gives FF808080.
        this.titleView.setTextColor(hasFocus
                ? ResourceUtil.getAppColor(R.color.FEFFFFFF)
                : filterVm.isSelected()
                ? ResourceUtil.getAppColor(R.color.FF2FA0E3)
                : ResourceUtil.getAppColor(R.color.FF808080));
        // The faded drawable marks focus; on blur the background becomes the transparent color
        // resource.
        if (hasFocus) {
            backgroundView.setBackground(ResourceUtil.getAppDrawable(R.drawable.rect_fade_bg_2fa0e3));
        } else {
            backgroundView.setBackgroundColor(ResourceUtil.getAppColor(R.color._00000000));
        }
        FocusHelper.getInstance().updateSelection(hasFocus, getParent(), this.dividerView);
    }

    /**
     * Sets the title from the model's name and applies the color for the current focus and
     * selection state.
     */
    public void bindData(AppRankFilterVM modle) {
        this.filterVm = modle;
        this.titleView.setText(filterVm.getModel().getName());
        updateTextColor(this.filterVm.isSelected());
    }

    /**
     * Called to reflect a new selection without a focus change. Focus still wins: a focused tab
     * stays FEFFFFFF even when select is true or false.
     */
    public void updateTextColor(boolean select) {
        int colorId;
        if (isFocused()) {
            colorId = R.color.FEFFFFFF;
        } else {
            colorId = select ? R.color.FF2FA0E3 : R.color.FF808080;
        }
        this.titleView.setTextColor(ResourceUtil.getAppColor(colorId));
    }
}
