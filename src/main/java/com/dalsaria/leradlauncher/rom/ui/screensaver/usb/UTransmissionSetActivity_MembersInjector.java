/*
 * Sets the presenter field of UTransmissionSetActivity from a Provider of UsbWallpaperPresenter,
 * calling get once per injection. injectMembers throws a NullPointerException for a null activity.
 * The static injectPresenter assigns without that check. The field is package-private, so this
 * class must share the activity's package.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UTransmissionSetActivity_MembersInjector implements MembersInjector<UTransmissionSetActivity> {
    private final Provider<UsbWallpaperPresenter> presenterProvider;

    public UTransmissionSetActivity_MembersInjector(Provider<UsbWallpaperPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UTransmissionSetActivity> create(Provider<UsbWallpaperPresenter> presenterProvider) {
        return new UTransmissionSetActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UTransmissionSetActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(UTransmissionSetActivity instance, Provider<UsbWallpaperPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
