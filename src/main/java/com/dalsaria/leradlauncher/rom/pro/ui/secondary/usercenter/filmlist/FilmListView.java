/*
 * Six-column grid of film items that asks for more data as focus nears the bottom. The
 * constructors build a FilmAdapter with one item factory, wrap it in a LazyLoadAdapter and give
 * the wrapper to the inherited recyclerView. Selection events then drive both paging and a slide
 * animation between the first two rows. loadData records the page counters and view type that the
 * selection listener reads, so more data is requested only after a load has set totalPages above
 * currentPage.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base.UserCenterBaseView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.holder.film.FilmItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;

import java.util.List;

public class FilmListView extends UserCenterBaseView<FilmItemVM> {

    /**
     * Items per row, used both to lay out the grid and to turn an adapter position into a 1-based
     * row number.
     */
    public static final int COLUMN_COUNT = 6;
    protected int currentPage;
    protected int totalPages;
    protected UserCenterViewDelegate.UcViewType viewType;

    private XTextView titleView;
    private XTextView subtitleView;

    protected FilmAdapter adapter;
    private FocusGate controller;

    /**
     * The controller is stored before initAdapter runs because initAdapter builds the edge-key
     * handler from it.
     */
    public FilmListView(Context context, FocusGate controller) {
        super(context);
        this.controller = controller;
        initAdapter();
        setupSelectionListener();
    }

    private void initAdapter() {
        this.recyclerView.setNumColumns(COLUMN_COUNT);
        this.adapter = new FilmAdapter();
        // Every view model maps to the same view type, so FilmItemFactory creates every cell.
        this.adapter.setTypeMapper(vm -> FilmItemFactory.FILM_ITEM_VIEW_TYPE);
        this.adapter.registerFactory(FilmItemFactory.FILM_ITEM_VIEW_TYPE, new FilmItemFactory(getContext(), adapter));

        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(this.adapter);
        lazyLoadAdapter.setHasLazyLoad(true);
        this.adapter.addAttachListener(this.recyclerView);
        // The grid shows the lazy wrapper while items live in the inner FilmAdapter, which is why
        // the row math below uses its source item count.
        this.recyclerView.setAdapter(lazyLoadAdapter);
        this.recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(controller));
    }

    protected void setupSelectionListener() {
        this.recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {

            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // Example: with 30 loaded items there are 30 / 6 = 5 rows; selecting position 18
                // gives row 4 and 5 - 4 = 1, so the next page is requested, while position 12
                // gives row 3, a gap of 2, and no request.
                int rowNum = position / COLUMN_COUNT + 1;
                if (currentPage < totalPages && adapter.getSourceItemCount() / COLUMN_COUNT - rowNum <= 1) { // Load more.
                    if (null != listener) {
                        listener.onViewTypeChanged(currentPage + 1, viewType);
                    }
                }

                // The slide plays only when focus crosses between rows 1 and 2: moving from 1 to 2
                // passes true, from 2 to 1 passes false. rowIndex is updated afterwards so the
                // next selection compares against this row.
                if (rowNum == 2 && rowIndex == 1 || rowIndex == 2 && rowNum == 1) {
                    animateSlide(rowNum > rowIndex, rowNum);
                }

                rowIndex = rowNum;
            }

        });
    }

    @Override
    public void loadData(List<FilmItemVM> data, UserCenterViewDelegate.UcViewType viewType, int currentPage, int totalPages) {
        super.loadData(data, viewType, currentPage, totalPages);
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.viewType = viewType;
        this.adapter.setViewType(FilmListView.this.viewType);
        // Empty data leaves the current items as they are; page 1 replaces the list and later
        // pages append to it.
        if (!CollectionHelper.isEmpty(data)) {
            if (currentPage == 1) {
                adapter.setItems(data);
            } else {
                adapter.addItems(data);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public FilmListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
        setupSelectionListener();
    }

    public FilmListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdapter();
        setupSelectionListener();
    }

}
