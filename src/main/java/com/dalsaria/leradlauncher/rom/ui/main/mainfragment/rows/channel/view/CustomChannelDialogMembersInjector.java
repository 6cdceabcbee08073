/*
 * Fills CustomChannelDialog's presenter field from a Provider of HomePresenterImpl, calling get()
 * on every injection. injectMembers rejects a null dialog with a NullPointerException, while the
 * static injectPresenter writes the field without that check.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view;

import dagger.MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomePresenterImpl;

import javax.inject.Provider;

public final class CustomChannelDialogMembersInjector implements MembersInjector<CustomChannelDialog> {
  private final Provider<HomePresenterImpl> presenterProvider;

  public CustomChannelDialogMembersInjector(Provider<HomePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomChannelDialog> create(Provider<HomePresenterImpl> presenterProvider) {
    return new CustomChannelDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomChannelDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which works because both classes share a package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CustomChannelDialog instance, Provider<HomePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
