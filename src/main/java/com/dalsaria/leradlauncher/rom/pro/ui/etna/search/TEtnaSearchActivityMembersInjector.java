/*
 * Assigns a SearchPresenter from the stored Provider to TEtnaSearchActivity.presenter, which
 * onCreate needs before it calls bind and loadSearch.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see TEtnaSearchActivity
 */
public final class TEtnaSearchActivityMembersInjector implements MembersInjector<TEtnaSearchActivity> {
    private final Provider<SearchPresenter> provider;

    public TEtnaSearchActivityMembersInjector(Provider<SearchPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<TEtnaSearchActivity> create(Provider<SearchPresenter> provider) {
        return new TEtnaSearchActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(TEtnaSearchActivity tEtnaSearchActivity) {
        // A null activity throws NullPointerException before the provider is asked, so no
        // presenter is built for it.
        if (tEtnaSearchActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        tEtnaSearchActivity.presenter = provider.get();
    }

    /**
     * Makes the same assignment as injectMembers but without the null check.
     */
    public static void injectPresenter(TEtnaSearchActivity tEtnaSearchActivity, Provider<SearchPresenter> provider) {
        tEtnaSearchActivity.presenter = provider.get();
    }
}
