/*
 * Creates ShortVideoPresenter instances for dependency injection: get() constructs one with the
 * Viewer from viewProvider, then has membersInjector fill its injected fields. Because field
 * injection follows construction, videoRepository is still unset inside the constructor and can be
 * used only after get() returns.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShortVideoPresenterFactory implements Factory<ShortVideoPresenter> {
    private final MembersInjector<ShortVideoPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public ShortVideoPresenterFactory(
            MembersInjector<ShortVideoPresenter> membersInjector,
            Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public ShortVideoPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new ShortVideoPresenter(viewProvider.get()));
    }

    public static Factory<ShortVideoPresenter> create(
            MembersInjector<ShortVideoPresenter> membersInjector,
            Provider<Viewer> viewProvider) {
        return new ShortVideoPresenterFactory(membersInjector, viewProvider);
    }
}
