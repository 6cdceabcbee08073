/*
 * Pairs the two roles of the quit screen. The presenter loads quit data when requestQuitData is
 * called, and the view receives the data through showQuitData as a ChildModeQuitDataVM.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.vm.ChildModeQuitDataVM;

public interface ChildModeQuitContract {

    interface View2 extends Viewer {

        void showQuitData(ChildModeQuitDataVM vm);
    }

    interface Presenter2 extends Presenter {

        void requestQuitData();
    }
}
