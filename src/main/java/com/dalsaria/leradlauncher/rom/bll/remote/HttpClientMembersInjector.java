/*
 * Sets ChildModeImpl.httpRepository from a RequestFactory provider. That is the only field this
 * injector writes, and each call to injectMembers takes one get() from the provider.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class HttpClientMembersInjector implements MembersInjector<ChildModeImpl> {
  /**
   * Supplies the RequestFactory stored in ChildModeImpl.httpRepository.
   */
  private final Provider<RequestFactory> clientProvider;

  public HttpClientMembersInjector(Provider<RequestFactory> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(ChildModeImpl instance) {
    // Null targets fail fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpRepository = clientProvider.get();
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ChildModeImpl> create(
      Provider<RequestFactory> clientProvider) {
    return new HttpClientMembersInjector(clientProvider);
  }

  /**
   * Sets httpRepository directly on a given instance.
   */
  public static void injectClient(ChildModeImpl instance, Provider<RequestFactory> clientProvider) {
    instance.httpRepository = clientProvider.get();
  }
}
