/*
 * Builds the row for an MB home feed. A ClassPresenterSelector on the row's ArrayObjectAdapter
 * picks a presenter factory by the runtime class of each item view model. The getters read the
 * menu type, title and id from the HomeFeed passed to the constructor.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm;

import android.content.Context;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.todaysbuster.small.TodaysBusterSmallFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.todaysbuster.large.TodaysBusterLargeFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recommend.small.RecommendSmallFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recommend.large.RecommendLargeFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.xfunc.func.Callback2;

public class MBRowAdapter extends HomeFeedRow {

    public MBRowAdapter(HomeFeed homeFeed, Context context, Callback2 clickFeedCallback) {
        super(homeFeed, new ArrayObjectAdapter());

        // Each of the four MB view model classes is mapped to its own factory, so an item is drawn
        // according to which wrapper class was created for it.
        ClassPresenterSelector classPresenterSelector = new ClassPresenterSelector();
        classPresenterSelector.addClassPresenter(MBSmallVM.class, new TodaysBusterSmallFactory(context, clickFeedCallback));
        classPresenterSelector.addClassPresenter(MBLargeVM.class, new TodaysBusterLargeFactory(context, clickFeedCallback));
        classPresenterSelector.addClassPresenter(MBSmallRecommendVM.class, new RecommendSmallFactory(context, clickFeedCallback));
        // The click callback goes to the other three factories, while RecommendLargeFactory is
        // built from the context alone.
        classPresenterSelector.addClassPresenter(MBRecommendLargeVM.class, new RecommendLargeFactory(context));
        getAdapter().setPresenterSelector(classPresenterSelector);

    }

    public int getMenuType() {
        // Takes the CType entry at index 0 of the feed's home menu, and calls getHomeMenu without
        // a null check.
        return getFeed().getHomeMenu().getCType(0);
    }

    public String getMenuTitle() {
        return getFeed().getHomeMenu().getTitle();
    }

    public int getFeedId() {
        return getFeed().getId();
    }
}
