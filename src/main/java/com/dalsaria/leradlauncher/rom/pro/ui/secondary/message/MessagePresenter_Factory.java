/*
 * Builds a MessagePresenter from a Viewer supplied by the provider, then lets the members injector
 * set its fields, so each get() returns a new instance. The constructor runs before the service
 * field is assigned, so the constructor can use only the view, not the service.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
    private final dagger.MembersInjector<MessagePresenter> membersInjector;
    private final Provider<Viewer> provider;

    public MessagePresenter_Factory(dagger.MembersInjector<MessagePresenter> membersInjector,
                                    Provider<Viewer> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public MessagePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new MessagePresenter(provider.get()));
    }

    public static Factory<MessagePresenter>
    create(dagger.MembersInjector<MessagePresenter> membersInjector, Provider<Viewer> provider) {
        return new MessagePresenter_Factory(membersInjector, provider);
    }
}
