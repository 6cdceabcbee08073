/*
 * Stateless mapper, used through its single INSTANCE, that tags an empty-state model with the
 * recent view type; it changes the given object and returns it, so no copy is made.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;

import io.reactivex.functions.Function;

public final class RecentEmptyMapper implements Function<FilmEmptyVM, FilmEmptyVM> {
    public static final RecentEmptyMapper INSTANCE = new RecentEmptyMapper();

    private RecentEmptyMapper() {

    }

    @Override
    public FilmEmptyVM apply(FilmEmptyVM vm) throws Exception {
        vm.setType(UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT);
        return vm;
    }
}
