/*
 * Builds a StarTopicPresenter for injection. get constructs one with the Viewer from viewProvider,
 * then runs the members injector to fill its service fields. Each get call creates a new
 * presenter, and create is a static shorthand for the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarTopicPresenter_Factory implements Factory<StarTopicPresenter> {
    private final MembersInjector<StarTopicPresenter> membersInjector;

    private final Provider<Viewer> viewProvider;

    public StarTopicPresenter_Factory(
            MembersInjector<StarTopicPresenter> membersInjector, Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public StarTopicPresenter get() {
        // Constructor injection comes first and field injection second, so the service fields are
        // still null inside the constructor.
        return MembersInjectors.injectMembers(
                membersInjector, new StarTopicPresenter(viewProvider.get()));
    }

    public static Factory<StarTopicPresenter> create(
            MembersInjector<StarTopicPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new StarTopicPresenter_Factory(membersInjector, viewProvider);
    }
}
