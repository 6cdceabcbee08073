package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

/**
 * Marker contracts with no methods. KeySearchViewer implements KeySearchCallback to count as a
 * Viewer.
 */
public class KeySearchContracts {

    interface KeySearchCallbackExtra extends Presenter {

    }

    interface KeySearchCallback extends Viewer {
    }

}
