/*
 * Fills StarTopicRepo's package-private request factory field from a dagger Provider.
 * injectMembers first rejects a null target; the static injectHttpClient does not. Each call takes
 * a fresh value from the provider.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class StarTopicMembersInjector implements MembersInjector<StarTopicRepo> {
  private final Provider<RequestFactory> httpClientProvider;

  public StarTopicMembersInjector(Provider<RequestFactory> httpClientProvider) {  
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<StarTopicRepo> create(Provider<RequestFactory> httpClientProvider) {
      return new StarTopicMembersInjector(httpClientProvider);
  }

  @Override
  public void injectMembers(StarTopicRepo instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
  }

  public static void injectHttpClient(StarTopicRepo instance, Provider<RequestFactory> httpClientProvider) {
    instance.httpClient = httpClientProvider.get();
  }
}
