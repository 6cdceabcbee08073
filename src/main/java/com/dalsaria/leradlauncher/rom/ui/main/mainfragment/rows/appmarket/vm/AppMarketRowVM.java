/*
 * Home-feed row for the app market. It gives the base row an empty ArrayObjectAdapter, then
 * attaches a presenter selector that maps MainAppMarketVM items to a single AppMarketAdapter built
 * with the row's callback.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.appmarket.vm;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.appmarket.holder.AppMarketAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.xfunc.func.Callback2;

public class AppMarketRowVM extends HomeFeedRow {

    private final AppMarketAdapter cardPresenter;

    public AppMarketRowVM(HomeFeed homeFeed, Callback2 callback) {
        super(homeFeed, new ArrayObjectAdapter());
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        cardPresenter = new AppMarketAdapter(callback);
        // MainAppMarketVM is the only class registered here, so other item classes added to this
        // adapter get no presenter mapping from this row.
        presenterSelector.addClassPresenter(MainAppMarketVM.class, cardPresenter);
        getAdapter().setPresenterSelector(presenterSelector);
    }
}
