/*
 * Sets SearchRepository.searchApi from a RequestFactory provider. That is the only field this
 * injector writes, and each call to injectMembers takes a fresh get() from the provider.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class GenericHttpMembersInjector implements MembersInjector<SearchRepository> {
  /**
   * The RequestFactory held here ends up in SearchRepository.searchApi, not in a field named
   * httpClient.
   */
  private final Provider<RequestFactory> clientProvider;

  public GenericHttpMembersInjector(Provider<RequestFactory> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(SearchRepository instance) {
    // Null targets fail fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchApi = clientProvider.get();
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<SearchRepository> create(
      Provider<RequestFactory> clientProvider) {
    return new GenericHttpMembersInjector(clientProvider);
  }

  /**
   * Sets searchApi directly on a given instance.
   */
  public static void injectClient(SearchRepository instance, Provider<RequestFactory> clientProvider) {
    instance.searchApi = clientProvider.get();
  }
}
