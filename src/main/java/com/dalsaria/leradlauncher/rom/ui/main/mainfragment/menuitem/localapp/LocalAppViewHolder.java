/*
 * Holds the local-app menu entry, whose layout places a top spacer view above a MainMenuItemView.
 * The menu view receives the bound row, position updates, selection and clicks as in the other
 * menu holder, while the spacer's top margin carries the head padding. setHeadPadding sets that
 * margin directly, applying a 0.8 factor when headers are expanded. setDispatchEnabled later
 * animates the same margin between the two scales as headers show or hide, and leaves a zero
 * margin alone. A click posts the jump configuration and reports fixed event names.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menuitem.localapp;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.brige.OnRowHeadViewHolderChangedListener;
import com.dalsaria.leanback.component.util.AutoChangeMarginImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainMenuItemView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

public class LocalAppViewHolder extends BaseViewHolder<HomeFeedRow>
        implements OnRowHeadViewHolderChangedListener<HomeFeedRow>, MainMenuItemView.OnMenuClickListener {

    public static final int[] PALETTE = new int[]{0xffff0000, 0xff888888, 0xff00ff00, 0xffffff00, 0xffcccccc, 0xff000000};

    private final XView topView;
    public final MainMenuItemView menuView;
    private final MainMenuItemView.MenuActionListener itemListener;
    private AutoChangeMarginImpl marginAnimator;

    public LocalAppViewHolder(ViewGroup parent, MainMenuItemView.MenuActionListener itemListener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_menu_local_app, parent, false));
        topView = view.findViewById(R.id.item_menu_local_app_top_view);
        menuView = view.findViewById(R.id.main_menu_item_View);
        // Focus goes to the child menu view, not to the layout root.
        menuView.setFocusable(true);
        menuView.setEventListener(this);
        this.itemListener = itemListener;
        setChangedListener(this);
    }

    @Override
    public void bindItem(HomeFeedRow item, int absPosition) {
        menuView.bindItem(item, absPosition);
        menuView.setActionListener(itemListener);
        menuView.updateHeight();
    }

    @Override
    public void onRowViewHolderChanged(int absPosition) {
    }

    @Override
    public void onRowViewHolderChanged(int absPosition, int top, int bottom) {
        menuView.onPositionChanged(top, bottom);
    }

    @Override
    public void onBind(HomeFeedRow item) {
        // Bound through bindItem(item, absPosition) of the row-head listener.
    }

    @Override
    public void onUnbindItem(HomeFeedRow item) {

    }

    @Override
    public void unbind() {

    }

    // Animates the top view's margin: scaled by 0.8 when headers show, scaled back when they hide.
    public void setDispatchEnabled(boolean enabled) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        // A zero margin, for example before setHeadPadding has run, is left as it is and no
        // animator is created.
        if (layoutParams.topMargin == 0) {
            return;
        }
        // The animator is created once per holder and reused by later transitions.
        if (marginAnimator == null) {
            marginAnimator = new AutoChangeMarginImpl(topView);
        }
        // The two factors are inverses, which keeps the states in step: a 100 px margin becomes 80
        // when headers show, and 80 returns to 100 when they hide.
        if (!enabled) {
            marginAnimator.setDuration(280);
            marginAnimator.startMarginTransition(false, (int) (layoutParams.topMargin / 0.8f), 0);
        } else {
            marginAnimator.setDuration(280);
            marginAnimator.startMarginTransition(false, (int) (layoutParams.topMargin * 0.8f), 0);
        }
    }

    @Override
    public void onRowExpanded(boolean expand) {
        super.onRowExpanded(expand);
    }

    @Override
    public void onRowSelected(boolean selected) {
        super.onRowSelected(selected);
        menuView.setSelected(selected);
    }

    @Override
    public void onMenuClick(HomeMenu item) {
        if (item != null) {
            JumpConfig config = item.getJumpConfig();
            EventBus.getInstance().post(new HomeFirstScreenClickEvent(config));

            // Unlike in the main menu holder, the event names here are fixed and funtype is 3.
            StatisticsManager.getInstance().reportCustomEvent(view.getContext(), "click_personal");
            StatisticsManager.getInstance().reportCustomEvent(view.getContext(), "nav_personal");
            MobclickAgent.onEvent(view.getContext(), ClickEventKeys.clickHomeUser);
            new ReportBuilder()
            .add("model", "home_nav")
                    .add("funtype", "3")
                    .report();

        }
    }

    public void setHeadPadding(int paddingHead, boolean expanded) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        // The padding is first converted by Axis.scaleY. With a scaled value of 50, expanded
        // headers give a 40 px margin, which setDispatchEnabled would animate back to 50.
        final int scaleY = Axis.scaleY(paddingHead);
        layoutParams.topMargin = expanded ? (int) (scaleY * 0.8f) : scaleY;
        // Setting the params again requests a new layout with the changed margin.
        topView.setLayoutParams(layoutParams);
        Log.d("MainLocalMenuViewHolder", "paddingHead:" + paddingHead);
    }
}
