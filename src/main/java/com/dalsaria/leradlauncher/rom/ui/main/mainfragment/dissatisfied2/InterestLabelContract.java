package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2;

import mvp.framework.base.core.presenter.BasePresenter;
import mvp.framework.base.core.viewer.BaseView;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.InterestLabelRootVM;

/**
 * Pairs the interest-label dialog view with its presenter.
 */
public class InterestLabelContract {

    public interface View extends BaseView {

        void showInterestLabels(InterestLabelRootVM interestLabels);

    }

    public interface Presenter extends BasePresenter {
        /**
         * Loads labels for the given key. An empty key is ignored by the shown presenter.
         */
        void loadInterestLabels(String labelKey);
    }
}
