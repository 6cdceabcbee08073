/*
 * MVP contract between the video secondary screen and its presenter: the presenter loads channel
 * pages, child info and subscription state, and answers through showChannel, showChildInfo,
 * onSubscribeResult, or showLoading on failure.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.vm.VideoChannelVM;

import java.util.Map;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

/**
 * 二级介面
 *
 */
public interface VideoSecondaryContract {
  interface SecondaryView extends Viewer  {

    void showChannel(VideoChannelVM channelVM, View defaultFocusView);
    void showChildInfo(ChildInfo info);

    void showLoading();

    void onSubscribeResult(Boolean subscribe);
    void onEmptyChannel();
  }

  interface SecondaryPresenter extends Presenter {
    /**
     * Callers pass null or an empty map for no filters, and null when no view should regain focus.
     */
    void loadVideos(int vodId, int cid, int page, Map<String, String> filters, int skip, View defaultFocusView);
    void loadChildInfo();
    void checkSubscribe(int aid);
  }
}
