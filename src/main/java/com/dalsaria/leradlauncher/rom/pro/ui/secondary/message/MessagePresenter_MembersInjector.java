/*
 * Assigns the presenter's MessageService field from a Provider on each injection. The instance
 * method throws NullPointerException for a null target, while the static overload writes the field
 * directly without that check. Either one runs after construction, as the factory's get() does.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import com.dalsaria.leradlauncher.rom.bll.api.MessageService;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector implements dagger.MembersInjector<MessagePresenter> {
    private final Provider<MessageService> provider;

    public MessagePresenter_MembersInjector(Provider<MessageService> provider) {
        this.provider = provider;
    }

    public static dagger.MembersInjector<MessagePresenter> create(Provider<MessageService> provider) {
        return new MessagePresenter_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MessagePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = provider.get();
        }
    }

    public static void injectMembers(MessagePresenter instance, Provider<MessageService> provider) {
        instance.repository = provider.get();
    }
}
