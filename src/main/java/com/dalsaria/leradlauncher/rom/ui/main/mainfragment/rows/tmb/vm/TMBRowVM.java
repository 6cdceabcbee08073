/*
 * Home-feed row view model that stores its items in a BaseArrayObjectAdapter and renders TMBItemVM
 * entries through TMBCategoryPresenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tmb.vm;

import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseArrayObjectAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tmbcontent.presenter.TMBCategoryPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;

public class TMBRowVM extends HomeFeedRow {
    private static final String TAG = TMBItemVM.class.getSimpleName();

    public TMBRowVM(HomeFeed feed) {
        super(feed, new BaseArrayObjectAdapter());

        // Only TMBItemVM gets a presenter in this selector. Any exception raised while setting it
        // up is caught, so construction still finishes.
        try {
            ClassPresenterSelector tmbSelector = new ClassPresenterSelector();
            tmbSelector.addClassPresenter(TMBItemVM.class, new TMBCategoryPresenter());
            getAdapter().setPresenterSelector(tmbSelector);
        } catch (Exception e) {
            e.toString();
        }

    }
}
