/*
 * Builds a FastUploadPresenterImpl for dependency injection in two steps. It first constructs the
 * presenter with the Viewer taken from the provider, then runs the members injector over it to
 * fill its injected fields. create is the static entry point that returns a new factory.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FastUploadPresenterFactory implements Factory<FastUploadPresenterImpl> {
    private final MembersInjector<FastUploadPresenterImpl> membersInjector;

    private final Provider<Viewer> presenterProvider;

    public FastUploadPresenterFactory(
            MembersInjector<FastUploadPresenterImpl> membersInjector, Provider<Viewer> presenterProvider) {
        this.membersInjector = membersInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FastUploadPresenterImpl get() {
        // Injection runs after the constructor, so fileRepository is still null while the
        // constructor executes.
        return MembersInjectors.injectMembers(
                membersInjector, new FastUploadPresenterImpl(presenterProvider.get()));
    }

    public static Factory<FastUploadPresenterImpl> create(
            MembersInjector<FastUploadPresenterImpl> membersInjector, Provider<Viewer> presenterProvider) {
        return new FastUploadPresenterFactory(membersInjector, presenterProvider);
    }
}
