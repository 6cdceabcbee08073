/*
 * Loads an app's detail page and drives its download actions, feeding results to a view held only
 * weakly. loadDetail fetches the feed and posts the download info and the header to the main
 * looper as soon as they are known. It then sorts the recommendations, delivers the feed list to
 * the view and, when an evaluate section exists, chains into loadComments. handleDownload and
 * handleCommentDownload build or reuse an AppDownloadComb and react to its status with a window
 * hint, a toast, the comment or the download button. loadDetail, loadComments and handleDownload
 * store their subscriptions through addDisposable, inherited from ItemViewAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailDownloadInfoComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailEvaluateDetailsComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailBaseInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailDownloadInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluate;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateBase;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.AppDetailService;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;
import com.dalsaria.leradlauncher.rom.colorado.ui.overall.window.OverallWindowManager;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.comment.vm.AppDetailCommentVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.head.vm.AppDetailHeaderVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.recommond.vm.AppDetailRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailFeedVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 *应用详情 presenter
 *
 */

public class AppDetailPresenter extends ItemViewAdapter implements AppDetailContract.Presenter2 {
    /**
     * Comments are shown only when the reported count is strictly above this: a count of 10 shows
     * nothing, a count of 11 is shown.
     */
    private final static int COMMENT_NUM_LIMIT = 10;
    /**
     * Held weakly so the presenter does not keep the view alive; get() returns null once the view
     * has been collected.
     */
    private WeakReference<AppDetailContract.View2> viewRef;
    /**
     * Package-private so the members injector in this package can assign it after construction;
     * both services stay null until that happens.
     */
    @Inject
    AppDetailService detailInteractor;
    @Inject
    AppDownloadService downloadManager;

    @Inject
    public AppDetailPresenter(Viewer view) {
        // The cast throws ClassCastException if the injected Viewer does not implement View2.
        this.viewRef = new WeakReference<>((AppDetailContract.View2) view);
    }

