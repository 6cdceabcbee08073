/*
 * Shows the user's collected topics in a three-column grid, replacing the list on page 1 and
 * appending later pages. Each constructor builds the adapter chain first and then installs the
 * selection listener. The listener reads the page, page count and view type that loadData stores,
 * and asks for the next page when focus nears the last rows. It also keeps the focused row in the
 * inherited rowIndex and reports moves between the first two rows through onRowChanged.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite;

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
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.item.FavoriteItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topic.vm.UserCenterTopicVM;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;

import java.util.List;

public class UserCenterCollectionView extends UserCenterBaseView<UserCenterTopicVM> {
    /**
     * Used both as the grid's column count and in the row arithmetic of the selection listener, so
     * changing it changes both.
     */
    public static final int COLUMN_COUNT = 3;
    protected UserCenterTopicAdapter adapter;
    /**
     * Page number of the most recent load; page 1 means a fresh list.
     */
    protected int page;
    /**
     * Total page count reported by the network; more pages are requested only while page is below
     * it.
     */
    protected int pageCount;
    protected UserCenterViewDelegate.UcViewType viewType;
    //私有
    private XTextView ll_btn_container, hintView2;

    private FocusGate gate;

    public UserCenterCollectionView(Context context, FocusGate gate) {
        super(context);
        // Assigned before initAdapter because the edge handler built there receives the gate at
        // that point.
        this.gate = gate;
        initAdapter();
        initListeners();
    }

    private void initAdapter() {
        recyclerView.setNumColumns(COLUMN_COUNT);
        adapter = new UserCenterTopicAdapter();
        // Every view model maps to the same type id, which must match the id registered with the
        // factory on the next line.
        adapter.setTypeMapper(vm -> -214340);
        adapter.registerFactory(-214340, new FavoriteItemFactory(getContext(), adapter));
        // Items go into the inner adapter, while the recycler gets the lazy-load wrapper around
        // it.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        adapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(lazyLoadAdapter);
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(gate));
    }

    protected void initListeners() {
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);

                // Converts the adapter position to a 1-based row, e.g. position 7 gives 7 / 3 + 1
                // = 3.
                int currentRow = position / COLUMN_COUNT + 1;
                if (page < pageCount) {
                    //当前焦点
                    if (adapter.getSourceItemCount() / COLUMN_COUNT - currentRow <= 1) {
                        if (null != listener) {
                            listener.onViewTypeChanged(page + 1, viewType);
                        }
                    }
                }
                //上滑到第二第一排
                if ((currentRow == 2 && rowIndex == 1) ||//正常上滑变换
                        (rowIndex == 2 && currentRow == 1)// 异常状态需要特别处理
                ) {
                    onRowChanged(currentRow > rowIndex, currentRow);
                }
                // Updated after the checks so the next selection is compared against this row.
                rowIndex = currentRow;
            }
        });
    }

    @Override
    protected void setSubtitle(String subtitle) {
        // Ignores the argument and always shows the fixed collection title.
        super.setSubtitle("我收藏的专题");
    }

    @Override
    public void loadData(List<UserCenterTopicVM> vms, UserCenterViewDelegate.UcViewType viewType, int page, int netPageCount) {
        super.loadData(vms, viewType, page, netPageCount);
        this.page = page;
        this.pageCount = netPageCount;
        this.viewType = viewType;
        // Set before the empty check so the adapter's view type follows the latest load even when
        // it brings no items.
        adapter.setViewType(this.viewType);
        // An empty or null page leaves the current items in place and skips the refresh.
        if (CollectionHelper.isEmpty(vms)) {
            return;
        }
        if (page == 1) {
            adapter.setItems(vms);
        } else {
            adapter.addItems(vms);
        }
        adapter.notifyDataSetChanged();
    }

    public UserCenterCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
        initListeners();
    }

    public UserCenterCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdapter();
        initListeners();
    }


    @Override
    protected void setHeaderTip(String str, int start, int end) {
        // Ignores all three arguments and always passes the fixed menu-key hint with the range 1
        // to 4.
        super.setHeaderTip("按菜单键取消收藏", 1, 4);
    }
}
