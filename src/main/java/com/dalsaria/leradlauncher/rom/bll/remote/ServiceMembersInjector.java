/*
 * Sets a UserCollectRepository's requester field from a RequestFactory provider held as
 * dataSource. create builds an instance whose injectMembers rejects a null repository before
 * assigning, while the static injectDataSource assigns directly without that check.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class ServiceMembersInjector implements MembersInjector<UserCollectRepository> {
    private final Provider<RequestFactory> dataSource;

    public ServiceMembersInjector(Provider<RequestFactory> dataSource) {
        this.dataSource = dataSource;
    }

    public static MembersInjector<UserCollectRepository> create(Provider<RequestFactory> dataSource) {
        return new ServiceMembersInjector(dataSource);
    }

    @Override
    public void injectMembers(UserCollectRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, replacing any earlier requester.
        instance.requester = dataSource.get();
    }

    public static void injectDataSource(UserCollectRepository instance, Provider<RequestFactory> dataSource) {
        instance.requester = dataSource.get();
    }
}
