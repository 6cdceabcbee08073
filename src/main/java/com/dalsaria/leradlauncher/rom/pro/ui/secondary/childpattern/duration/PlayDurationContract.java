package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.vm.SuggestPlayDurationEntityVM;

/**
 * A view must handle both callbacks, since either one ends the dialog's loading state.
 */
public class PlayDurationContract {
    public interface PlayDurationPresenter extends b.d.a.a.c.a_2 {
        void requestSuggestion();
    }

    public interface PlayDurationView extends b.d.a.a.d.a_2 {
        void showSuggestion(SuggestPlayDurationEntityVM vm);

        void showError(String msg);
    }
}
