/*
 * Dagger members injector that sets the presenter field of an IqiyiPlayView to an EpisodePresenter
 * from the stored provider. create builds the injector, and injectController makes the same
 * assignment statically for a given view and provider.
 */
package com.dalsaria.leradlauncher.rom.player.view;

import com.dalsaria.leradlauncher.rom.thirdplay.episode.EpisodePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PlayerMembersInjector implements MembersInjector<IqiyiPlayView> {
    private final Provider<EpisodePresenter> controllerProvider;

    public PlayerMembersInjector(Provider<EpisodePresenter> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    public static MembersInjector<IqiyiPlayView> create(
            Provider<EpisodePresenter> controllerProvider) {
        return new PlayerMembersInjector(controllerProvider);
    }

    @Override
    public void injectMembers(IqiyiPlayView instance) {
        // A null target fails here with an explicit message rather than at the field assignment
        // below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = controllerProvider.get();
    }

    public static void injectController(IqiyiPlayView iqiyiPlayView,
                                        Provider<EpisodePresenter> presenterProvider) {
        iqiyiPlayView.presenter = presenterProvider.get();
    }

}
