package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import lib.mvp.base.contract.presenter.BasePresenter;
import lib.mvp.base.contract.view.BaseView;

/**
 * Empty contracts. They only tie the film screen's view type and presenter type together.
 */
public interface FilmDetailContract {

    interface PresenterContract extends BasePresenter {

    }

    interface ViewContract extends BaseView {
    }


}
