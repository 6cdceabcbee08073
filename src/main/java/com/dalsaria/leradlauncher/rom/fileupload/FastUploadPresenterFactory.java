package com.dalsaria.leradlauncher.rom.fileupload;

import base.mvp.core.contract.view.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FastUploadPresenterFactory implements Factory<FastUploadPresenterImpl> {
    private final MembersInjector<FastUploadPresenterImpl> membersInjector;

    private final Provider<BaseView> presenterProvider;

    public FastUploadPresenterFactory(
            MembersInjector<FastUploadPresenterImpl> membersInjector, Provider<BaseView> presenterProvider) {
        this.membersInjector = membersInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FastUploadPresenterImpl get() {
        return MembersInjectors.injectMembers(
                membersInjector, new FastUploadPresenterImpl(presenterProvider.get()));
    }

    public static Factory<FastUploadPresenterImpl> create(
            MembersInjector<FastUploadPresenterImpl> membersInjector, Provider<BaseView> presenterProvider) {
        return new FastUploadPresenterFactory(membersInjector, presenterProvider);
    }
}
