/*
 * Assigns a UserCenterRepository's request factory, local store and channel DAO from providers,
 * either all three in injectMembers or one field per static helper. The provider held as
 * httpClient feeds the repository's field named requester, so those two names differ while the
 * others match. create wraps the three providers in an instance.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChannelDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.LocalStore;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

/**
 * Fills the three injected fields of UserCenterRepository: requester, localStore and
 * channelDao, each from its own provider.
 */
public final class MultiDependencyMembersInjector implements MembersInjector<UserCenterRepository> {
    private final Provider<RequestFactory> httpClient;

    private final Provider<LocalStore> localStore;

    private final Provider<ChannelDao> channelDao;

    public MultiDependencyMembersInjector(Provider<RequestFactory> httpClient, Provider<LocalStore> localStore, Provider<ChannelDao> channelDao) {
        this.httpClient = httpClient;
        this.localStore = localStore;
        this.channelDao = channelDao;
    }

    /**
     * The static helpers skip the null check, so a null instance fails on the assignment with a
     * plain NullPointerException.
     */
    public static void injectLocalStore(UserCenterRepository instance, Provider<LocalStore> localStore) {
        instance.localStore = localStore.get();
    }

    public static void injectHttpClient(UserCenterRepository instance, Provider<RequestFactory> httpClient) {
        instance.requester = httpClient.get();
    }

    public static MembersInjector<UserCenterRepository> create(Provider<RequestFactory> httpClient, Provider<LocalStore> localStore, Provider<ChannelDao> channelDao) {
        return new MultiDependencyMembersInjector(httpClient, localStore, channelDao);
    }

    @Override
    public void injectMembers(UserCenterRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run in this order, so a provider that throws leaves the earlier fields set
        // and the later ones untouched.
        instance.requester = httpClient.get();
        instance.localStore = localStore.get();
        instance.channelDao = channelDao.get();
    }

    public static void injectChannelDao(UserCenterRepository instance, Provider<ChannelDao> channelDao) {
        instance.channelDao = channelDao.get();
    }
}
