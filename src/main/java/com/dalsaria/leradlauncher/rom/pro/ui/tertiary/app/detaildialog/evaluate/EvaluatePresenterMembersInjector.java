/*
 * Sets the repository field of EvaluatePresenterImpl from its provider. injectMembers throws a
 * NullPointerException for a null presenter, while the static injectRepository makes the
 * assignment without that check. Every injection asks the provider for the service again, so
 * whether presenters share one service depends on how the provider is bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate;

import com.dalsaria.leradlauncher.rom.bll.api.AppDetailService;

import javax.inject.Provider;

public final class EvaluatePresenterMembersInjector implements dagger.MembersInjector<EvaluatePresenterImpl> {
    private final Provider<AppDetailService> repositoryProvider;

    public EvaluatePresenterMembersInjector(Provider<AppDetailService> provider) {
        this.repositoryProvider = provider;
    }

    public static dagger.MembersInjector<EvaluatePresenterImpl> create(Provider<AppDetailService> provider) {
        return new EvaluatePresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(EvaluatePresenterImpl evaluatePresenterImpl) {
        if (evaluatePresenterImpl != null) {
            evaluatePresenterImpl.repository = this.repositoryProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static void injectRepository(EvaluatePresenterImpl evaluatePresenterImpl, Provider<AppDetailService> provider) {
        evaluatePresenterImpl.repository = provider.get();
    }
}
