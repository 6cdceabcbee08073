/*
 * A dialog for rating an app and writing a comment, driven by an injected presenter. create()
 * shows it, and onCreate then injects and binds the presenter. setData must come after that,
 * because it stores the app id, page, labels, rating and package name and at once asks the
 * presenter to load the evaluation. When the result arrives, showEvaluate builds either a comments
 * view or an evaluate-input view in code and sets it as the content. A submit goes back through
 * the presenter; the dialog closes on any result, and on success the comment is handed to the
 * submit listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAnimationDialog;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.evaluate.vm.EvaluateImpressionVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.AppEvaluateCommentsView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.AppEvaluateDialogView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailsEvaluateEntityVM;

import java.util.List;

import javax.inject.Inject;

/**
 * 应用详情评分对话框
 */
public class EvaluateDialog extends BaseAnimationDialog implements EvaluateContract.EvaluateView, AppEvaluateDialogView.OnEvaluateListener, AppEvaluateCommentsView.OnCommentsListener {

    @Inject
    EvaluatePresenterImpl presenter;
    private int appId;
    private int pageIndex;
    private List<AppDetialEvaluateLabel> labels;
    private int rating;
    private String packageName;
    /**
     * Holds the comment from the latest onSubmit; it is passed to the submit listener once the
     * presenter reports success.
     */
    private String lastComment;
    private EvaluateSubmitListener submitListener;
    List<EvaluateImpressionVM> impressions;

    public EvaluateDialog(Context context) {
        super(context);
        setHookDisabled(true);
    }

    private void applyWindowLayout() {
        presenter.loadEvaluate(appId, pageIndex, packageName);
    }

    public static EvaluateDialog create(Context context){
        EvaluateDialog dialog = new EvaluateDialog(context);
        dialog.show();
        return dialog;
    }

    @Override
    public void onClose() {
        cancel();
    }

    @Override
    public void onCancel() {
        cancel();
    }

    /**
     * Dismisses on both outcomes. submitListener is called without a null check, so
     * setSubmitListener must be called before a submit can succeed.
     */
    @Override
    public void onSubmitResult(boolean value) {
        dismiss();
        if (value)
            submitListener.onEvaluateSaved(lastComment);
    }

    @Override
    public void showEvaluate(AppDetailsEvaluateEntityVM vm) {
        XRelativeLayout contentView;
        // vm.isSuccess() selects the comments view; otherwise the evaluate view is built. Either
        // view gets the same app id, labels and rating, and this dialog as its listener.
        if (vm.isSuccess())
        {
            AppEvaluateCommentsView view = new AppEvaluateCommentsView(getContext());
            contentView = view;
            view.setCommentsListener(this);
            view.show(appId, labels, rating);
        }else {
            AppEvaluateDialogView view = new AppEvaluateDialogView(getContext());
            contentView = view;
            view.setEvaluateListener(this);
            view.show(appId, labels, rating);
        }
        setContentView(contentView);
        animateFade(true);
    }

    @Override
    public void onImpressionsLoaded() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before bind, and both happen here rather than in the constructor.
        // So presenter stays null until the dialog has been shown.
        createComponent().inject(this);
        presenter.bind(this);
        setInstantShow(true);
        setMaskView(rootLayout);
    }

    @Override
    public void onError() {
        showToast("exception-");
        dismiss();
    }

    @Override
    public void onSubmit(String comment, int rating) {
        presenter.submitEvaluate(appId, pageIndex, comment, rating, packageName);
        lastComment = comment;
        AlpsStatisticsHelper.getInstance().recordAppEvaluate("submit_evaluate", packageName, "" + appId);
    }

    public interface EvaluateSubmitListener{
        void onEvaluateSaved(String comment);
    }

    public void setSubmitListener(@NonNull EvaluateSubmitListener listener){
        submitListener = listener;
    }

    public EvaluateDialog setData(int appId, int pageIndex, List<AppDetialEvaluateLabel> labels, int rating, @NonNull String packageName){
        this.appId = appId;
        this.pageIndex = pageIndex;
        this.packageName = packageName;
        this.labels = labels;
        this.rating = rating;
        applyWindowLayout();
        return this;
    }

}
