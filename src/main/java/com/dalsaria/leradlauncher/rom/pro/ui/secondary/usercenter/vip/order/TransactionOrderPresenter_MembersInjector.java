/*
 * Dagger members injector that sets the dataManager field of an already constructed
 * TransactionOrderPresenter from a provider. Because the field is written directly from this
 * class, the presenter has to keep it non-private.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import com.dalsaria.leradlauncher.rom.bll.api.VipOrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TransactionOrderPresenter_MembersInjector implements MembersInjector<TransactionOrderPresenter> {
    private final Provider<VipOrderService> dataManagerProvider;

    public TransactionOrderPresenter_MembersInjector(Provider<VipOrderService> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<TransactionOrderPresenter> create(
            Provider<VipOrderService> dataManagerProvider) {
        return new TransactionOrderPresenter_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(TransactionOrderPresenter instance) {
        // Rejects null up front with a NullPointerException instead of failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataManagerProvider.get();
    }

    // Unlike injectMembers, this static helper does no null check, so a null instance fails with a
    // NullPointerException at the assignment.
    public static void injectDataManager(
            TransactionOrderPresenter instance, Provider<VipOrderService> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}
