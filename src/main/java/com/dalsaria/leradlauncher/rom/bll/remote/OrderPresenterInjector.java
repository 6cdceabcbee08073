/*
 * A Dagger members injector that fills the apiService and orderDao fields of an OrderPresenter
 * from two providers. injectMembers throws NullPointerException for a null instance and otherwise
 * sets both fields. The static injectApiService and injectOrderDao each set one field without that
 * check. Every assignment asks its provider for a new get.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ThemeDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class OrderPresenterInjector implements MembersInjector<OrderPresenter> {
    private final Provider<RequestFactory> apiProvider;
    private final Provider<ThemeDao> orderDaoProvider;

    public OrderPresenterInjector(Provider<RequestFactory> apiProvider, Provider<ThemeDao> orderDaoProvider) {
        this.apiProvider = apiProvider;
        this.orderDaoProvider = orderDaoProvider;
    }

    public static void injectApiService(OrderPresenter instance, Provider<RequestFactory> apiService) {
        instance.apiService = apiService.get();
    }

    public static MembersInjector<OrderPresenter> create(Provider<RequestFactory> apiProvider, Provider<ThemeDao> orderDaoProvider) {
        return new OrderPresenterInjector(apiProvider, orderDaoProvider);
    }

    @Override
    public void injectMembers(OrderPresenter instance) {
        // The null check comes first, so neither provider is asked for a value when there is
        // nothing to inject into.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiService = apiProvider.get();
            instance.orderDao = orderDaoProvider.get();
        }
    }

    public static void injectOrderDao(OrderPresenter instance, Provider<ThemeDao> orderDaoProvider) {
        instance.orderDao = orderDaoProvider.get();
    }
}
