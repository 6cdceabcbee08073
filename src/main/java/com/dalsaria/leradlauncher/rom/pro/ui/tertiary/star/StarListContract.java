/*
 * Pairs the star list view, which receives star view models, with the presenter that loads the
 * stars for an album id.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.vm.StarListItemVM;

import java.util.List;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public interface StarListContract {

    interface View2 extends Viewer {

        /**
         * 展示所有明星
         */
        void showStars(List<StarListItemVM> list);

    }

    /**
     * Results are delivered through View2.showStars, not returned.
     */
    interface Presenter2 extends Presenter {

        /**
         * 加载明星列表
         */
        void loadStars(int albumId);

    }

}
