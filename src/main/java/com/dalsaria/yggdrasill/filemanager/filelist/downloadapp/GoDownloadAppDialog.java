/*
 * Shows a prompt to download an app that can open a file, and asks a server which app of the
 * requested type to recommend. onCreate inflates the layout, wires the buttons and starts the
 * request. The response sets recommendApp and the tip text on the main thread. Pressing confirm
 * dismisses the dialog and, once recommendApp is known, opens the market details screen for that
 * app's id. A confirm pressed before the answer arrives sets clickedConfirm, so the details screen
 * opens when the answer comes in.
 */
package com.dalsaria.yggdrasill.filemanager.filelist.downloadapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.base.base.viewer.BaseYggdrasillDialog;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.filelist.downloadapp.vm.RecommendApp;
import com.dalsaria.yggdrasill.filemanager.filelist.downloadapp.vm.RecommendAppResponse;
import com.dalsaria.yggdrasill.filemanager.http.XRequestCreator;
import com.dalsaria.yggdrasill.filemanager.support.bridge.compat.RxCompat;
import com.dalsaria.yggdrasill.filemanager.support.bridge.compat.RxCompatObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leard.leradlauncher.provider.util.objects.optional.OptionalCompat;

import io.reactivex.disposables.Disposable;

public class GoDownloadAppDialog extends BaseYggdrasillDialog implements View.OnClickListener {
    /**
     * Handle of the running request, set in onSubscribeCompat.
     */
    public Disposable disposable;
    /**
     * Matched against RecommendApp.getType() to pick the app to recommend.
     */
    private final int type;
    private DBTextView goDownloadTv;
    private RecommendApp recommendApp;
    private DBTextView tipTv;
    /**
     * Set when confirm is pressed, so a response that arrives afterwards still opens the details
     * screen.
     */
    private boolean clickedConfirm;

    public GoDownloadAppDialog(Context context, int type) {
        super(context, R.style.FileManagerOptionDialog);
        setBlurBgDisable(true);
        setUseDefaultBG(false);
        this.type = type;
    }

    /**
     * With no app yet, only a toast is shown; otherwise the context's package name is sent as the
     * detail_from extra and the app id as detail_app_id.
     */
    private void goGoDownload() {
        if (recommendApp == null)
            FileManagerToastUtil.getInstance().showToast("请稍后");
        else startDetailsActivity(getContext(), getContext().getPackageName(), String.valueOf(recommendApp.getAppId()));
    }

    private void initView() {
        goDownloadTv = (DBTextView) findViewById(R.id.dialog_go_download_app_submit_tv);
        tipTv = (DBTextView) findViewById(R.id.dialog_go_download_app_tip_tv);
        goDownloadTv.setOnClickListener(this);
        // Confirm holds focus when the dialog opens.
        goDownloadTv.requestFocus();
        findViewById(R.id.dialog_go_download_app_cancel_tv).setOnClickListener(this);
    }

    /**
     * The intent targets the market package explicitly; callers set the action.
     */
    private static Intent newMarketIntent() {
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.dalsaria.mimir.market");
        return intent;
    }

    private void requestRecommendApp() {
        // Network work runs on the scheduler from subscribeOnNet, and observableOnMain brings
        // results back to the main thread before any view is touched.
        new XRequestCreator().createRequest("http://api.example/os/other/defaultapp/").get().observable(RecommendAppResponse.class)
                .compose(RxCompat.subscribeOnNet())
                .doOnNext(response -> {
                    // A non-zero code becomes an error carrying the server's code and message,
                    // which ends in onErrorCompat and its toast.
                    if (response != null && response.getCode() != 0) {
                        throw new RxCompatException(response.getCode(), response.getMessage());
                    }
                }).map(RecommendAppResponse::getData)
                .map(recommendApps -> {
                    // The first app whose type matches wins; none is passed on empty, as RxJava 2
                    // carries no null.
                    for (RecommendApp recommendApp : recommendApps) {
                        // Example: with type 1, a list whose entries have types 2, 1, 1 yields the
                        // second entry; an app with no type reads as 0, so it matches only type 0.
                        if (recommendApp.getType() == type)
                            return OptionalCompat.of(recommendApp);
                    }
                    return OptionalCompat.<RecommendApp>empty();
                }).compose(RxCompat.observableOnMain())
                .subscribe(new RxCompatObserver<OptionalCompat<RecommendApp>>() {
                    @Override
                    public void onNextCompat(OptionalCompat<RecommendApp> value) {
                        // An empty result leaves recommendApp null, so the tip stays generic and a
                        // later confirm only shows the toast.
                        recommendApp = value.orElse(null);
                        resetBtnConfirmText();
                        if (clickedConfirm)
                            goGoDownload();
                    }

                    @Override
                    public void onErrorCompat(RxCompatException compatException) {
                        super.onErrorCompat(compatException);
                        FileManagerToastUtil.getInstance().showToast(compatException.getMessage());
                    }

                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        disposable = d;
                    }
                });
    }

    private void resetBtnConfirmText() {
        // Once an app is known, the tip names it; otherwise the generic text is used.
        if (recommendApp == null)
            tipTv.setText("下载应用，打开文件");
        else tipTv.setText("下载" + recommendApp.getName() + "，打开文件");
    }

    /**
     * Any failure to start, such as no activity matching the intent, is caught and only printed.
     */
    public static void startDetailsActivity(Context context, String detailFrom, String packageName) {
        try {
            Intent intent = newMarketIntent();
            intent.setAction("mimir.action.activity.market.details");
            intent.putExtra("detail_from", detailFrom);
            intent.putExtra("detail_app_id", packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons close the dialog; only confirm goes on to the download step.
        dismiss();
        if (view == goDownloadTv) {
            this.clickedConfirm = true;
            goGoDownload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_go_download_app);
        initView();
        // The request starts after initView because its result writes into tipTv.
        requestRecommendApp();
    }
}
