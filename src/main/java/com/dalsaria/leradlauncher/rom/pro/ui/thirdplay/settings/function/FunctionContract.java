/*
 * Defines the paired MVP interfaces for the function settings panel: the presenter loads a
 * FunctionRoot and takes radio changes, and the view renders both results.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;

public interface FunctionContract {

    interface View2 extends com.dalsaria.mvparchitecture.viewer.Viewer {

        void showFunctions(FunctionRoot root);

        void showChecked(Boolean checked);


    }

    interface Presenter2 extends com.dalsaria.mvparchitecture.presenter.Presenter {

        void loadFunctions();

        void setRadioChecked(Integer radioId, boolean checked);

    }
}
