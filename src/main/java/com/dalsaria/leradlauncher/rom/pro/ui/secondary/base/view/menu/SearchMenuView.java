/*
 * A search secondary menu whose title focus is shown through a ShadowLayout. inflateViews binds
 * the views and sets the shadow once: a fixed app color, half alpha, and not selected. Each focus
 * change in applyFocusState turns the shadow focus on or off and scales the shadow layout to 1.25.
 * It also swaps the background drawable and the icon drawable between their focused and normal
 * resources.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.ralrerix.launcher.home.R;

/**
 * @see BaseSecondaryMenuView
 *
 */
public class SearchMenuView extends BaseSecondaryMenuView
{
    private View bgView;
    private View iconView;
    private ShadowLayout shadowLayout;

    public SearchMenuView(Context context)
    {
        super(context);
    }

    public SearchMenuView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SearchMenuView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override public void inflateViews()
    {
        SearchMenuView.inflate(getContext(), R.layout.view_secondary_menu_search, this);
        bgView = findViewById(R.id.view_secondary_menu_search_bg_view);
        titleLayout = (XRelativeLayout) findViewById(R.id.view_secondary_menu_search_rl);
        shadowLayout = (ShadowLayout) findViewById(R.id.view_secondary_menu_search_sl);
        // The shadow container, not the title layout, is handed to setFocusTarget.
        titleLayout.setFocusTarget(shadowLayout);
        shadowLayout.setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        shadowLayout.setShadowAlpha(.5f);
        // The shadow starts unselected. After that, only applyFocusState changes its focus look,
        // through updateShadowFocus.
        shadowLayout.setShadowSelected(false);
        contentRecyclerView = (DBVerticalRecyclerView) findViewById(R.id.view_secondary_menu_search_rv);
        iconView = findViewById(R.id.view_secondary_menu_search_icon_view);
    }

    @Override public void applyFocusState(View view, boolean hasFocus)
    {
        shadowLayout.updateShadowFocus(hasFocus);
        AnimPresets.SCALE_3.get().setScale(1.25f).animate(shadowLayout, hasFocus);
        // Both drawables are set on every call, and each one depends only on hasFocus. Repeated
        // calls with the same value therefore leave the same look.
        bgView.setBackground(ResourceUtil.getAppDrawable(hasFocus ? R.drawable.circle_fade_bg_2fa0e3 : R.drawable.circle_stroke_bg_4d4d4d));
        iconView.setBackground(ResourceUtil.getAppDrawable(hasFocus ? R.drawable.icon_search_foc : R.drawable.icon_search_nor));
    }
}
