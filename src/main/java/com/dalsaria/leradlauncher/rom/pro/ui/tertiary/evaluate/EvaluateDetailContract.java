package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItemVM;

import java.util.List;

/**
 * Contract between the evaluation detail page and its presenter.
 */
public interface EvaluateDetailContract {

    interface View2 extends com.dalsaria.mvparchitecture.viewer.Viewer {
        void showEvaluates(int page, List<EvaluateItemVM> items);
    }

    interface Presenter2 extends com.dalsaria.mvparchitecture.presenter.Presenter {
        /**
         * page counts from 1; a page already requested is not requested again.
         */
        void loadEvaluates(long topicId, int page);
    }
}
