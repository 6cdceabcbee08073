/*
 * Fills AppOptionPresenter's interactor field from a provider of AppDownloadService. This is done
 * either by injectMembers on an instance made by create, or by the static injectInteractor helper.
 */
package com.dalsaria.leradlauncher.rom.mineapp.option;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;

import javax.inject.Provider;

public final class AppOptionPresenterMembersInjector implements dagger.MembersInjector<AppOptionPresenter> {

    private final Provider<AppDownloadService> useCaseProvider;

    public AppOptionPresenterMembersInjector(Provider<AppDownloadService> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static dagger.MembersInjector<AppOptionPresenter> create(
            Provider<AppDownloadService> useCaseProvider) {
        return new AppOptionPresenterMembersInjector(useCaseProvider);
    }

    @Override
    public void injectMembers(AppOptionPresenter instance) {
        // Fails early with a descriptive message rather than with a bare NullPointerException at
        // the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.interactor = useCaseProvider.get();
    }

    public static void injectInteractor(
            AppOptionPresenter instance, Provider<AppDownloadService> useCaseProvider) {
        // Unlike injectMembers, this helper does no null check, so a null instance fails with a
        // plain NullPointerException.
        instance.interactor = useCaseProvider.get();
    }
}
