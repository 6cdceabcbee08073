package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx.RxCommentApi;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.HistoryDao;

import javax.inject.Provider;

public final class AppDetailRepoMembersInjector implements MembersInjector<AppDetailRepo> {
  private final Provider<RequestFactory> requestFactoryProvider;

  private final Provider<RxCommentApi> rxCommentApiProvider;

  private final Provider<HistoryDao> historyDaoProvider;

  public AppDetailRepoMembersInjector(Provider<RequestFactory> requestFactoryProvider, Provider<RxCommentApi> rxCommentApiProvider, Provider<HistoryDao> historyDaoProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.rxCommentApiProvider = rxCommentApiProvider;
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public void injectMembers(AppDetailRepo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = requestFactoryProvider.get();
    instance.commentClient = rxCommentApiProvider.get();
    instance.impressionRepo = historyDaoProvider.get();
  }

  public static MembersInjector<AppDetailRepo> create(Provider<RequestFactory> requestFactoryProvider, Provider<RxCommentApi> rxCommentApiProvider, Provider<HistoryDao> historyDaoProvider) {
    return new AppDetailRepoMembersInjector(requestFactoryProvider, rxCommentApiProvider, historyDaoProvider);
  }
}
