package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ImageDao;
import com.dalsaria.leard.leradlauncher.provider.user.cache.UserCache;

import javax.inject.Provider;

public final class UserRepositoryMembersInjector implements MembersInjector<UserRepository> {
  private final Provider<PrefsWrapper> prefsWrapperProvider;

  private final Provider<ImageDao> imageDaoProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public UserRepositoryMembersInjector(Provider<PrefsWrapper> prefsWrapperProvider, Provider<ImageDao> imageDaoProvider, Provider<UserCache> userCacheProvider, Provider<RequestFactory> requestFactoryProvider) {
    this.prefsWrapperProvider = prefsWrapperProvider;
    this.imageDaoProvider = imageDaoProvider;
    this.userCacheProvider = userCacheProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(UserRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsWrapperProvider.get();
    instance.imageDao = imageDaoProvider.get();
    instance.userSession = userCacheProvider.get();
    instance.requestFactory = requestFactoryProvider.get();
  }

  public static MembersInjector<UserRepository> create(Provider<PrefsWrapper> prefsWrapperProvider, Provider<ImageDao> imageDaoProvider, Provider<UserCache> userCacheProvider, Provider<RequestFactory> requestFactoryProvider) {
    return new UserRepositoryMembersInjector(prefsWrapperProvider, imageDaoProvider, userCacheProvider, requestFactoryProvider);
  }
}
