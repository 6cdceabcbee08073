/*
 * Favorites variant of the film grid. Every load replaces the whole list instead of appending by
 * page, and the header and subtitle always show fixed text whatever the caller passes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.collection;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.FilmListView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;

import java.util.List;

public class CollectionFilmListView extends FilmListView {

    public CollectionFilmListView(Context context, FocusGate controller) {
        super(context, controller);
    }

    public CollectionFilmListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectionFilmListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadData(List<FilmItemVM> data, UserCenterViewDelegate.UcViewType viewType, int currentPage, int totalPages) {
        // super.loadData is not called, so the page counters and view type that the inherited
        // selection listener reads are set here.
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.viewType = viewType;
        adapter.setViewType(this.viewType);
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setHeaderTip(String tip, int currentPage, int totalPage) {
        // The given tip and page numbers are ignored; a fixed tip with page 1 of 4 is always
        // passed up.
        super.setHeaderTip("按菜单键取消收藏", 1, 4);
    }

    @Override
    protected void setSubtitle(String subtitle) {
        super.setSubtitle("我的收藏");
    }

}
