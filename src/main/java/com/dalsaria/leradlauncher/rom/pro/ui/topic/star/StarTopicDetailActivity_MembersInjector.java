/*
 * Sets the activity's presenter field from a Provider; this is how the @Inject field in
 * StarTopicDetailActivity gets its value. injectMembers rejects a null instance with a
 * NullPointerException. The static injectPresenter makes the same assignment without that check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarTopicDetailActivity_MembersInjector implements MembersInjector<StarTopicDetailActivity> {
    private final Provider<StarTopicPresenter> presenterProvider;

    public StarTopicDetailActivity_MembersInjector(Provider<StarTopicPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StarTopicDetailActivity> create(
            Provider<StarTopicPresenter> presenterProvider) {
        return new StarTopicDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StarTopicDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() once for each injection; whether that returns a new presenter depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            StarTopicDetailActivity instance, Provider<StarTopicPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
