/*
 * Sets HttpDataRepository.httpClient from a RequestFactory provider. That is the only field this
 * injector writes, and each call to injectMembers takes one get() from the provider.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class HttpDataMembersInjector implements MembersInjector<HttpDataRepository> {
  /**
   * Supplies the RequestFactory stored in HttpDataRepository.httpClient.
   */
  private final Provider<RequestFactory> clientProvider;

  public HttpDataMembersInjector(Provider<RequestFactory> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(HttpDataRepository instance) {
    // Null targets fail fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = clientProvider.get();
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<HttpDataRepository> create(
      Provider<RequestFactory> clientProvider) {
    return new HttpDataMembersInjector(clientProvider);
  }

  /**
   * Sets httpClient directly on a given instance.
   */
  public static void injectClient(HttpDataRepository instance, Provider<RequestFactory> clientProvider) {
    instance.httpClient = clientProvider.get();
  }
}
