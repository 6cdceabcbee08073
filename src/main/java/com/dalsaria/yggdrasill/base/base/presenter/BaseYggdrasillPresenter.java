package com.dalsaria.yggdrasill.base.base.presenter;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

/**
 * Minimal presenter that registers itself with the given viewer on bind and runs closeAllTask when
 * the viewer is destroyed; closeAllTask is empty here, for subclasses to override.
 */
public class BaseYggdrasillPresenter implements Presenter {

    @Override
    public void bind(Viewer viewerTurner) {
        viewerTurner.bind(this);
    }

    @Override
    public void closeAllTask() {
    }

    @Override
    public void onViewerDestroy() {
        closeAllTask();
    }
}
