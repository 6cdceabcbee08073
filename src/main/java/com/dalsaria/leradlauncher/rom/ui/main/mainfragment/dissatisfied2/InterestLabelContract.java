/*
 * MVP contract for the interest-label dialog: the presenter loads labels for a key, and the view
 * receives them as one InterestLabelRootVM.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.InterestLabelRootVM;

public class InterestLabelContract {

    public interface View extends Viewer {

        void showInterestLabels(InterestLabelRootVM interestLabels);

    }

    public interface Presenter extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void loadInterestLabels(String labelKey);
    }
}
