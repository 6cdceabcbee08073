/*
 * Injection helper that fills MarketStatistician's repository field from a MarketApi Provider,
 * fetching a fresh value from the provider on each injection.
 */
package com.dalsaria.ralrerix.hades.listeners;

import com.dalsaria.ralrerix.hades.api.contract.MarketApi;

import javax.inject.Provider;

public final class MarketStatisticianMembersInjector implements dagger.MembersInjector<MarketStatistician> {
  private final Provider<MarketApi> repositoryProvider;

  public MarketStatisticianMembersInjector(Provider<MarketApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<MarketStatistician> create(
      Provider<MarketApi> repositoryProvider) {
    return new MarketStatisticianMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MarketStatistician instance) {
    // Rejects a null target explicitly rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static variant that sets the field with no null check and no injector instance.
   */
  public static void injectRepository(
      MarketStatistician instance, Provider<MarketApi> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
