/*
 * Sets the presenter's AppDownloadService field from a provider. It is the kind of member injector
 * that MineAppPresenterFactory runs after constructing a presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.menu;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAppPresenterInjector implements MembersInjector<MineAppPresenterImpl> {
  private final Provider<AppDownloadService> interactorProvider;


  public MineAppPresenterInjector(Provider<AppDownloadService> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MineAppPresenterImpl> create(Provider<AppDownloadService> interactorProvider) {
    return new MineAppPresenterInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MineAppPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether presenters share one service depends on
    // the provider's scope.
    instance.appInteractor = interactorProvider.get();
  }

  /**
   * Static form with no null check, so a null instance fails on the field write.
   */
  public static void injectInteractor(MineAppPresenterImpl instance, Provider<AppDownloadService> interactorProvider) {
    instance.appInteractor = interactorProvider.get();
  }
}
