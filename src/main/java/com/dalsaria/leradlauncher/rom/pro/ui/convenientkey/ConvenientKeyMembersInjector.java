/*
 * Fills the two service fields of a ConvenientKeyPresenter from providers. injectMembers reads a
 * MessageService and a WeatherService from the providers given to the constructor and assigns
 * both. The static injectDataSource and injectRepository each set one field from a provider passed
 * with the call, and create is a static factory around the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.MessageService;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherService;

import javax.inject.Provider;

public final class ConvenientKeyMembersInjector implements MembersInjector<ConvenientKeyPresenter> {
    private final Provider<MessageService> dataSourceProvider;
    private final Provider<WeatherService> repositoryProvider;

    public ConvenientKeyMembersInjector(Provider<MessageService> dataSourceProvider,
                                        Provider<WeatherService> repositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
    }
    
    public static MembersInjector<ConvenientKeyPresenter> create(Provider<MessageService> dataSourceProvider, 
      Provider<WeatherService> repositoryProvider){
      return new ConvenientKeyMembersInjector(dataSourceProvider, repositoryProvider);
    }  
    
    public static void injectDataSource(ConvenientKeyPresenter instance,
                                        Provider<MessageService> dataSourceProvider) {
        instance.messageRepository = dataSourceProvider.get();
    }
    
    public static void injectRepository(ConvenientKeyPresenter instance,
                                        Provider<WeatherService> repositoryProvider) {
        instance.weatherRepository = repositoryProvider.get();
    }
    
    @Override
    public void injectMembers(ConvenientKeyPresenter instance) {
        // A null target fails at once with NullPointerException, before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are asked again on every call, so whether presenters share one service
        // instance is up to each provider.
        instance.messageRepository = dataSourceProvider.get();
        instance.weatherRepository = repositoryProvider.get();
    }
}