    @Override
    public void loadDetail(int id, String pl) {
        // Emits the detail root, turns its feed list into view models and shows them; comments
        // follow only if an EVALUATE feed is present.
        detailInteractor
                .getAppDetail(id, pl)
                .doOnNext(appDetailRoot -> {
                    AppDetailBaseInfo appDetailBaseInfo = appDetailRoot.getAppDetailBaseInfo();
                    AppDetailDownloadInfo downloadInfo = appDetailRoot.getAppDetailDownloadInfo();
                    // Without download info no download comb is created, and showDownloadInfo is
                    // not called for this load.
                    if (downloadInfo != null) {
                        AppDownloadComb appDownloadComb = downloadManager.createAppDownload(appDetailBaseInfo.getId(), downloadInfo.getDownloadUrl(),
                                downloadInfo.getDownloadReUrl(), downloadInfo.getDownloadReUrl2(), downloadInfo.getContentLength()
                                , downloadInfo.getDownloadMd5(), appDetailBaseInfo.getPackageName(), appDetailBaseInfo.getVersionCode());
                        AppDetailDownloadInfoComb combInfo = new AppDetailDownloadInfoComb(appDetailBaseInfo, downloadInfo, appDownloadComb);
                        // This step runs upstream of observeOnMain, on whatever thread emits, so
                        // the view call is posted to the main looper instead.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (viewRef.get() != null) {
                                viewRef.get().showDownloadInfo(combInfo);
                            }
                        });
                    }
                })
                .compose(RxSchedulers.subscribeOnNet())
                .map(appDetailRoot -> {
                    // Wraps each raw feed in an AppDetailFeedVM, keeping the order returned by the
                    // service.
                    List<AppDetailFeedVM> detailFeedList = new ArrayList<>();
                    CollectionHelper.forEach(appDetailRoot.getDetailFeedList(), appDetailFeed -> detailFeedList.add(new AppDetailFeedVM(appDetailFeed)));
                    return detailFeedList;
                })

                .doOnNext(detailFeeds -> {
                    // Finds the first feed whose type equals HEADER's ordinal. When that feed's
                    // mapped headers are non-empty, only the first header is shown, again posted
                    // to the main looper.
                    ClickHelper.ifNotNull(CollectionFinder.findFirst(AppDetailItemType.HEADER.ordinal(),
                            detailFeeds,
                            (integer, detailFeedVM) -> integer == detailFeedVM.getType()),
                            detailFeedVM -> {
                                List<AppDetailHeaderVM> detailHeadVMList = detailFeedVM.mapItems(AppDetailHeader.class, AppDetailHeaderVM::new);
                                if (!CollectionHelper.isEmpty(detailHeadVMList)) {
                                    new Handler(Looper.getMainLooper()).post(() -> {
                                        if (viewRef.get() != null) {
                                            viewRef.get().showHeader(detailHeadVMList.get(0));
                                        }
                                    });
                                }
                            });
                })
                .doOnNext(detailFeeds -> {
                    // Recommendations come from the first APPS feed; a null mapped list ends this
                    // step early.
                    AppDetailFeedVM detailFeedVM = CollectionFinder.findFirst(
                            AppDetailItemType.APPS.ordinal(),
                            detailFeeds,
                            (integer, detailFeedVM1) -> integer == detailFeedVM1.getType()
                    );
                    if (detailFeedVM != null) {
                        List<AppDetailRecommendVM> detailRecommendVMList =
                                detailFeedVM.mapItems(AppDetailRecommend.class, AppDetailRecommendVM::new);
                        if (detailRecommendVMList == null) {
                            return;
                        }
                        // Sorts ascending by the ordinal of each app's install status, so an app
                        // whose status ordinal is 0 comes before one whose ordinal is 2. The
                        // status is looked up for both sides on every comparison.
                        Collections.sort(detailRecommendVMList,
                                (appDetailRecommendVM, t1) -> {
                                    return AppInstallUtil.getAppStatus(appDetailRecommendVM.getModel().getRecommendPackageName()
                                            , appDetailRecommendVM.getModel().getRecommendCode()).ordinal() -
                                            AppInstallUtil.getAppStatus(t1.getModel().getRecommendPackageName()
                                                    , t1.getModel().getRecommendCode()).ordinal();
                                });
                    }
                })
                .compose(RxSchedulers.observeOnMain())
                .doOnSubscribe(disposable1 -> viewRef.get().showLoading(true))
                .compose(RxSchedulers.doOnFinish(() -> {
                    // Checked because the view may be collected while the request is still in
                    // flight.
                    if (viewRef.get() != null) {
                        viewRef.get().dismissLoading();
                    }
                }))
                .subscribe(new SimpleObserver<List<AppDetailFeedVM>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        // Stores the subscription through the inherited addDisposable, as the
                        // other requests do.
                        AppDetailPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<AppDetailFeedVM> detailFeedVMList) {
                        // Runs on the main thread after observeOnMain. The feeds are shown first,
                        // so the comment request starts only after a successful detail load.
                        viewRef.get().showFeeds(detailFeedVMList);
                        viewRef.get().setLoading(false);
                        AppDetailFeedVM evaluateVM = CollectionFinder.findFirst(
                                AppDetailItemType.EVALUATE.ordinal(),
                                detailFeedVMList,
                                (integer, detailFeedVM) -> integer == detailFeedVM.getType()
                        );
                        // The app id given to loadDetail is passed on, so the comments are
                        // requested for the same app.
                        ClickHelper.ifNotNull(evaluateVM, (detailRecommendVM) -> loadComments(detailRecommendVM, id));
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        //数据未创建 此时加loading提示
                        AppDetailContract.View2 view = viewRef.get();
                        // This one error code sets the view's loading state and returns before the
                        // base error handling, so the screen stays open.
                        if (view != null && 10061874 == e.getCode()) {
                            view.setLoading(true);
                            return;
                        }
                        // For any other error the base handler runs first. A live view then gets a
                        // toast with the message and, if it is an Activity, is finished.
                        super.onErrorCompat(e);
                        if (view == null) {
                            return;
                        }
                        view.showToast(e.getMessage());
                        if (view instanceof Activity) {
                            ((Activity) view).finish();
                        }
                    }
                });

    }

    @Override
    public void loadComments(AppDetailFeedVM detailFeedVM, int id) {
        // Only the first evaluate item supplies the comment URL; an empty list or a null first
        // item stops here without a request.
        List<AppDetailEvaluate> detailEvaluateList = detailFeedVM.getItems(AppDetailEvaluate.class);
        if (CollectionHelper.isEmpty(detailEvaluateList) || detailEvaluateList.get(0) == null) {
            return;
        }
        AppDetailEvaluate detailEvaluate = detailEvaluateList.get(0);
        // The id goes to the service as a string, and responses with no evaluates are dropped
        // before any mapping.
        detailInteractor.getEvaluateDetails(String.valueOf(id), detailEvaluate.getAppPlUrl())
                .filter(appDetailEvaluateDetails -> !CollectionHelper.isEmpty(appDetailEvaluateDetails.getAppEvaluates()))
                .doOnNext(appDetailEvaluateDetails -> {
                    // Builds comment view models from the feed's base evaluate items and appends
                    // one per fetched evaluate; this runs before the switch to the main thread.
                    List<AppDetailCommentVM> targetList = detailFeedVM.mapItems(AppDetailEvaluateBase
                            .class, AppDetailCommentVM::new);
                    CollectionHelper.forEach(appDetailEvaluateDetails.getAppEvaluates(), (detailEvaluateDetail) -> {
                        targetList.add(new AppDetailCommentVM(detailEvaluateDetail));
                    });
                })
                .compose(RxSchedulers.observeOnMain())
                .filter(appDetailEvaluateDetails -> appDetailEvaluateDetails.getCommentNum() > COMMENT_NUM_LIMIT)

                .subscribe(new SimpleObserver<AppDetailEvaluateDetailsComb>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        AppDetailPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(AppDetailEvaluateDetailsComb detailEvaluateDetailsComb) {
                        viewRef.get().showEvaluateDetails(detailEvaluateDetailsComb);
                    }
                });
    }

    @Override
    public void handleDownload(AppDetailDownloadInfoComb info, OverallWindowManager.WindowContent content) {
        // Without an existing download comb, nothing is prepared and no hint is shown.
        AppDownloadComb appDownloadComb = info.getAppDownloadComb();
        if (appDownloadComb == null) return;
        // prepareDownload receives the view's context, so the view must still be alive at this
        // point.
        downloadManager
                .prepareDownload(viewRef.get().context(), appDownloadComb)
                .delay(700, TimeUnit.MILLISECONDS)
                .map(new Function<AppDownloadComb, AppDownloadComb>() {
                    @Override
                    public AppDownloadComb apply(AppDownloadComb appDownloadComb) throws Exception {
                        // When info holds no comb, one is rebuilt from the stored base info and
                        // download info with the same arguments as in loadDetail. The rebuilt comb
                        // is returned but not stored on info.
                        if (info.getAppDownloadComb() == null) {
                            AppDetailBaseInfo baseInfo = info.getAppDetailBaseInfo();
                            AppDetailDownloadInfo downloadInfo = info.getDownloadInfo();
                            appDownloadComb = downloadManager.createAppDownload(
                                    baseInfo.getId(),
                                    downloadInfo.getDownloadUrl(),
                                    downloadInfo.getDownloadReUrl(),
                                    downloadInfo.getDownloadReUrl2(),
                                    downloadInfo.getContentLength(),
                                    downloadInfo.getDownloadMd5(),
                                    baseInfo.getPackageName(),
                                    baseInfo.getVersionCode()
                            );
                        }
                        return appDownloadComb;
                    }
                })
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<AppDownloadComb>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        AppDetailPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(AppDownloadComb appDownloadComb) {
                        // A null content skips the hint, and statuses other than downloading,
                        // waiting or installing show nothing.
                        if(null != content){
                            switch (appDownloadComb.getEmAppStatusType()) {
                                case DOWNLOAD_DOWNLOADING:
                                case DOWNLOAD_WAITING:
                                    content.subtitle = ResourceUtil.getAppString(R.string.hint_app_downloading);
                                    OverallWindowManager.getInstance().showWindowContent(content);
                                    break;
                                case INSTALLING:
                                    content.subtitle = ResourceUtil.getAppString(R.string.hint_app_installing);
                                    OverallWindowManager.getInstance().showWindowContent(content);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        // Delegates to the base handling only, so no message reaches the view from
                        // here.
                        super.onErrorCompat(e);
                    }
                });
    }

    @Override
    public void handleCommentDownload(AppDetailCommentVM commentVm, AppDetailDownloadInfoComb commentDownloadComb) {
        // Starts from the given comb on the local scheduler, so building a missing download comb
        // happens off the main thread.
        Observable
                .just(commentDownloadComb)
                .compose(RxSchedulers.subscribeOnLocal())
                .map(info -> {
                    // The created comb is stored on info through setAppDownloadComb, so later
                    // calls with the same object reuse it instead of creating another.
                    if (info.getAppDownloadComb() == null) {
                        AppDetailBaseInfo baseInfo = info.getAppDetailBaseInfo();
                        AppDetailDownloadInfo downloadInfo = info.getDownloadInfo();
                        info.setAppDownloadComb(downloadManager.createAppDownload(
                                baseInfo.getId(),
                                downloadInfo.getDownloadUrl(),
                                downloadInfo.getDownloadReUrl(),
                                downloadInfo.getDownloadReUrl2(),
                                downloadInfo.getContentLength(),
                                downloadInfo.getDownloadMd5(),
                                baseInfo.getPackageName(),
                                baseInfo.getVersionCode()
                        ));
                    }
                    return info.getAppDownloadComb();
                })
                .map(AppDownloadComb::getEmAppStatusType)
                .compose(RxSchedulers.observeOnMain())
                .doOnNext(new Consumer<EmAppStatusType>() {
                    @Override
                    public void accept(EmAppStatusType emAppStatusType) throws Exception {
                        // An installed app, whether runnable or updatable, shows the comment. An
                        // active download shows a toast. Every other status, waiting included,
                        // reveals the download button.
                        switch (emAppStatusType) {
                            case INSTALLED_RUN:
                            case INSTALLED_UPDATE:
                                viewRef.get().showComment(commentVm);
                                break;
                            case DOWNLOAD_DOWNLOADING:
                                viewRef.get().showToast(ResourceUtil.getAppString(R.string.hint_app_downloading));
                                break;
                            default:
                                viewRef.get().showDownloadButton();
                                break;
                        }
                    }
                })
                .subscribe(new SimpleObserver<EmAppStatusType>() {
                    // Subscribing starts the chain; the reaction to the status lives in doOnNext,
                    // so both callbacks here are empty.
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                    }

                    @Override
                    public void onNextCompat(EmAppStatusType emAppStatusType) {

                    }
                });
    }
}
