/*
 * Dagger members injector that fills ModuleNavigator's interestLabelPresenter field from a
 * Provider; the dialog's onCreate needs this field set before it binds and uses the presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModuleNavigatorMembersInjector implements MembersInjector<ModuleNavigator> {
  private final Provider<InterestLabelPresenter> interestLabelPresenterProvider;

  public ModuleNavigatorMembersInjector(
      Provider<InterestLabelPresenter> interestLabelPresenterProvider) {
    this.interestLabelPresenterProvider = interestLabelPresenterProvider;
  }

  @Override
  public void injectMembers(ModuleNavigator instance) {
    // Rejects a null dialog before the Provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interestLabelPresenter = interestLabelPresenterProvider.get();
  }

  public static MembersInjector<ModuleNavigator> create(Provider<InterestLabelPresenter> interestLabelPresenterProvider) {
    return new ModuleNavigatorMembersInjector(interestLabelPresenterProvider);
  }

  /**
   * Static setter without the null check; a null instance fails at the assignment.
   */
  public static void injectInterestLabelPresenter(ModuleNavigator instance,
      Provider<InterestLabelPresenter> interestLabelPresenterProvider) {
    instance.interestLabelPresenter = interestLabelPresenterProvider.get();
  }
}
