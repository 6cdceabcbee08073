/*
 * Fills the two @Inject fields of VipTransactionPresenter, the order service and the user service,
 * from their providers. injectMembers sets both at once and is the method the presenter factory
 * calls after construction. The static helpers each set a single field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.bll.api.VipOrderService;

import javax.inject.Provider;

public final class VipTransactionPresenterMembersInjector
        implements dagger.MembersInjector<VipTransactionPresenter> {
    private final Provider<VipOrderService> transactionInteractorProvider;

    private final Provider<HomeFeedCache> userInteractorProvider;

    public VipTransactionPresenterMembersInjector(
            Provider<VipOrderService> transactionInteractorProvider,
            Provider<HomeFeedCache> userInteractorProvider) {
        this.transactionInteractorProvider = transactionInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static dagger.MembersInjector<VipTransactionPresenter> create(
            Provider<VipOrderService> transactionInteractorProvider,
            Provider<HomeFeedCache> userInteractorProvider) {
        return new VipTransactionPresenterMembersInjector(
                transactionInteractorProvider, userInteractorProvider);
    }

    @Override
    public void injectMembers(VipTransactionPresenter instance) {
        // A null instance is rejected with a NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a new get() from the provider, so whether presenters share service
        // instances depends on how those providers are bound.
        instance.transactionInteractor = transactionInteractorProvider.get();
        instance.userInteractor = userInteractorProvider.get();
    }

    public static void injectTransactionInteractor(
            VipTransactionPresenter instance, Provider<VipOrderService> transactionInteractorProvider) {
        instance.transactionInteractor = transactionInteractorProvider.get();
    }

    public static void injectUserInteractor(
            VipTransactionPresenter instance, Provider<HomeFeedCache> userInteractorProvider) {
        instance.userInteractor = userInteractorProvider.get();
    }
}
