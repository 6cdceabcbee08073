/*
 * Sets both service fields of the presenter from their providers. injectMembers assigns both and
 * rejects a null presenter. The static injectTopicRepository and injectFavoriteRepository each
 * assign a single field without a null check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;

import javax.inject.Provider;

public final class FavoriteRepositoryMembersInjector
  implements MembersInjector<FavoritePresenterImpl> {
  /**
   * Source of the service that clearFavorites uses.
   */
  private final Provider<UserCenterService> topicRepositoryProvider;

  /**
   * Source of the service that deleteFavorite uses.
   */
  private final Provider<PlayRecordService> favoriteRepositoryProvider;

  public FavoriteRepositoryMembersInjector(Provider<UserCenterService> topicRepositoryProvider, Provider<PlayRecordService> favoriteRepositoryProvider) {
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public void injectMembers(FavoritePresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = topicRepositoryProvider.get();
    instance.favoriteRepository = favoriteRepositoryProvider.get();
  }

  public static void injectTopicRepository(FavoritePresenterImpl instance,
      Provider<UserCenterService> topicRepositoryProvider) {
    instance.repository = topicRepositoryProvider.get();
  }

  public static MembersInjector<FavoritePresenterImpl> create(
      Provider<UserCenterService> topicRepositoryProvider, Provider<PlayRecordService> favoriteRepositoryProvider) {
    return new FavoriteRepositoryMembersInjector(topicRepositoryProvider, favoriteRepositoryProvider);
  }

  public static void injectFavoriteRepository(FavoritePresenterImpl instance,
      Provider<PlayRecordService> favoriteRepositoryProvider) {
    instance.favoriteRepository = favoriteRepositoryProvider.get();
  }
}
