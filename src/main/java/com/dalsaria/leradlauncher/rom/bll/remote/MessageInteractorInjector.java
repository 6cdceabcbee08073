/*
 * Fills MessageInteractor's httpClient and messageCache fields from two providers. injectMembers
 * sets both after rejecting a null instance; the static injectHttpClient and injectMessageCache
 * each set one field without that check, and create builds the instance form.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AccountDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class MessageInteractorInjector implements MembersInjector<MessageInteractor> {
    private final Provider<RequestFactory> httpClient;

    private final Provider<AccountDao> messageCache;

    /**
     * Providers are only stored here; nothing is fetched until injection.
     */
    public MessageInteractorInjector(Provider<RequestFactory> httpClient, Provider<AccountDao> messageCache) {
        this.httpClient = httpClient;
        this.messageCache = messageCache;
    }

    public static void injectHttpClient(MessageInteractor instance, Provider<RequestFactory> httpClient) {
        instance.httpClient = httpClient.get();
    }

    public static MembersInjector<MessageInteractor> create(Provider<RequestFactory> httpClient, Provider<AccountDao> messageCache) {
        return new MessageInteractorInjector(httpClient, messageCache);
    }

    @Override
    public void injectMembers(MessageInteractor instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order, so if messageCache's provider throws, httpClient is
        // already assigned.
        instance.httpClient = httpClient.get();
        instance.messageCache = messageCache.get();
    }

    public static void injectMessageCache(MessageInteractor instance, Provider<AccountDao> messageCache) {
        instance.messageCache = messageCache.get();
    }
}
