package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateDetailActivityMembersInjector implements MembersInjector<EvaluateDetailActivity> {
  private final Provider<EvaluateDetailPresenter> provider;

  public EvaluateDetailActivityMembersInjector(Provider<EvaluateDetailPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EvaluateDetailActivity> create(Provider<EvaluateDetailPresenter> provider) {
    return new EvaluateDetailActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(EvaluateDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
