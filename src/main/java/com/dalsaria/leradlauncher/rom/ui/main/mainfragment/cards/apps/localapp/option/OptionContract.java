package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;

import base.mvp.core.contract.presenter.BasePresenter;
import base.mvp.core.contract.view.BaseView;

/**
 * Contract between the app option dialog and the presenter that saves an app's record.
 */
public class OptionContract {

    public interface OptionView extends BaseView {
        /**
         * Called once the save has finished.
         */
        void postFavoritesEvent();
    }

    public interface OptionPresenter extends BasePresenter {
        void collect(HomeLocalApp HomeLocalApp);
    }


}
