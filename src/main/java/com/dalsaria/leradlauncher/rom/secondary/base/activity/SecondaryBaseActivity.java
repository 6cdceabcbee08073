/*
 * Base screen for second-level pages that pairs a left menu with a right content container.
 * onCreate inflates the shared layout and binds the background, right container, menu container
 * and drawer container. A subclass then calls setupMenu, which builds the menu through createMenu
 * and registers this activity as its callback. Menu callbacks drive the right container: scrolling
 * shrinks it with a delayed animation, while back or dismissal restores or fixes its scale.
 * setRightView swaps the single content view it hosts, and a network error image can be laid over
 * the same container.
 */
package com.dalsaria.leradlauncher.rom.secondary.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.BaseSecondaryMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.right.BaseRightContainer;
import com.dalsaria.leradlauncher.rom.secondary.base.animation.SecondaryAnimator;
import com.ralrerix.launcher.home.R;

/**
 * 二级界面基类 实现列表 左/右基类
 */
public abstract class SecondaryBaseActivity extends BaseActivity implements BaseSecondaryMenuView.SecondaryMenuCallback, FocusGate {
    /**
     * Null until setupMenu runs; most callbacks and onBackPressed dereference it, so setupMenu
     * must come before the menu can call back or back is pressed.
     */
    protected BaseSecondaryMenuView menu;
    /**
     * Layout container into which setupMenu adds the menu at a fixed scaled width.
     */
    private ViewGroup menuContainer;
    /**
     * The one content view currently hosted by rightContainer; setRightView replaces it.
     */
    private View rightView;
    protected BaseRightContainer rightContainer;
    /**
     * Created on the first call that shows it in setNetErrorVisible and reused afterwards.
     */
    private CImageView netErrorView;
    private ViewGroup drawerMenuContainer;
    /**
     * Menu item id that isSubMenuShowing compares against the current selection; it keeps -20000
     * until setMenuState sets it.
     */
    private int hiddenPosition = -20000;
    private boolean drawerEnabled = true;
    protected CImageView backgroundView;
    /**
     * Last URL handed to the image loader, so selecting the same background again does not reload
     * it.
     */
    private String currentBackgroundUrl;
    /**
     * Set by the first tryShowExitHint so the menu switch happens only once per activity instance.
     */
    private boolean exitHintShown;

    /**
     * Refuses focus through the gate and, as a side effect, hands focus back to the menu via
     * closeMenu.
     */
    @Override
    public boolean canFocus() {
        closeMenu();
        return false;
    }

    /**
     * True only when all three hold: the drawer container is not visible, setMenuState disabled
     * the drawer, and the menu's selected id equals hiddenPosition.
     */
    @Override
    public boolean isSubMenuShowing() {
        return drawerMenuContainer.getVisibility() != View.VISIBLE && !drawerEnabled
                && menu.getSelectedItemId() == hiddenPosition;
    }

    @Override
    public void onPositionChanged(int position) {
    }

    /**
     * An empty URL is ignored, and so is the URL already loaded; otherwise the URL is remembered
     * before loading so a repeat call returns early.
     */
    public void applyBackground(final String url, boolean needDelay, final boolean isDark) {
        if (TextFormatUtil.isEmpty(url)) {
            return;
        }
        if (url.equals(currentBackgroundUrl)) {
            return;
        } else {
            currentBackgroundUrl = url;
        }

        ImageLoader.loadObject(url, backgroundView);
    }

    @Override
    public void onMenuDismissed() {
        // Snaps the right container straight to the reduced scale, the same end state
        // zoomOutDelayed animates to.
        SecondaryAnimator.applyScale(rightContainer, SecondaryAnimator.SCALE_RATIO);
    }

    @Override
    public void dismissSubMenu() {
        rightContainer.requestFocus();
    }

    /**
     * Expands the container, animates it back to full scale and gives it focus; the result is
     * whether the focus request succeeded.
     */
    @Override
    public boolean handleBackPress() {
        rightContainer.setExpanded(true);
        SecondaryAnimator.zoomIn(rightContainer, SecondaryAnimator.SCALE_RATIO);
        return rightContainer.requestFocus();
    }


    /**
     * The menu position doubles as the start delay in milliseconds for the shrink animation.
     */
    @Override
    public void onPositionScrolled(int position) {
        rightContainer.setExpanded(false);
        SecondaryAnimator.zoomOutDelayed(rightContainer, SecondaryAnimator.SCALE_RATIO, position);
    }

    @Override
    public boolean onItemSelected(View view, BaseSecondaryMenuItemVM data) {
        return false;
    }

    @Override
    public void onTitleActivated() {

    }

