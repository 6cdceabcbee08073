/*
 * Home-feed row view model whose item adapter renders TMItemVM entries through TmMediaPresenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.view.TmMediaPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;

public class TMRowVM extends HomeFeedRow {

    public TMRowVM(HomeFeed cinema, ObjectAdapter itemsAdapter) {
        super(cinema, itemsAdapter);

        // The selector maps only TMItemVM to a presenter. Any exception thrown while building or
        // installing it is caught and ignored, so the row is still constructed.
        try {
            ClassPresenterSelector presenterSelector2 = new ClassPresenterSelector();
            presenterSelector2.addClassPresenter(TMItemVM.class, new TmMediaPresenter());
            getAdapter().setPresenterSelector(presenterSelector2);
        } catch (Exception e) {
        }
    }

    /**
     * Convenience constructor that starts the row with a new, empty ArrayObjectAdapter.
     */
    public TMRowVM(HomeFeed movie) {
        this(movie, new ArrayObjectAdapter());
    }
}
