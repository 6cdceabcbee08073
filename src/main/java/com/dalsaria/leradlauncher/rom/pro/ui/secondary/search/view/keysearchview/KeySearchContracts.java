package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview;

import mvp.arch.base.contract.presenter.BasePresenter;
import mvp.arch.base.contract.view.BaseView;

/**
 * Marker contracts with no methods. KeySearchViewer implements KeySearchCallback to count as a
 * BaseView.
 */
public class KeySearchContracts {

    interface KeySearchCallbackExtra extends BasePresenter {

    }

    interface KeySearchCallback extends BaseView {
    }

}
