/*
 * Dagger members injector that fills OptionDialog.favoriteAdder from a FavoriteAdder provider.
 * injectMembers throws NullPointerException on a null dialog, whereas injectAdder assigns the
 * field with no null check.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite;

import javax.inject.Provider;

public final class OptionDialogMembersInjector implements dagger.MembersInjector<OptionDialog> {
  private final Provider<FavoriteAdder> adderProvider;

  public OptionDialogMembersInjector(Provider<FavoriteAdder> adderProvider) {
    this.adderProvider = adderProvider;
  }

  public static dagger.MembersInjector<OptionDialog> create(Provider<FavoriteAdder> adderProvider) {
    return new OptionDialogMembersInjector(adderProvider);
  }

  @Override
  public void injectMembers(OptionDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on each call, so which adder instance comes back depends on its
    // binding.
    instance.favoriteAdder = adderProvider.get();
  }

  public static void injectAdder(OptionDialog instance, Provider<FavoriteAdder> adderProvider) {
    instance.favoriteAdder = adderProvider.get();
  }
}
