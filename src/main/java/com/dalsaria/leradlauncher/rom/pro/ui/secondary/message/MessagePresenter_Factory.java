package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import mvp.framework.library.base.view.BaseView;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter around the provided view and returns what MembersInjectors.a
 * gives back for it and membersInjector.
 */
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
    private final dagger.MembersInjector<MessagePresenter> membersInjector;
    private final Provider<BaseView> provider;

    public MessagePresenter_Factory(dagger.MembersInjector<MessagePresenter> membersInjector,
                                    Provider<BaseView> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public MessagePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new MessagePresenter(provider.get()));
    }

    public static Factory<MessagePresenter>
    create(dagger.MembersInjector<MessagePresenter> membersInjector, Provider<BaseView> provider) {
        return new MessagePresenter_Factory(membersInjector, provider);
    }
}
