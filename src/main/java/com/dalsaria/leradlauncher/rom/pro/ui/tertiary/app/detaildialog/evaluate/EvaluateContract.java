/*
 * The contract between the evaluate dialog and its presenter. Each presenter call is answered on
 * the view: loadEvaluate with showEvaluate or onError, submitEvaluate with onSubmitResult or
 * onError, and loadImpressions with onImpressionsLoaded.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate;

import android.support.annotation.NonNull;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.evaluate.vm.EvaluateImpressionVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailsEvaluateEntityVM;

import java.util.List;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public class EvaluateContract{
    public interface EvaluateView extends Viewer {
        void showEvaluate(AppDetailsEvaluateEntityVM value);

        /**
         * Receives false when the submit failed; otherwise it receives the result of the follow-up
         * markEvaluate call.
         */
        void onSubmitResult(boolean value);

        void onError();

        void onImpressionsLoaded();
    }

    public interface EvaluatePresenter extends Presenter {
        void loadEvaluate(int appId, int pageIndex, String packageName);

        void submitEvaluate(int appId, int pageIndex, String evaluate, int grade, @NonNull String packageName);

        void loadImpressions(int appId, List<EvaluateImpressionVM> impressions);
    }

}
