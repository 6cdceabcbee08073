/*
 * Singleton RxJava mapper that sets a FilmEmptyVM's type to UC_VIEW_TYPE_RECENT in place and
 * returns the same object, so the empty view is bound with the recent type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;

import io.reactivex.functions.Function;

public final class RecentFilmMapper implements Function<FilmEmptyVM, FilmEmptyVM> {
    public static final RecentFilmMapper INSTANCE = new RecentFilmMapper();

    private RecentFilmMapper() {
    }

    @Override
    public FilmEmptyVM apply(FilmEmptyVM vm) throws Exception {
        vm.setType(UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT);
        return vm;
    }
}
