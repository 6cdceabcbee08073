/*
 * Assigns AppDetailRepo's three injected fields (request factory, comment API, history DAO) from
 * dagger Providers. The constructor or create keeps the providers. injectMembers then takes one
 * value from each provider and writes it straight into the repo's package-private fields, which is
 * why both classes share a package. Each static inject method sets just one field from the
 * provider it is given.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx.RxCommentApi;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.HistoryDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class AppDetailMembersInjector implements MembersInjector<AppDetailRepo> {
  private final Provider<RequestFactory> httpClientProvider;

  private final Provider<RxCommentApi> commentClientProvider;

  private final Provider<HistoryDao> impressionRepoProvider;

  public AppDetailMembersInjector(Provider<RequestFactory> httpClientProvider, Provider<RxCommentApi> commentClientProvider, Provider<HistoryDao> impressionRepoProvider) {  
    this.httpClientProvider = httpClientProvider;
    this.commentClientProvider = commentClientProvider;
    this.impressionRepoProvider = impressionRepoProvider;
  }

  public static MembersInjector<AppDetailRepo> create(Provider<RequestFactory> httpClientProvider, Provider<RxCommentApi> commentClientProvider, Provider<HistoryDao> impressionRepoProvider) {
      return new AppDetailMembersInjector(httpClientProvider, commentClientProvider, impressionRepoProvider);
  }

  @Override
  public void injectMembers(AppDetailRepo instance) {  
    // A null target is rejected up front, so no provider is queried for an object that cannot
    // receive the values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether two repos share an instance depends on how
    // those providers are scoped.
    instance.httpClient = httpClientProvider.get();
    instance.commentClient = commentClientProvider.get();
    instance.impressionRepo = impressionRepoProvider.get();
  }

  public static void injectHttpClient(AppDetailRepo instance, Provider<RequestFactory> httpClientProvider) {
    instance.httpClient = httpClientProvider.get();
  }

  public static void injectCommentClient(AppDetailRepo instance, Provider<RxCommentApi> commentClientProvider) {
    instance.commentClient = commentClientProvider.get();
  }

  public static void injectImpressionRepo(AppDetailRepo instance, Provider<HistoryDao> impressionRepoProvider) {
    instance.impressionRepo = impressionRepoProvider.get();
  }
}
