/*
 * Pairs the presenter and view roles for choosing a play-time limit: the presenter fetches a
 * suggestion, and the view receives either that suggestion or an error message.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.vm.SuggestPlayDurationEntityVM;

public class PlayDurationContract {
    public interface PlayDurationPresenter extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void requestSuggestion();
    }

    public interface PlayDurationView extends com.dalsaria.mvparchitecture.viewer.Viewer {
        void showSuggestion(SuggestPlayDurationEntityVM vm);

        void showError(String msg);
    }
}
