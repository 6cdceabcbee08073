/*
 * Dagger members injector for the presenter's two service fields: compProvider supplies comb, and
 * userProvider supplies dataInteractor. injectMembers sets both after rejecting a null instance,
 * while the static injectComb and injectDataSource each set one field with no null check.
 * FilmTopicPresenterFactory accepts such an injector and applies it right after construction.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import com.dalsaria.leradlauncher.rom.bll.api.FilmTopicService;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;

import javax.inject.Provider;

public final class FilmTopicPresenterMembersInjector implements dagger.MembersInjector<FilmTopicPresenterImpl> {
    private final Provider<FilmTopicService> compProvider;
    private final Provider<PlayRecordService> userProvider;

    public FilmTopicPresenterMembersInjector(Provider<FilmTopicService> compProvider, Provider<PlayRecordService> userProvider) {
        this.compProvider = compProvider;
        this.userProvider = userProvider;
    }

    public static void injectComb(FilmTopicPresenterImpl instance, Provider<FilmTopicService> compProvider) {
        instance.comb = compProvider.get();
    }

    public static dagger.MembersInjector<FilmTopicPresenterImpl> create(Provider<FilmTopicService> compProvider, Provider<PlayRecordService> userProvider) {
        return new FilmTopicPresenterMembersInjector(compProvider, userProvider);
    }

    @Override
    public void injectMembers(FilmTopicPresenterImpl instance) {
        // A null instance raises NullPointerException before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.comb = this.compProvider.get();
            instance.dataInteractor = this.userProvider.get();
        }
    }

    public static void injectDataSource(FilmTopicPresenterImpl instance, Provider<PlayRecordService> userProvider) {
        instance.dataInteractor = userProvider.get();
    }
}
