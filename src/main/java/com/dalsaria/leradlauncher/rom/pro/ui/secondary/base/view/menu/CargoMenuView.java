/*
 * Specialises the secondary menu for the shopping cart, with a scaled shadow title and a drawer
 * held in a container that is found by id in the root view. Clicking the title opens the drawer,
 * creating a CargoView on the first open into an empty container and resetting it on every open. A
 * right press on the title then moves focus into the drawer, and a down press hides it. The
 * drawerVisible flag tracks the container's state, and CargoView's back callback returns focus to
 * the title.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.CargoBaseView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp.CargoView;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.ralrerix.launcher.home.R;

/**
 * 购物车视图-辅助菜单
 */

public class CargoMenuView extends BaseSecondaryMenuView implements CargoBaseView.BackListener {

    View iconView;
    View backgroundView;
    ShadowLayout shadowLayout;
    CargoView subMenuView;
    /**
     * True between a successful openDrawer and hideDrawer; openDrawer returns early while it is
     * set.
     */
    boolean drawerVisible;

    public CargoMenuView(Context context) {
        super(context);
    }

    public CargoMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CargoMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyFocusState(View v, boolean hasFocus) {
        shadowLayout.updateShadowFocus(hasFocus);
        // Scales the shadow frame up to 1.25 on focus and back on blur.
        AnimPresets.SCALE_3.get().setScale(1.25f).animate(shadowLayout, hasFocus);
        backgroundView.setBackground(ResourceUtil.getAppDrawable(hasFocus ? R.drawable.circle_fade_bg_2fa0e3 : R.drawable.circle_stroke_bg_4d4d4d));
        iconView.setBackground(ResourceUtil.getAppDrawable(hasFocus ? R.drawable.icon_cargo_foc : R.drawable.icon_cargo_nor));
    }

    @Override
    public void inflateViews() {
        RelativeLayout.inflate(getContext(), R.layout.view_secondary_menu_cargo, this);
        backgroundView = findViewById(R.id.view_secondary_menu_cargo_bg_view);
        titleLayout = (XRelativeLayout) findViewById(R.id.view_secondary_menu_cargo_rl);
        shadowLayout = findViewById(R.id.view_secondary_menu_cargo_sl);
        titleLayout.setFocusTarget(shadowLayout);
        shadowLayout.setShadowOffsetX(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        shadowLayout.setShadowAlpha(0.5f);
        shadowLayout.setShadowSelected(false);
        contentRecyclerView = (DBVerticalRecyclerView) findViewById(R.id.view_secondary_menu_cargo_rv);
        iconView = findViewById(R.id.view_secondary_menu_cargo_icon_view);
    }

    @Override
    public void hideDrawer() {
        ViewGroup container = getRootView().findViewById(R.id.activity_base_secondary_drawermenu_container);
        if (null != container) {
            // If the container is not found, drawerVisible is left unchanged.
            container.setVisibility(INVISIBLE);
            drawerVisible = false;
        }
    }

    @Override
    public void showDrawer() {
        // Does nothing until a title click has opened the drawer; after that it selects the first
        // row and moves focus there.
        if (isDrawerShown()) {
            subMenuView.setSelectedPosition(0);
            subMenuView.requestFocus();
        }
    }

    void openDrawer() {
        if (drawerVisible) return;
        ViewGroup container = getRootView().findViewById(R.id.activity_base_secondary_drawermenu_container);
        if (null != container) {
            container.setVisibility(VISIBLE);
            // Only an empty container gets a new CargoView; otherwise the subMenuView from an
            // earlier open is reused.
            if (0 == container.getChildCount()) {
                subMenuView = (CargoView) createSubMenuView();

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container.addView(subMenuView, params);
            }
            // Each open resets the cart view before the drawer is marked visible.
            subMenuView.reset();
            drawerVisible = true;
        }
    }

    CargoBaseView createSubMenuView() {
        subMenuView = new CargoView(getContext());
        subMenuView.setMenuView(this);
        subMenuView.setCallback(this);
        return subMenuView;
    }

    /**
     * Returns whether a shown drawer was hidden, so callers can treat a back press as consumed.
     */
    public boolean hideDrawerIfShown() {
        if (isDrawerShown()) {
            hideDrawer();
            return true;
        }
        return false;
    }

    boolean isDrawerShown() {
        return drawerVisible && subMenuView != null;
    }

    @Override
    void onTitleClicked(View v) {
        // The base notification runs before the drawer opens.
        super.onTitleClicked(v);
        openDrawer();
    }

    @Override
    public void onBack() {
        // CargoView's back returns focus to the title, not to the list.
        focusMenu(false);
    }
}
