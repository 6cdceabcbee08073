/*
 * Dagger members injector for MainFragmentPresenter. It keeps five Providers, and in injectMembers
 * it assigns the presenter's homeFeedCache, weatherService, messageService, sportService and
 * preferenceStore fields from them. MainFragmentPresenter_Factory runs it right after constructing
 * the presenter, so these fields are set before the presenter is handed out. The static inject
 * methods set one field each from a single Provider.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.bll.api.MessageService;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.bll.api.SportService;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherService;

import javax.inject.Provider;

public final class MainFragmentPresenterMembersInjector implements MembersInjector<MainFragmentPresenter> {
  private final Provider<HomeFeedCache> homeFeedRepositoryProvider;

  private final Provider<WeatherService> weatherRepositoryProvider;

  private final Provider<MessageService> messageRepositoryProvider;

  private final Provider<SportService> sportRepositoryProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Stores Providers rather than instances, so each dependency is resolved only when an injection
   * happens.
   */
  public MainFragmentPresenterMembersInjector(
      Provider<HomeFeedCache> homeFeedRepositoryProvider,
      Provider<WeatherService> weatherRepositoryProvider, Provider<MessageService> messageRepositoryProvider,
      Provider<SportService> sportRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.homeFeedRepositoryProvider = homeFeedRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.sportRepositoryProvider = sportRepositoryProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public void injectMembers(MainFragmentPresenter instance) {
    // Checked before any get call, so a null instance never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get is called per injection; whether it returns a shared or a fresh object depends on
    // how the Provider was bound.
    instance.homeFeedCache = homeFeedRepositoryProvider.get();
    instance.weatherService = weatherRepositoryProvider.get();
    instance.messageService = messageRepositoryProvider.get();
    instance.sportService = sportRepositoryProvider.get();
    instance.preferenceStore = preferenceStoreProvider.get();
  }

  /**
   * Takes the Providers in the same order as the constructor; each has a distinct type, so a
   * mix-up fails to compile.
   */
  public static MembersInjector<MainFragmentPresenter> create(
      Provider<HomeFeedCache> homeFeedRepositoryProvider,
      Provider<WeatherService> weatherRepositoryProvider, Provider<MessageService> messageRepositoryProvider,
      Provider<SportService> sportRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new MainFragmentPresenterMembersInjector(
        homeFeedRepositoryProvider, weatherRepositoryProvider, messageRepositoryProvider, sportRepositoryProvider, preferenceStoreProvider);
  }

  /**
   * Unlike injectMembers, these static setters skip the null check and touch a single field,
   * leaving the other four as they were.
   */
  public static void injectHomeFeedRepository(MainFragmentPresenter instance,
      Provider<HomeFeedCache> homeFeedRepositoryProvider) {
    instance.homeFeedCache = homeFeedRepositoryProvider.get();
  }

  public static void injectWeatherRepository(MainFragmentPresenter instance,
      Provider<WeatherService> weatherRepositoryProvider) {
    instance.weatherService = weatherRepositoryProvider.get();
  }

  public static void injectMessageRepository(MainFragmentPresenter instance,
      Provider<MessageService> messageRepositoryProvider) {
    instance.messageService = messageRepositoryProvider.get();
  }

  public static void injectSportRepository(MainFragmentPresenter instance,
      Provider<SportService> sportRepositoryProvider) {
    instance.sportService = sportRepositoryProvider.get();
  }

  public static void injectPreferenceStore(MainFragmentPresenter instance,
      Provider<PreferenceStore> preferenceStoreProvider) {
    instance.preferenceStore = preferenceStoreProvider.get();
  }
}
