/*
 * Loads the detail feed for an id, turns each feed entry into an EpisodeInfoFeedVM, and hands the
 * list to the dialog or closes the dialog. The dialog is held only weakly, and the subscription is
 * passed to the base class through addDisposable.
 */
package com.dalsaria.leradlauncher.rom.feature.media.episode.list;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm.EpisodeInfoFeedVM;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class EpisodePresenter extends ItemViewAdapter implements EpisodeListContract.Presenter2 {

    @Inject
    VideoPlayDetailService episodeRepository;

    @Inject
    PlayRecordService playRepository;

    /**
     * Weak, so the presenter does not keep a closed dialog reachable.
     */
    private WeakReference<EpisodeListDialog> viewRef;

    @Inject
    public EpisodePresenter(Viewer view) {
        // The Viewer must be an EpisodeListDialog; any other type fails this cast with
        // ClassCastException.
        viewRef = new WeakReference<>((EpisodeListDialog) view);
    }

    public EpisodeListDialog getDialog() {
        return viewRef.get();
    }

    @Override
    public void loadEpisodes(int id) {
        // The int id is sent as its decimal string, e.g. 42 becomes "42".
        episodeRepository.getVideoDetail(String.valueOf(id))
                .map(videoPlayDetailRoot -> {
                    List<VideoPlayDetailFeed> feedList2 = videoPlayDetailRoot.getFeedList();
                    List<EpisodeInfoFeedVM> episodeList = new ArrayList<>();
                    // A root without a feed list yields an empty list, which onNext treats as
                    // nothing to show and so closes the dialog.
                    if (feedList2 == null) {
                        return episodeList;
                    }
                    for (VideoPlayDetailFeed videoPlayDetailFeed : feedList2) {
                        episodeList.add(new EpisodeInfoFeedVM(videoPlayDetailFeed));
                    }
                    return episodeList;
                })
                .compose(RxSchedulers.observableSchedulers())
                .subscribe(new SimpleObserver<List<EpisodeInfoFeedVM>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        EpisodePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onError(RxCompatException t) {
                        super.onError(t);
                        // A failed load closes the dialog after the base error handling.
                        getDialog().dismiss();
                    }

                    @Override
                    public void onNext(List<EpisodeInfoFeedVM> episodeInfoFeedVMS) {
                        // Null or empty results close the dialog rather than show an empty list.
                        if (episodeInfoFeedVMS == null || episodeInfoFeedVMS.isEmpty()) {
                            getDialog().dismiss();
                        } else {
                            getDialog().showEpisodes(episodeInfoFeedVMS);
                        }
                    }
                });
    }

}
