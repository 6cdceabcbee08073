/*
 * Declares two user-scoped comment bindings: a CyanCommentClient exposed as CyanCommentApi, and an
 * RxCommentRepository exposed as RxCommentApi. Each provider builds a fresh object and initialises
 * it with the context held by AppContextHolder before returning it, so callers never receive an
 * uninitialised instance from here.
 */
package com.dalsaria.leard.leradlauncher.provider.di.module.comment.api;

import dagger.Module;
import dagger.Provides;

import com.dalsaria.leard.leradlauncher.provider.module.social.comment.CyanCommentApi;
import com.dalsaria.leard.leradlauncher.provider.module.social.comment.CyanCommentClient;
import com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx.RxCommentApi;
import com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx.RxCommentRepository;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.di.scope.UserScope;

@Module
public class RepositoryModule {
    @UserScope
    @Provides
    public CyanCommentApi provideCommentApi() {
        CyanCommentApi api = new CyanCommentClient();
        // The context is read from AppContextHolder at the moment the binding is provided, not
        // when the module is built.
        api.init(AppContextHolder.getInstance().getContext());
        return api;
    }

    @UserScope
    @Provides
    public RxCommentApi provideRxCommentApi() {
        RxCommentRepository repository = new RxCommentRepository();
        // This init step mirrors the one in provideCommentApi and also runs before the repository
        // is returned.
        repository.init(AppContextHolder.getInstance().getContext());
        return repository;
    }
}
