/*
 * Pairs a view role and a presenter role for the app detail screen. The presenter loads the detail
 * feed, the comments and the download state, then pushes the results back through the view's show
 * methods. The view also lets the presenter switch the loading state and reveal the download
 * button. Both roles extend the shared Viewer and Presenter base types.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailDownloadInfoComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailEvaluateDetailsComb;
import com.dalsaria.leradlauncher.rom.colorado.ui.overall.window.OverallWindowManager;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.comment.vm.AppDetailCommentVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.head.vm.AppDetailHeaderVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailFeedVM;

import java.util.List;

/**
 * 应用详情协议
 *
 */

public interface AppDetailContract {

    interface View2 extends Viewer {

        void showDownloadInfo(AppDetailDownloadInfoComb appDetailDownloadInfoComb);

        void showEvaluateDetails(AppDetailEvaluateDetailsComb comb);

        void showComment(AppDetailCommentVM commentVM);

        void showHeader(AppDetailHeaderVM appDetailHeaderVM);

        void showCommentDetail(AppDetailCommentVM appDetailCommentVM);

        void setLoading(boolean loading);

        void showDownloadButton();

        void showFeeds(List<AppDetailFeedVM> detailFeedVM);
    }

    interface Presenter2 extends Presenter {

        /**
         * id identifies the app, and pl is passed unchanged to the detail request.
         */
        void loadDetail(int id, String pl);

        void loadComments(AppDetailFeedVM detailFeedVM, int appId);

        void handleDownload(AppDetailDownloadInfoComb info, OverallWindowManager.WindowContent content);

        void handleCommentDownload(AppDetailCommentVM commentVm, AppDetailDownloadInfoComb commentDownloadComb);
    }

}
