/*
 * Adapter for film view models that also remembers which user-center view type its list shows.
 * FilmListView sets that type on every load, and refreshFocus hands the same value back unchanged.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;

public class FilmAdapter extends LazyAdapter<FilmItemVM> {

    private UserCenterViewDelegate.UcViewType viewType;

    public void setViewType(UserCenterViewDelegate.UcViewType viewType) {
        this.viewType = viewType;
    }

    public UserCenterViewDelegate.UcViewType refreshFocus() {
        return this.viewType;
    }
}
