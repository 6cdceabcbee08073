/*
 * A Dagger members injector for OptionPresenterImpl that sets its HomeFeedCache and
 * AppDownloadService fields from the stored providers, each time injectMembers runs.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;

import javax.inject.Provider;

public final class OptionPresenterMembersInjector implements dagger.MembersInjector<OptionPresenterImpl> {
  private final Provider<HomeFeedCache> repoProvider;

  private final Provider<AppDownloadService> homeRepoProvider;

  public OptionPresenterMembersInjector(Provider<HomeFeedCache> repoProvider, Provider<AppDownloadService> homeRepoProvider) {  
    this.repoProvider = repoProvider;
    this.homeRepoProvider = homeRepoProvider;
  }

  public static dagger.MembersInjector<OptionPresenterImpl> create(Provider<HomeFeedCache> repoProvider, Provider<AppDownloadService> homeRepoProvider) {  
      return new OptionPresenterMembersInjector(repoProvider, homeRepoProvider);
  }

  @Override
  public void injectMembers(OptionPresenterImpl instance) {  
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localAppRepo = repoProvider.get();
    instance.homeRepo = homeRepoProvider.get();
  }

  /**
   * These static helpers each set a single field, calling that provider's get once for every
   * injection.
   */
  public static void injectRepo(OptionPresenterImpl instance, Provider<HomeFeedCache> repoProvider) {  
    instance.localAppRepo = repoProvider.get();
  }

  public static void injectHomeRepo(OptionPresenterImpl instance, Provider<AppDownloadService> homeRepoProvider) {  
    instance.homeRepo = homeRepoProvider.get();
  }

}
