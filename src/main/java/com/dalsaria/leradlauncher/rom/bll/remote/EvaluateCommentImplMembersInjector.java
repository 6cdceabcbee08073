/*
 * Sets EvaluateCommentImpl.evaluateRepository from a Provider, either through a created injector
 * or through the static injectRepository. Every call asks the provider again, so whether instances
 * share one RxCommentApi depends on that provider.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx.RxCommentApi;

import javax.inject.Provider;

public final class EvaluateCommentImplMembersInjector implements MembersInjector<EvaluateCommentImpl> {
  private final Provider<RxCommentApi> repositoryProvider;

  public EvaluateCommentImplMembersInjector(Provider<RxCommentApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EvaluateCommentImpl> create(Provider<RxCommentApi> repositoryProvider) {
    return new EvaluateCommentImplMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EvaluateCommentImpl instance) {
    // A null instance is rejected with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.evaluateRepository = repositoryProvider.get();
  }

  public static void injectRepository(EvaluateCommentImpl instance,
      Provider<RxCommentApi> repositoryProvider) {
    // Same assignment as injectMembers, without the null check on instance.
    instance.evaluateRepository = repositoryProvider.get();
  }
}
