package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import b.d.a.a.d.a_2;

import c.g;

import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Builds the presenter with the bound view, then runs the members injector. The repositories are
 * therefore still null inside the constructor.
 */
public final class StarTopicPresenter_Factory implements e<StarTopicPresenter> {
    private final g<StarTopicPresenter> membersInjector;

    private final Provider<a_2> viewProvider;

    public StarTopicPresenter_Factory(
            g<StarTopicPresenter> membersInjector, Provider<a_2> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public StarTopicPresenter get() {
        return MembersInjectors.a(
                membersInjector, new StarTopicPresenter(viewProvider.get()));
    }

    public static e<StarTopicPresenter> create(
            g<StarTopicPresenter> membersInjector, Provider<a_2> viewProvider) {
        return new StarTopicPresenter_Factory(membersInjector, viewProvider);
    }
}
