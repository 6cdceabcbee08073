/*
 * Builds one home-screen row of local entries from a HomeFeed. The constructor registers a
 * presenter for each item view-model class. It then turns each HomeFeedLocal in the feed into the
 * matching view model by its type code and adds them all to the row's adapter in feed order.
 * Presenters for the all-apps and app-manager entries pass their animation callbacks on to the
 * caller's ActionListener. The items list and top-spacing flag are kept for callers, and
 * getTopOffset turns the flag into a scaled pixel offset.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm;

import android.content.Context;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedLocal;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocal;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalManager;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalMine;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalRecent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalType;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.item.LocalAllAppsPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.item.LocalAppAddPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.row.LocalAppPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recentfilm.RecentFilmRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.xfunc.func.Callback2;

import java.util.ArrayList;
import java.util.List;

public class LocalAppRowVM extends HomeFeedRow {
    /**
     * Filled in feed order by the constructor and then copied into the adapter.
     */
    private List<HomeLocalItemVM> items = new ArrayList<HomeLocalItemVM>();
    /**
     * False until setTopSpaceEnabled is called; it only drives getTopOffset.
     */
    private boolean topSpaceEnabled;

    /**
     * Receives the callbacks that the all-apps and app-manager presenters want run as animations.
     */
    public interface ActionListener {
        void onAction(Callback2 callback);
    }

    /**
     * 创建并添加相应的presenter
     */
    public LocalAppRowVM(final ActionListener actionListener, HomeFeed feed, Context context) {
        // A fresh ArrayObjectAdapter is created here. Every presenter below is given this same
        // adapter through getAdapter().
        super(feed, new ArrayObjectAdapter());
        // The selector picks a presenter by each item's exact class, so every view-model type
        // built in the loop below needs an entry here.
        ClassPresenterSelector classPresenterSelector = new ClassPresenterSelector();

        classPresenterSelector.addClassPresenter(HomeLocalRecentVM.class,
                new RecentFilmRow(context, (ArrayObjectAdapter) getAdapter()));


        /**
         * 全部应用
         */
        classPresenterSelector.addClassPresenter(HomeLocalMineVM.class
                , new LocalAllAppsPresenter(new LocalAllAppsPresenter.AllAppsAnimationCallback() {
                    @Override
                    public void runAnimation(Callback2 action) {
                        // Forwards straight to the captured listener, which must be non-null by
                        // the time an animation runs.
                        actionListener.onAction(action);
                    }
                }, (ArrayObjectAdapter) getAdapter()));

        /**
         * 自定义的应用
         */
        classPresenterSelector.addClassPresenter(HomeLocalAppVM.class
                , new LocalAppPresenter((ArrayObjectAdapter) getAdapter(), context));
        /**
         * 应用管理
         */
        classPresenterSelector.addClassPresenter(HomeLocalAppManagerVM.class
                , new LocalAppAddPresenter(new LocalAppAddPresenter.AddAnimationCallback() {
                    @Override
                    public void runAnimation(Callback2 action) {
                        actionListener.onAction(action);
                    }
                }, (ArrayObjectAdapter) getAdapter()));
        // Set before any items are added, so the adapter can resolve presenters as soon as it
        // holds data.
        getAdapter().setPresenterSelector(classPresenterSelector);
        for (HomeFeedItem item : feed.getItemList()) {
            // Feed items that are not HomeFeedLocal are skipped.
            if (item instanceof HomeFeedLocal) {
                HomeFeedLocal feedLocal = (HomeFeedLocal) item;
                HomeItemLocal localItem = feedLocal.getItem();
                // The feed's raw type code picks the view model. The item must really be of the
                // matching model class, or the cast in that case throws ClassCastException.
                HomeItemLocalType homeItemLocalType = HomeItemLocalType.convert(feedLocal.getType());
                // Any type other than these four adds no item.
                switch (homeItemLocalType) {
                    case RECENT:
                        HomeLocalRecentVM recentVM = new HomeLocalRecentVM((HomeItemLocalRecent) localItem);
                        items.add(recentVM);
                        break;
                    case MINE:
                        HomeLocalMineVM mineVM = new HomeLocalMineVM((HomeItemLocalMine) localItem);
                        items.add(mineVM);
                        break;
                    case APP:
                        HomeLocalAppVM homeLocalAppVM = new HomeLocalAppVM((HomeItemLocalApp) localItem);
                        items.add(homeLocalAppVM);
                        break;
                    case APP_MANAGER:
                        HomeLocalAppManagerVM homeLocalAppManagerVM = new HomeLocalAppManagerVM((HomeItemLocalManager) localItem);
                        items.add(homeLocalAppManagerVM);
                        break;
                }
            }

        }
        ((ArrayObjectAdapter)getAdapter()).addAll(0,items);
    }


    /**
     * Replaces only the stored list; the adapter keeps what the constructor added.
     */
    public void setItems(List<HomeLocalItemVM> items) {
        this.items = items;
    }

    public int getTopOffset() {
        // Returns 176 design units, scaled vertically by Axis, when top space is enabled;
        // otherwise 0.
        return topSpaceEnabled ? Axis.scaleY(176) : 0;
    }

    public List<HomeLocalItemVM> getItems() {
        return items;
    }

    public boolean isTopSpaceEnabled() {
        return topSpaceEnabled;
    }

    /**
     * Changes only what getTopOffset returns.
     */
    public void setTopSpaceEnabled(boolean topSpaceEnabled) {
        this.topSpaceEnabled = topSpaceEnabled;
    }
}
