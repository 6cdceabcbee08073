/*
 * Dagger members injector that sets InterestLabelPresenter's interestLabelService field from a
 * Provider; InterestLabelPresenter_Factory runs it right after the constructor, so the field is
 * filled before loadInterestLabels can use it.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.InterestLabelService;

import javax.inject.Provider;

public final class InterestLabelPresenterMembersInjector implements MembersInjector<InterestLabelPresenter> {
  private final Provider<InterestLabelService> interestLabelServiceProvider;

  public InterestLabelPresenterMembersInjector(
      Provider<InterestLabelService> interestLabelServiceProvider) {
    this.interestLabelServiceProvider = interestLabelServiceProvider;
  }

  @Override
  public void injectMembers(InterestLabelPresenter instance) {
    // Rejects a null instance before calling the Provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interestLabelService = interestLabelServiceProvider.get();
  }

  public static MembersInjector<InterestLabelPresenter>
      create(Provider<InterestLabelService> interestLabelServiceProvider) {
    return new InterestLabelPresenterMembersInjector(interestLabelServiceProvider);
  }

  /**
   * Static single-field setter; it skips the null check, so a null instance fails at the
   * assignment.
   */
  public static void injectInterestLabelService(InterestLabelPresenter instance,
      Provider<InterestLabelService> interestLabelServiceProvider) {
    instance.interestLabelService = interestLabelServiceProvider.get();
  }
}
