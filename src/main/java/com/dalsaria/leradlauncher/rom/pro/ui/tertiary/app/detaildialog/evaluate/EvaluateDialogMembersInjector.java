/*
 * Injects the presenter into EvaluateDialog. injectMembers fills the presenter field from the
 * provider and throws a NullPointerException for a null dialog. The static injectPresenter makes
 * the same assignment without that check. Each call asks the provider again, so whether dialogs
 * share a presenter depends on how the provider is bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.evaluate;

import javax.inject.Provider;

public final class EvaluateDialogMembersInjector implements dagger.MembersInjector<EvaluateDialog> {
    private final Provider<EvaluatePresenterImpl> presenterProvider;

    public EvaluateDialogMembersInjector(Provider<EvaluatePresenterImpl> provider) {
        this.presenterProvider = provider;
    }

    public static dagger.MembersInjector<EvaluateDialog> create(Provider<EvaluatePresenterImpl> provider) {
        return new EvaluateDialogMembersInjector(provider);
    }

    @Override
    public void injectMembers(EvaluateDialog evaluateDialog) {
        if (evaluateDialog != null) {
            evaluateDialog.presenter = this.presenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static void injectPresenter(EvaluateDialog evaluateDialog, Provider<EvaluatePresenterImpl> provider) {
        evaluateDialog.presenter = provider.get();
    }
}
