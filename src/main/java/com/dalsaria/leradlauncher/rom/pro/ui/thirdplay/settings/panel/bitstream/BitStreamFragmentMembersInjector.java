/*
 * Dagger members injector that fills BitStreamFragment's package-private presenter field from a
 * provider, either per instance through injectMembers or through the static injectPresenter
 * helper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BitStreamFragmentMembersInjector implements MembersInjector<BitStreamFragment> {
    private final Provider<BitStreamPresenter> membersInjector;

    public BitStreamFragmentMembersInjector(Provider<BitStreamPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }


    @Override
    public void injectMembers(BitStreamFragment instance) {
        // A null target raises NullPointerException; otherwise every call asks the provider again
        // for the presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = membersInjector.get();
        }
    }

    public static MembersInjector<BitStreamFragment> create(Provider<BitStreamPresenter> membersInjector) {
        return new BitStreamFragmentMembersInjector(membersInjector);
    }

    /**
     * Unlike injectMembers, this performs no null check on the instance.
     */
    public static void injectPresenter(BitStreamFragment instance, Provider<BitStreamPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
