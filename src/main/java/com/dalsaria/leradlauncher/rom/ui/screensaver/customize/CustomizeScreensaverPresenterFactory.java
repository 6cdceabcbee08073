package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import mvp.framework.base.core.view.BaseView;

import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

public final class CustomizeScreensaverPresenterFactory implements e<CustomizeScreensaverPresenter> {
  private final c.g<CustomizeScreensaverPresenter> membersInjector;

  private final Provider<BaseView> viewProvider;

  public CustomizeScreensaverPresenterFactory(c.g<CustomizeScreensaverPresenter> membersInjector, Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;

    this.viewProvider = viewProvider;
  }

  @Override
  public CustomizeScreensaverPresenter get() {
    return MembersInjectors.a(membersInjector, new CustomizeScreensaverPresenter(viewProvider.get()));
  }

  public static e<CustomizeScreensaverPresenter> create(c.g<CustomizeScreensaverPresenter> membersInjector, Provider<BaseView> viewProvider) {
    return new CustomizeScreensaverPresenterFactory(membersInjector, viewProvider);
  }
}
