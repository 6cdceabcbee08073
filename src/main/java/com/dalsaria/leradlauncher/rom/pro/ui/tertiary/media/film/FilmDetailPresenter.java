/*
 * Film detail presenter that reuses MediaDetailPresenter and hands out its view through a weak
 * reference to the activity.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import com.dalsaria.leradlauncher.rom.bll.api.SimpleMarker;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPlayActivity;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPresenter;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class FilmDetailPresenter extends MediaDetailPresenter implements FilmDetailContract.PresenterContract {
    @Inject
    SimpleMarker dataRepository;

    private WeakReference<FilmDetailActivity> activityRef;

    @Inject
    public FilmDetailPresenter(Viewer view) {
        // The injected Viewer must be a FilmDetailActivity, or the cast throws ClassCastException.
        // Because the reference is weak, getView returns null once the activity has been
        // collected.
        activityRef = new WeakReference<>((FilmDetailActivity) view);
    }

    @Override
    public MediaDetailPlayActivity getView() {
        return activityRef.get();
    }
}
