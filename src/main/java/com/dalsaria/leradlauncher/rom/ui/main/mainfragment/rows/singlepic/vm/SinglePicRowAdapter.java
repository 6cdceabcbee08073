/*
 * Builds the single-picture home feed row. A ClassPresenterSelector on the row's
 * ArrayObjectAdapter draws SinglePicLargeVM items with LargePicPresenter and SinglePicSmallVM
 * items with SmallPicPresenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.singlepic.vm;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.singlepic.item.large.LargePicPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.singlepic.item.small.SmallPicPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.xfunc.func.Callback2;

/**
 * 单图
 */

public class SinglePicRowAdapter extends HomeFeedRow {

    public SinglePicRowAdapter(HomeFeed homeFeed, Callback2 clickFeedCallback) {
        super(homeFeed, new ArrayObjectAdapter());

        ClassPresenterSelector classPresenterSelector = new ClassPresenterSelector();
        // Only the large presenter gets the click callback; SmallPicPresenter is built with no
        // arguments.
        classPresenterSelector.addClassPresenter(SinglePicLargeVM.class, new LargePicPresenter(clickFeedCallback));
        classPresenterSelector.addClassPresenter(SinglePicSmallVM.class, new SmallPicPresenter());
        getAdapter().setPresenterSelector(classPresenterSelector);
    }
}
