/*
 * Sets VideoPlayDetailRepository.httpClient from a RequestFactory provider. That is the only field
 * this injector writes, and each call to injectMembers takes one get() from the provider.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class VideoPlayDetailMembersInjector implements MembersInjector<VideoPlayDetailRepository> {
  /**
   * Supplies the RequestFactory stored in VideoPlayDetailRepository.httpClient.
   */
  private final Provider<RequestFactory> clientProvider;

  public VideoPlayDetailMembersInjector(Provider<RequestFactory> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(VideoPlayDetailRepository instance) {
    // Null targets fail fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = clientProvider.get();
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<VideoPlayDetailRepository> create(
      Provider<RequestFactory> clientProvider) {
    return new VideoPlayDetailMembersInjector(clientProvider);
  }

  /**
   * Sets httpClient directly on a given instance.
   */
  public static void injectClient(VideoPlayDetailRepository instance, Provider<RequestFactory> clientProvider) {
    instance.httpClient = clientProvider.get();
  }
}
