/*
 * Pairs a presenter that loads the function root with a view that receives and renders it through
 * showFunctions.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public interface BitStreamContract {
    interface Presenter extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void loadFunctionRoot();
    }

    interface View extends Viewer {
        void showFunctions(FunctionRoot root);
    }
}
