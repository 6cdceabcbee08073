/*
 * Six-column grid of favourite stars, filled page by page through loadData. A StarListAdapter,
 * wrapped in LazyLoadAdapter, backs the recycler, and StarItemAdapter builds each cell. On every
 * focus change, a selection listener works out the focused row. It asks the view listener for the
 * next page when focus nears the end, and it triggers the base slide when focus crosses between
 * rows 1 and 2. The subtitle and tip overrides ignore their arguments and fix this page's header
 * text; they run during the base constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favstar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm.UserCenterStarVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base.UserCenterBaseView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favstar.item.StarItemAdapter;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;

import java.util.List;

public class FavoriteStarView extends UserCenterBaseView<UserCenterStarVM> {

    protected StarListAdapter adapter;
    protected UserCenterViewDelegate.UcViewType viewType;
    /**
     * Page state stored by the last loadData call, which the selection listener reads to decide
     * whether another page exists.
     */
    protected int currentPage;
    protected int totalPages;

    private FocusGate focusGate;
    private XTextView descView;
    private XTextView tipView;

    /**
     * Used both for the grid width and for converting an adapter position into a row number.
     */
    public static final int COLUMN_COUNT = 6;

    public FavoriteStarView(Context context, FocusGate focusGate) {
        // The base constructor has already inflated the layout, so recyclerView exists before
        // initAdapter runs.
        super(context);
        this.focusGate = focusGate;
        initAdapter();
        initScrollListener();
    }

    private void initAdapter() {
        recyclerView.setNumColumns(COLUMN_COUNT);
        adapter = new StarListAdapter();
        // all star items share a single view type
        adapter.setTypeMapper(viewModel -> -214340);
        // The factory key must equal the value returned by the type mapper above, or no holder
        // would be found for an item.
        adapter.registerFactory(-214340, new StarItemAdapter(getContext(), adapter));
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        adapter.addAttachListener(recyclerView);
        // The recycler receives the lazy-load wrapper, while data updates go to the inner adapter.
        recyclerView.setAdapter(lazyLoadAdapter);
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
    }

    protected void initScrollListener() {
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // Positions 0 to 5 give row 1 and positions 6 to 11 give row 2.
                int currentRow = 1 + position / COLUMN_COUNT;

                // request the next page when focus is within two rows of the end
                if(currentPage < totalPages && ((adapter.getSourceItemCount() / COLUMN_COUNT) - currentRow) <= 2) {
                    // For example, with 30 loaded items (5 rows) and focus at position 18 (row 4),
                    // 5 - 4 = 1 <= 2, so page currentPage + 1 is requested if currentPage <
                    // totalPages.
                    if(listener != null) {
                        listener.onViewTypeChanged(currentPage + 1, viewType);
                    }
                }

                // Only moves between rows 1 and 2 slide the panel; going from 1 to 2 passes moveUp
                // = true. Any other row change just updates rowIndex.
                if ((currentRow == 2 && rowIndex == 1) || (rowIndex == 2 && currentRow == 1)) {
                    animateSlide(currentRow > rowIndex, currentRow);
                }
                rowIndex = currentRow;
            }
        });
    }

    @Override
    protected void setSubtitle(String subtitle) {
        super.setSubtitle("我收藏的明星");
    }

    @Override
    public void loadData(List<UserCenterStarVM> items, UserCenterViewDelegate.UcViewType viewType, int currentPage, int totalPages) {
        super.loadData(items, viewType, currentPage, totalPages);
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.viewType = viewType;
        adapter.setViewType(this.viewType);
        if (!CollectionHelper.isEmpty(items)) {
            if (currentPage == 1) {
                adapter.setItems(items);
            } else {
                adapter.addItems(items);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public FavoriteStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
        initScrollListener();
    }

    public FavoriteStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdapter();
        initScrollListener();
    }

    @Override
    protected void setHeaderTip(String tip, int start, int end) {
        super.setHeaderTip("按菜单键取消收藏", 1, 4);
    }
}
