/*
 * Pairs the option dialog with its presenter: the presenter's collect saves an app's state, then
 * calls back the view's postFavoritesEvent once the save succeeds.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public class OptionContract {

    public interface OptionView extends Viewer {
        void postFavoritesEvent();
    }

    public interface OptionPresenter extends Presenter {
        /**
         * Saves the given app record; the view is informed only on success.
         */
        void collect(HomeLocalApp HomeLocalApp);
    }


}
