// Stand-in for the partner video SDK's AccountManager (com.norlelor.sdk.player, absent).
package com.norlelor.sdk.player;

public interface AccountManager {
    void addAccountListener(AccountListener listener);

    boolean isLogin();

    void login(Account account);

    void logout();

    boolean hasDolbyRights();

    boolean hasSkipAdRights();

    interface AccountListener {
        void OnStateChanged(Account account, int status, boolean autoLogin);

        void OnBenefitChanged(Account account, int benefitType);
    }
}
