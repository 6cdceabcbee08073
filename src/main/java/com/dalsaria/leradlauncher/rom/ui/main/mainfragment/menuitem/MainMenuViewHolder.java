/*
 * Holds one home menu entry, a MainMenuItemView inflated as the layout root, and feeds it the
 * bound row, row-head index and position updates, and selection state. The holder registers itself
 * both as the view's click listener and as its own row-head change listener, so it is bound
 * through bindItem rather than onBind. A click posts the entry's jump configuration on the event
 * bus and then reports the click to several analytics channels.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menuitem;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.brige.OnRowHeadViewHolderChangedListener;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainMenuItemView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MainMenuViewHolder extends BaseViewHolder<HomeFeedRow>
        implements OnRowHeadViewHolderChangedListener<HomeFeedRow>, MainMenuItemView.OnMenuClickListener {

    private Context context = view.getContext();

    public final MainMenuItemView menuView;

    private final MainMenuItemView.MenuActionListener itemListener;

    public static final int[] PALETTE = new int[]{0xffff0000, 0xff888888, 0xff00ff00, 0xffffff00, 0xffcccccc, 0xff000000};


    public MainMenuViewHolder(ViewGroup parent, MainMenuItemView.MenuActionListener itemListener) {
        // The inflated root is cast to MainMenuItemView, so the main_menu_item layout must have
        // that view as its root.
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_menu_item, parent, false));
        view.setFocusable(true);
        menuView = (MainMenuItemView) view;
        menuView.setEventListener(this);
        this.itemListener = itemListener;
        // Registers this holder to receive the row-head callbacks implemented below.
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
        menuView.onIndexChanged(absPosition);
    }

    @Override
    public void onRowViewHolderChanged(int absPosition, int top, int bottom) {
        Log.d("MainMenuViewHolder", "onRowViewHolderChanged");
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

    @Override
    public void onMenuClick(HomeMenu item) {
        // A null item is ignored: no navigation event is posted and nothing is reported.
        if (item != null) {
            JumpConfig config = item.getJumpConfig();
            // The navigation event goes out before any reporting, so an exception in a later
            // report call cannot stop it.
            EventBus.getInstance().post(new HomeFirstScreenClickEvent(config));

            StatisticsTracker.getInstance().trackMenuClick(view.getContext(), item.getTypeId());

            Map map = new HashMap();
            map.put("itemName", item.getTitle());
            // getCType(0) is concatenated with a string literal to turn it into a string for the
            // Umeng event map.
            map.put("item", item.getCType(0) + "");
            MobclickAgent.onEvent(view.getContext(), ClickEventKeys.clickHomeNav, map);

            // The event name is built from the type id; for example, typeId 5 gives "nav_5_click".
            String itemName = "nav_" + item.getTypeId() + "_click";
            StatisticsManager.getInstance().reportCustomEvent(view.getContext(), itemName);

            new ReportBuilder()
            .add("model", "home_nav")
                    .add("funtype", "0")
                    .report();
        }

    }

    @Override
    public void onRowExpanded(boolean expand) {
        super.onRowExpanded(expand);
    }

    @Override
    public void onRowSelected(boolean selected) {
        // The selection is forwarded to the menu view after the base class has handled it.
        super.onRowSelected(selected);
        menuView.setSelected(selected);
    }
}