    /**
     * Passing the current view only re-shows it and re-attaches it if it has no parent, keeping
     * its layout params. A new view replaces the old one, gets a scaled height of 1360, and takes
     * focus when the container is expanded. On that path the view must not be null, because its
     * layout params are read.
     */
    public void setRightView(View view) {
        final View originView = this.rightView;
        if (originView == view) {
            ViewUtils.show(originView);
            if (originView != null && originView.getParent() == null) {
                rightContainer.addView(originView);
            }
            return;
        }

        // On the first call originView is null; the container is asked to remove it anyway.
        rightContainer.removeView(originView);
        this.rightView = view;

        onLayoutReady();

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int height = ResourceUtil.scaleY(1360);
        // Views without params get RelativeLayout params at full width; existing params keep their
        // type and width and only get the new height.
        if (layoutParams == null) {
            view.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    height));
        } else {
            layoutParams.height = height;
        }
        rightContainer.addView(view);
        // When the container is collapsed the menu holds focus, so the new content stays
        // unfocused.
        if (rightContainer.getExpanded()) {
            view.requestFocus();
        }
    }

    private void onLayoutReady() {

    }

    /**
     * Back leaves the activity only while the menu reports switching or the error image is
     * visible; otherwise it just moves focus to the menu.
     */
    @Override
    public void onBackPressed() {
        if (menu.isSwitching()
                || netErrorView != null
                && netErrorView.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            return;
        }

        menu.focusMenu(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags and the onInitContent hook run before setContentView, so no view fields are
        // bound yet inside onInitContent.
        setUseContainer(false);
        setTransparentBackground(true);
        onInitContent();

        setContentView(R.layout.activity_base_secondary);
        // Clearing the window background leaves backgroundView as the visible backdrop.
        getWindow().setBackgroundDrawable(null);
        backgroundView = (CImageView) findViewById(R.id.activity_base_second_bg_v);
        rightContainer = (BaseRightContainer) findViewById(R.id.activity_base_secondary_container);
        menuContainer = (ViewGroup) findViewById(R.id.activity_base_secondary_menu_container);
        drawerMenuContainer = (ViewGroup) findViewById(R.id.activity_base_secondary_drawermenu_container);
        // Without a content container the screen cannot work, so it shows a toast and finishes
        // before onLayoutReady.
        if (getContentContainer() == null) {
            showToast("rootView is null");
            finish();
            return;
        }

        onLayoutReady();
    }

    protected void onInitContent() {
    }

    @Override
    protected void onDestroy() {
        // Releases the background image through the loader before the activity is torn down.
        if (backgroundView != null) {
            ImageLoader.recycleView(backgroundView);
        }
        super.onDestroy();
        menu.cancelPendingSelection();
    }

    /**
     * May run again: an earlier menu is first detached from its parent, then createMenu supplies a
     * new one, and a null result throws. The menu fills the container's height at a scaled width
     * of 442, and the activity registers as its callback last.
     */
    protected void setupMenu() {
        if (menu != null && menu.getParent() instanceof ViewGroup) {
            ((ViewGroup) menu.getParent()).removeView(menu);
        }
        menu = createMenu();
        if (menu == null) {
            throw new RuntimeException("the menu can not be null");
        }
        FrameLayout.LayoutParams menuLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        menuLayoutParams.width = ResourceUtil.scaleX(442);
        menuContainer.addView(menu, menuLayoutParams);
        menu.setCallback(this);
    }

    protected void setMenuPosition(int position) {
        this.menu.setTitleVisibility(position);
    }

    /**
     * Create menu.
     *
     * @return the base menu view
     */
    public abstract BaseSecondaryMenuView createMenu();

    public View getRightView() {
        return rightView;
    }

    public void setRightViewVisible(boolean visible) {
        if (visible) {
            ViewUtils.show(rightView);
        } else {
            ViewUtils.makeGone(rightView);
        }
    }

    /**
     * The first call switches the menu to position 50 and returns true; later calls do nothing and
     * return false.
     */
    public boolean tryShowExitHint() {
        if (exitHintShown) {
            return false;
        }
        menu.switchToPosition(50);
        exitHintShown = true;
        return true;
    }

    /**
     * Showing detaches the image from any parent before adding it to rightContainer. The params
     * the container assigned are then cast to FrameLayout params and sized to a scaled 660 by 420.
     * The top margin is 368 while isMenuShown is true, otherwise 330. Hiding removes the view but
     * keeps the instance for reuse.
     */
    public void setNetErrorVisible(boolean visible) {
        if (visible) {
            if (netErrorView == null) {
                netErrorView = new CImageView(this);
            }

            if (netErrorView.getParent() != null) {
                ((ViewGroup) netErrorView.getParent()).removeView(netErrorView);
            }
            rightContainer.addView(netErrorView);
            FrameLayout.LayoutParams errLayoutParams = (FrameLayout.LayoutParams) netErrorView.getLayoutParams();
            errLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            errLayoutParams.width = ResourceUtil.scaleX(660);
            errLayoutParams.height = ResourceUtil.scaleY(420);
            int topMargin = isMenuShown() ? 368 : 330;
            errLayoutParams.topMargin = ResourceUtil.scaleY(topMargin);
            netErrorView.setLayoutParams(errLayoutParams);
            ImageLoader.loadResource(R.drawable.icon_not_net_work, netErrorView);
        } else if (netErrorView != null) {
            rightContainer.removeView(netErrorView);
        }
    }

    /**
     * Reports the menu's switching state, the same check onBackPressed uses.
     */
    public final boolean isMenuShown() {
        return menu.isSwitching();
    }

    public final void closeMenu() {
        menu.focusMenu(true);
    }

    /**
     * Both entry points funnel into applyBackground; this one passes needDelay and isDark as true.
     */
    public void loadBackgroundImage(String imageUrl) {
        applyBackground(imageUrl, true, true);
    }

    public void applyBackgroundShort(String imageUrl, boolean isDark) {
        applyBackground(imageUrl, false, isDark);
    }

    public void clearBackgrounds() {
        menuContainer.setBackground(null);
        rightContainer.setBackground(null);
    }

    public void clearRightBackground() {
        rightContainer.setBackground(null);
    }

    public void clearMenuBackground() {
        menuContainer.setBackground(null);
    }

    /**
     * Stores the two values isSubMenuShowing compares: whether the drawer may open and the hidden
     * item id.
     */
    public void setMenuState(boolean canOpen, int hiddenPosition) {
        this.drawerEnabled = canOpen;
        this.hiddenPosition = hiddenPosition;
    }
}
