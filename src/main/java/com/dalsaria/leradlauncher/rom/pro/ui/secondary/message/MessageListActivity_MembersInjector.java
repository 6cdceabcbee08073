/*
 * Sets the activity's presenter field from a Provider, taking the value from provider.get() on
 * each injection. The instance method rejects a null target with NullPointerException before
 * touching it. The static overload writes the field directly, without that check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements dagger.MembersInjector<MessageListActivity> {
    private final Provider<MessagePresenter> provider;

    public MessageListActivity_MembersInjector(Provider<MessagePresenter> provider) {
        this.provider = provider;
    }

    public static dagger.MembersInjector<MessageListActivity> create(Provider<MessagePresenter> provider) {
        return new MessageListActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MessageListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = provider.get();
        }
    }

    public static void injectMembers(MessageListActivity instance, Provider<MessagePresenter> provider) {
        instance.presenter = provider.get();
    }
}
