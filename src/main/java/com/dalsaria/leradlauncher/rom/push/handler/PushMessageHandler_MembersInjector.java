/*
 * Dagger members injector that fills PushMessageHandler's package-private interactor field from a
 * Provider of PushApi. injectMembers rejects a null instance with NullPointerException, while the
 * static injectInteractor sets the same field without that check.
 */
package com.dalsaria.leradlauncher.rom.push.handler;

import com.dalsaria.leradlauncher.rom.bll.api.push.PushApi;

import javax.inject.Provider;

public final class PushMessageHandler_MembersInjector implements dagger.MembersInjector<PushMessageHandler> {
    private final Provider<PushApi> interactorProvider;

    public PushMessageHandler_MembersInjector(Provider<PushApi> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(PushMessageHandler instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is called on each injection, so whether handlers share one PushApi depends
        // on the provider's scope.
        instance.interactor = interactorProvider.get();
    }

    public static dagger.MembersInjector<PushMessageHandler> create(Provider<PushApi> interactorProvider) {
        return new PushMessageHandler_MembersInjector(interactorProvider);
    }

    public static void injectInteractor(PushMessageHandler instance, Provider<PushApi> interactorProvider) {
        instance.interactor = interactorProvider.get();
    }
}
