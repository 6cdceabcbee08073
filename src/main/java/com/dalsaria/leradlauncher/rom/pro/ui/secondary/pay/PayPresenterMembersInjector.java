/*
 * Fills PayPresenter's four @Inject service fields from Dagger providers. injectMembers sets all
 * four in one call. The static inject methods each set one field, for callers that already have an
 * instance. Each call asks the provider again, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailService;
import com.dalsaria.leradlauncher.rom.bll.api.PayFilmService;
import com.dalsaria.leradlauncher.rom.bll.api.VipOrderService;

import javax.inject.Provider;

public final class PayPresenterMembersInjector implements MembersInjector<PayPresenter> {
  private final Provider<PayFilmService> payRepositoryProvider;

  private final Provider<HomeFeedCache> userRepositoryProvider;

  private final Provider<VipOrderService> resultRepositoryProvider;

  private final Provider<MediaDetailService> filmRepositoryProvider;

  public PayPresenterMembersInjector(
      Provider<PayFilmService> payRepositoryProvider,
      Provider<HomeFeedCache> userRepositoryProvider,
      Provider<VipOrderService> resultRepositoryProvider,
      Provider<MediaDetailService> filmRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.filmRepositoryProvider = filmRepositoryProvider;
  }

  @Override
  public void injectMembers(PayPresenter instance) {
    // A null instance fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the fields directly, which works only because they are package-private and this
    // class is in the same package.
    instance.payRepository = payRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.resultRepository = resultRepositoryProvider.get();
    instance.filmRepository = filmRepositoryProvider.get();
  }

  public static MembersInjector<PayPresenter> create(
      Provider<PayFilmService> payRepositoryProvider,
      Provider<HomeFeedCache> userRepositoryProvider,
      Provider<VipOrderService> resultRepositoryProvider,
      Provider<MediaDetailService> filmRepositoryProvider) {
    return new PayPresenterMembersInjector(
        payRepositoryProvider, userRepositoryProvider, resultRepositoryProvider, filmRepositoryProvider);
  }

  /**
   * Sets only userRepository and leaves the other three fields as they were.
   */
  public static void injectUserRepository(
      PayPresenter instance, Provider<HomeFeedCache> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectPayRepository(
      PayPresenter instance, Provider<PayFilmService> payRepositoryProvider) {
    instance.payRepository = payRepositoryProvider.get();
  }

  public static void injectResultRepository(
      PayPresenter instance, Provider<VipOrderService> resultRepositoryProvider) {
    instance.resultRepository = resultRepositoryProvider.get();
  }

  public static void injectFilmRepository(
      PayPresenter instance, Provider<MediaDetailService> filmRepositoryProvider) {
    instance.filmRepository = filmRepositoryProvider.get();
  }
}
