/*
 * Fills the two injected fields of FastUploadRepository, fileDao and httpClient, from the
 * providers given at construction. Each injection calls get() on each provider, so the instance
 * scope depends on how the providers are bound.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.FastUploadFileInfoDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class FastUploadRepositoryMembersInjector implements MembersInjector<FastUploadRepository> {
  /**
   * Supplies the DAO that is written into FastUploadRepository.fileDao.
   */
  private final Provider<FastUploadFileInfoDao> fileDaoProvider;

  /**
   * Supplies the RequestFactory that is written into FastUploadRepository.httpClient.
   */
  private final Provider<RequestFactory> clientProvider;

  public FastUploadRepositoryMembersInjector(
      Provider<FastUploadFileInfoDao> fileDaoProvider,
      Provider<RequestFactory> clientProvider) {
    this.fileDaoProvider = fileDaoProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(FastUploadRepository instance) {
    // Rejects null before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileDao = fileDaoProvider.get();
    instance.httpClient = clientProvider.get();
  }

  /**
   * Static factory; it is the same as calling the constructor.
   */
  public static MembersInjector<FastUploadRepository> create(
      Provider<FastUploadFileInfoDao> fileDaoProvider,
      Provider<RequestFactory> clientProvider) {
    return new FastUploadRepositoryMembersInjector(fileDaoProvider, clientProvider);
  }

  /**
   * Sets only fileDao, from one get() on the provider.
   */
  public static void injectFileDao(FastUploadRepository instance, Provider<FastUploadFileInfoDao> fileDaoProvider) {
    instance.fileDao = fileDaoProvider.get();
  }

  /**
   * Sets only httpClient, even though the method is named injectClient.
   */
  public static void injectClient(FastUploadRepository instance, Provider<RequestFactory> clientProvider) {
    instance.httpClient = clientProvider.get();
  }
}
