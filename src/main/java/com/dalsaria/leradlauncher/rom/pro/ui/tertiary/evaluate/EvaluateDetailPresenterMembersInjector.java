package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import com.dalsaria.leradlauncher.rom.bll.api.EvaluateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateDetailPresenterMembersInjector implements MembersInjector<EvaluateDetailPresenter> {
  private final Provider<EvaluateService> repositoryProvider;

  public EvaluateDetailPresenterMembersInjector(Provider<EvaluateService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EvaluateDetailPresenter> create(Provider<EvaluateService> repositoryProvider) {
    return new EvaluateDetailPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EvaluateDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }
}
