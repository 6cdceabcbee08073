/*
 * Empty presenter and view contracts for the film detail screen, built only on the MVP Presenter
 * and Viewer types.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public interface FilmDetailContract {

    interface PresenterContract extends Presenter {

    }

    interface ViewContract extends Viewer {
    }


}
