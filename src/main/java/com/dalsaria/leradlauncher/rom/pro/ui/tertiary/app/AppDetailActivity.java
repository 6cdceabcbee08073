/*
 * Shows the detail screen of one app, chosen by the "appid" intent extra. onCreate injects and
 * binds the presenter, reads the intent, builds a recycler adapter that maps each item type to a
 * section factory, and then asks the presenter to load. The presenter answers through the show*
 * callbacks. showDownloadInfo and showHeader may arrive in either order, and whichever comes
 * second links downloadInfoComb to headerVM. Evaluation and download actions go back to the
 * presenter or open dialogs, and a saved evaluation updates the evaluate section's counts in
 * place.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailDownloadInfoComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailEvaluateDetailsComb;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluate;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateDetails;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.overall.window.OverallWindowManager;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.comment.vm.AppDetailCommentVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.head.vm.AppDetailHeaderVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.AppCommentDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.AppDownloadDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate.EvaluateDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.banner.BannerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.section.CommentSectionFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.section.CommentSectionHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.description.DescriptionAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.header.HeaderAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.header.HeaderViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.recommend.RecommendAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.title.TitleAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.EvaluateMoreView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailFeedVM;
import com.dalsaria.xfunc.XPair;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 应用详情
 */
@c_2(params = @b_2(name = "appid", type = Integer.class), uri = "db://appdetail")
public class AppDetailActivity extends BaseActivity
        implements AppDetailContract.View2, HeaderViewHolder.HeaderListener, EvaluateMoreView.ItemClickCallback,
        CommentSectionHolder.CommentClickListener, EvaluateDialog.EvaluateSubmitListener {
    @Inject
    AppDetailPresenter presenter;

    XVerticalRecyclerView recyclerView;
    AppDetailFeedAdapter adapter;
    int appId;
    /**
     * Null until showDownloadInfo runs; several actions below read it without a check, so they
     * rely on it having arrived first.
     */
    AppDetailDownloadInfoComb downloadInfoComb;
    /**
     * Set by showHeader; showDownloadInfo and showDownloadButton do nothing with it while it is
     * null.
     */
    AppDetailHeaderVM headerVM;
    /**
     * The value initData falls back to when the intent has no "appid"; requestData treats it as
     * invalid and closes the screen.
     */
    private final int invalidAppId = -1000;
    private String transitionImageUrl;
    private boolean dataLoaded;
    private EvaluateDialog evaluateDialog;


    /**
     * Reads from getIntent(), so onNewIntent must call setIntent first for the new extras to be
     * seen.
     */
    void initData() {
        this.appId = getIntent().getIntExtra("appid", invalidAppId);
        transitionImageUrl = getIntent().getStringExtra("transitionImageUrl");
    }

    private void initView() {
        recyclerView = findViewById(R.id.activity_app_details_rv);
        adapter = new AppDetailFeedAdapter();
        // View types come from each feed VM, and each factory is registered under an
        // AppDetailItemType ordinal, so the two must match for a row to find its factory.
        adapter.setTypeMapper(AppDetailFeedVM::getViewType); //类型
        adapter.registerFactory(AppDetailItemType.TITLE.ordinal(), new TitleAdapter(this, adapter));
        adapter.registerFactory(AppDetailItemType.BANNER.ordinal(), new BannerAdapter(this, adapter));
        adapter.registerFactory(AppDetailItemType.APPS.ordinal(), new RecommendAdapter(this, adapter));
        adapter.registerFactory(AppDetailItemType.EVALUATE.ordinal(), new CommentSectionFactory(this, adapter, this));
        adapter.registerFactory(AppDetailItemType.DESCRIPTION.ordinal(), new DescriptionAdapter(this, adapter));
        adapter.registerFactory(AppDetailItemType.HEADER.ordinal(), new HeaderAdapter(this, adapter, this));
        // The recycler gets the LazyLoadAdapter wrapper, while the data and notify calls below go
        // to the inner feed adapter.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        recyclerView.setAdapter(lazyLoadAdapter);
        adapter.addAttachListener(recyclerView);
    }

    @Override
    public void showDownloadInfo(AppDetailDownloadInfoComb comb) {
        this.downloadInfoComb = comb;
        if (headerVM != null) {
            headerVM.setDownloadInfoComb(comb);
        }
        // Every call records an "enter" statistic with the package name and the app id as a
        // string, so comb and its base info must not be null.
        AlpsStatisticsHelper
                .getInstance()
                .recordDetailAppEntire("enter", comb.getAppDetailBaseInfo().getPackageName(), appId + "", null, null);
    }

    @Override
    public void bindHeader(AppDetailHeaderVM headerVM) {
        // Starts the download flow for the comb the header VM carries, passing null window
        // content, whereas showDownloadButton passes a name and an icon.
        presenter.handleDownload(headerVM.getDownloadInfoComb(), null);
    }

    void requestData() {
        // An id equal to invalidAppId ends the activity after a toast and loads nothing.
        if (this.appId == invalidAppId) {
            showToast("id is invalid. ");
            finish();
            return;
        }
        AppContextHolder.AppDetailOpener.reportAppShow(this, String.valueOf(this.appId));
        presenter.loadDetail(this.appId, transitionImageUrl);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: the content view must exist before initView looks up the recycler,
        // and the presenter must be injected and bound before requestData so that its callbacks
        // reach this view.
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        setupSlideTransition();
        setContentView(R.layout.activity_app_details);
        createComponent().inject(this);
        presenter.bind(this);
        initData();
        initView();
        requestData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
        initView();
        requestData();
    }

    @Override
    public void showFeeds(List<AppDetailFeedVM> feedViewModelList) {
        // New feed items are appended to the adapter and followed by a full refresh, not a ranged
        // one.
        recyclerView.setBackground(null);
        adapter.addItems(feedViewModelList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCommentDetail(AppDetailCommentVM viewModel) {
        if (viewModel == null) {
            return;
        }
        // The VM's model must be an AppDetailEvaluateDetails, or the cast throws.
        AppDetailEvaluateDetails model = (AppDetailEvaluateDetails) viewModel.getModel();
        AppCommentDialog.create(this).setComment(model.getEvaluateContent());

    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public AppDetailDownloadInfoComb getDownloadInfoComb() {
        return downloadInfoComb;
    }

    public int getAppId() {
        return appId;
    }

    @Override
    public void showDownloadButton() {
        if (headerVM == null) {
            return;
        }
        final String appIcon = headerVM.getModel().getAppIcon();
        final String appName = headerVM.getModel().getAppName();
        // The dialog shows the comb's status text; confirming starts the download with the app
        // name and icon as window content.
        AppDownloadDialog.create(this)
                .setContent(downloadInfoComb.getAppDownloadComb().getAppStatusStr(), appIcon, appName)
                .setConfirmListener(() -> presenter.handleDownload(
                        downloadInfoComb,
                        new OverallWindowManager.WindowContent(
                                appName,
                                appIcon,
                                null
                        )));

    }

    @Override
    public void setLoading(boolean isShow) {
        setNetErrorVisible(isShow, (ViewGroup) recyclerView.getParent());
    }

    @Override
    public void showEvaluateDetails(AppDetailEvaluateDetailsComb comb) {
        EvaluateMoreView moreView = new EvaluateMoreView(this);
        moreView.setItemInfo(comb.getTopicId(), comb.getCommentNum());
        moreView.setClickCallback(this);
        this.adapter.setFooterView(moreView);
        // Notifies the last position, where the footer is expected to sit; with an item count of 8
        // that is position 7.
        this.adapter.notifyItemInserted(this.adapter.getItemCount() - 1);
    }


    @Override
    public void onItemClick(long topicId, int sum) {
        com.wangjie.rapidrouter.c.a_2.a(this).a("dbl://evaluatedetail?topicId=" + topicId + "&sum=" + sum).c();
        AlpsStatisticsHelper
                .getInstance()
                .recordAppEvaluate("more_evaluate", downloadInfoComb.getAppDownloadComb().getPackageName(), appId + "");
    }

    @Override
    public void showHeader(AppDetailHeaderVM headerVM) {
        // If the download info has already arrived, it is copied into the new header right away.
        this.headerVM = headerVM;
        if (downloadInfoComb != null) {
            this.headerVM.setDownloadInfoComb(downloadInfoComb);
        }
    }

    @Override
    public void showComment(AppDetailCommentVM viewModel) {
        if (viewModel == null) {
            return;
        }
        // The model must be an AppDetailEvaluate. The dialog is built from the app id, the version
        // code, the label list, the score and the package, and it reports back to onEvaluateSaved
        // through the submit listener set below.
        AppDetailEvaluate model = (AppDetailEvaluate) viewModel.getModel();
        evaluateDialog = EvaluateDialog.create((Context) this)
                .setData(
                        appId,
                        downloadInfoComb.getAppDetailBaseInfo().getVersionCode(),
                        model.getLabelList(),
                        model.getAppScore(),
                        downloadInfoComb.getAppDetailBaseInfo().getPackageName());
        evaluateDialog.setSubmitListener(this);
        AlpsStatisticsHelper
                .getInstance()
                .recordAppEvaluate(
                        "triger_evaluate",
                        downloadInfoComb.getAppDetailBaseInfo().getPackageName(),
                        appId + "");
    }

    @Override
    public void onCommentClick(AppDetailCommentVM viewModel) {
        // View type 0 starts the comment download flow, which is skipped until the download info
        // is loaded; any other type opens the full comment text.
        if (viewModel.getViewType() == 0) {
            if (downloadInfoComb != null) {
                presenter.handleCommentDownload(viewModel, downloadInfoComb);
            }
        } else {
            showCommentDetail(viewModel);
        }
    }

    @Override
    public void onEvaluateSaved(String tagId) {
        // Finds the first feed VM whose model type equals the EVALUATE ordinal, with UNKNOWN
        // passed as the default to getType, together with its index in the adapter items; if there
        // is none, nothing changes.
        final XPair<Integer, AppDetailFeedVM> evaluateGroupVMPair =
                CollectionFinder
                        .findFirstWithIndex(
                                AppDetailItemType.EVALUATE,
                                adapter.getItems(),
                                (status, appDetailFeedVM) ->
                                        appDetailFeedVM.getModel().getType(AppDetailItemType.UNKNOWN.ordinal())
                                                .intValue() == status.ordinal());
        if (evaluateGroupVMPair == null) {
            return;
        }
        final AppDetailFeedVM evaluateGroupVM = evaluateGroupVMPair.value;
        final int evaluateGroupIndex = evaluateGroupVMPair.key;
        // Only the first item of the evaluate group is read, so the group must not be empty.
        final AppDetailFeedItem feedItem = evaluateGroupVM.getModel().getItemList().get(0);
        if (feedItem instanceof AppDetailEvaluate) {
            final AppDetailEvaluate evaluate = (AppDetailEvaluate)feedItem;
            // A saved evaluation adds one to the group's evaluation count before the label counts
            // are raised.
            evaluate.setAppPfNum(evaluate.getAppPfNum() + 1);
            final List<String> tagIds = Arrays.asList(tagId.split(","));
            for (AppDetialEvaluateLabel label: evaluate.getLabelList()) {
                // Matches each comma-separated id in tagId exactly. With tagId "3,7", the labels
                // with ids 3 and 7 each gain one.
                if (tagIds.contains(label.getTagId() + "")) {
                    label.setTagNum(label.getTagNum() + 1);
                }
            }
        }
        // The group's index in adapter.getItems() is used as the position to refresh.
        adapter.notifyItemChanged(evaluateGroupIndex);
    }
}
