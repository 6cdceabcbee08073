/*
 * Dagger factory for UsbWallpaperPresenter. get() builds a new presenter from a freshly provided
 * Viewer, then passes it to the members injector so that wallpaperRepo is filled before the
 * instance is returned.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public final class UsbWallpaperPresenterFactory implements Factory<UsbWallpaperPresenter> {
  private final MembersInjector<UsbWallpaperPresenter> membersInjector;
  private final Provider<Viewer> viewProvider;

  public UsbWallpaperPresenterFactory(MembersInjector<UsbWallpaperPresenter> membersInjector,
      Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public UsbWallpaperPresenter get() {
    // Constructor injection runs first and field injection second; injectMembers returns the same
    // instance after injecting it.
    return MembersInjectors.injectMembers(membersInjector, new UsbWallpaperPresenter(viewProvider.get()));
  }

  public static Factory<UsbWallpaperPresenter> create(
      MembersInjector<UsbWallpaperPresenter> membersInjector, Provider<Viewer> viewProvider) {
    return new UsbWallpaperPresenterFactory(membersInjector, viewProvider);
  }
}
