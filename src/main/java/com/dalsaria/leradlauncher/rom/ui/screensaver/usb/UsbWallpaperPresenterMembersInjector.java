/*
 * Fills the field-injected wallpaperRepo of a UsbWallpaperPresenter from a ScreensaverService2
 * provider, either through injectMembers or through the static injectRepository.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;

import javax.inject.Provider;

public final class UsbWallpaperPresenterMembersInjector implements MembersInjector<UsbWallpaperPresenter> {
  private final Provider<ScreensaverService2> repositoryProvider;

  public UsbWallpaperPresenterMembersInjector(
      Provider<ScreensaverService2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(UsbWallpaperPresenter instance) {
    // Rejects null with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectRepository(instance, repositoryProvider);
  }

  public static MembersInjector<UsbWallpaperPresenter> create(
      Provider<ScreensaverService2> repositoryProvider) {
    return new UsbWallpaperPresenterMembersInjector(repositoryProvider);
  }

  public static void injectRepository(UsbWallpaperPresenter instance,
      Provider<ScreensaverService2> repositoryProvider) {
    // The provider is called on every injection, so each presenter gets whatever the provider
    // returns at that moment.
    instance.wallpaperRepo = repositoryProvider.get();
  }
}
