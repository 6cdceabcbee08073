/*
 * Field injector that sets AppTopicPresenter.repository from an AppTopicService provider. It fits
 * the membersInjector that AppTopicPresenterFactory applies right after constructing a presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.AppTopicService;

import javax.inject.Provider;

public final class AppTopicPresenterMembersInjector implements MembersInjector<AppTopicPresenter> {
  private final Provider<AppTopicService> dataProvider;

  public AppTopicPresenterMembersInjector(Provider<AppTopicService> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<AppTopicPresenter> create(Provider<AppTopicService> dataProvider) {
    return new AppTopicPresenterMembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(AppTopicPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = dataProvider.get();
  }

  /**
   * Static form of injectMembers without the explicit null check. A null instance fails with
   * NullPointerException on the assignment.
   */
  public static void injectRepository(AppTopicPresenter instance, Provider<AppTopicService> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
