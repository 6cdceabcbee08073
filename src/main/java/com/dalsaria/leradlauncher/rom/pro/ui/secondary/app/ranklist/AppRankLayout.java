/*
 * Shows the app ranking list page: a vertical list with a filter header view followed by one row
 * per rank group, loaded page by page. bindData fills the header and either replaces the rows
 * (first page) or appends them (later pages), recording currentPage and totalPages. The selection
 * listener set up in init uses those two counters to ask the PageLoadListener for the next page
 * when focus nears the end. setListener must be called before that point, since the listener is
 * used there without a null check; it is also handed to the header for filter changes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.head2.AppRankHeadView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendRootVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.adapters.AppRankRecommendAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;

import java.util.List;

/**
 * 软件排行榜
 * 布局
 */

public class AppRankLayout extends XRelativeLayout {

    private BaseSecondaryVerticalRecyclerView recyclerView;
    /**
     * Page number of the data most recently passed to bindData; the next request asks for
     * currentPage + 1.
     */
    private int currentPage = 1;
    private DiffAdapter<AppRankVM> rankAdapter;
    public PageLoadListener listener;
    private AppRankHeadView headView;
    /**
     * Page count reported with the last data; once currentPage reaches it, no further pages are
     * requested.
     */
    private int totalPages = 1;

    private FocusGate controller;

    public interface PageLoadListener {
        void loadNextPage(int currentPage, String fid, String iconName);
    }

    /**
     * Only this constructor stores a FocusGate; the XML constructors leave controller null, and it
     * is passed on as it is to the header and the row factory.
     */
    public AppRankLayout(Context context, FocusGate controller) {
        super(context);
        this.controller = controller;
        init();
    }

    //设置事件
    private void bindListener() {
        // Gives the header the same listener, so choosing a filter there loads through the same
        // callback as paging.
        if (headView != null) {
            headView.setRankSelectListener(listener);
        }
    }

    public AppRankLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppRankLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        RelativeLayout.inflate(getContext(), R.layout.view_sencondary_content, this);
        recyclerView = (BaseSecondaryVerticalRecyclerView) findViewById(R.id.view_secondary_content_rv);
        recyclerView.setItemAlignmentOffset(ResourceUtil.scaleY(70));
        rankAdapter = new DiffAdapter<>();
        // every rank row uses the same view type
        rankAdapter.setTypeMapper(vm -> {
            return -214340;
        });

        LazyLoadAdapter adapter = LazyLoadAdapter.create(rankAdapter);

        // The header is also kept in a field, because bindData reads and updates its selected
        // filter.
        headView = new AppRankHeadView(getContext(), controller);
        adapter.addHeader(headView);


        rankAdapter.registerFactory(
                -214340,
                new AppRankRecommendAdapter(getContext(), rankAdapter, controller));
        rankAdapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(adapter);

        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child,
                                                  int position, int subposition) {
                // -1 means nothing is selected, so no prefetch is attempted.
                if (AppRankLayout.this.recyclerView.getSelectedPosition() == -1) {
                    return;
                }

                //预加载,超出底部两个位置开始加载更多数据
                if (rankAdapter.getSourceItemCount() - position == 2) {
                    // The last page is already loaded, so there is nothing more to fetch.
                    if (currentPage >= totalPages) {
                        return;
                    }
                    AppRankHeadView headView = (AppRankHeadView) adapter.getHeaderView();
                    if (headView == null) {
                        return;
                    }
                    String fid = headView.getSelectedFid();
                    // The next page is requested for the filter currently selected in the header,
                    // with its name passed as the icon name.
                    listener.loadNextPage(currentPage + 1, fid, headView.getSelectedName());
                }
            }
        });
    }

    public void clearList() {
        if (rankAdapter != null) {
            // Notifies only when there was something to remove, so clearing an empty list causes
            // no redraw.
            if (rankAdapter.getItems().size() > 0) {
                rankAdapter.getItems().clear();
                rankAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setListener(PageLoadListener listener) {
        this.listener = listener;
        bindListener();
    }

    public void bindData(AppRecommendRootVM appRecommendRootVM) {
        // The header is rebuilt only when the filter changed; paging within the same filter keeps
        // the header as it is.
        if (!TextFormatUtil.equalsSafe(headView.getSelectedFid(), appRecommendRootVM.getFilterId())) {
            List<AppRankFilterVM> rankFilterList = appRecommendRootVM.getRankFilterVMList();
            boolean isSelected = false;
            for (AppRankFilterVM rankFilterVM : rankFilterList) {
                // Marks the filter whose fid matches the page's filter id; if none matches, the
                // first filter is selected instead, and an empty filter list leaves nothing
                // selected.
                if (TextFormatUtil.equalsSafe(rankFilterVM.getModel().getFid(), appRecommendRootVM.getFilterId())) {
                    rankFilterVM.setSelected(true);
                    isSelected = true;
                    break;
                }
            }
            if (!isSelected && !CollectionHelper.isEmpty(rankFilterList)) {
                rankFilterList.get(0).setSelected(true);
            }
            String iconName = appRecommendRootVM.getTitle();
            headView.setData(iconName, rankFilterList);
        }
        List<AppRankVM> appRankVMS = appRecommendRootVM.getAppRankVMS();
        currentPage = appRecommendRootVM.getModel().getNowPage(1);
        totalPages = appRecommendRootVM.getModel().getTotalPage(1);

        // Pages after the first are appended; page 1, or any value at or below it, replaces the
        // whole list.
        if (currentPage > 1) {
            //上一次数据大小
            int lastSize = rankAdapter.getItems().size();
            rankAdapter.addItems(appRankVMS);
            // This also re-binds the row that was last before the append. Example: lastSize 10 and
            // 5 new rows give an inserted range of 10–14 and a changed range of 9–14 (start 9,
            // count 6); with lastSize 1 or 0 only the new rows are marked changed.
            int startPosition = (lastSize - 1) > 0 ? (lastSize - 1) : lastSize;
            int itemCount = (lastSize - 1) > 0 ? (appRankVMS.size() + 1) : appRankVMS.size();
            rankAdapter.notifyItemRangeInserted(lastSize, appRankVMS.size());
            rankAdapter.notifyItemRangeChanged(startPosition, itemCount);
            return;
        }
        // For the first page, selection goes back to the top before the rows are swapped in.
        recyclerView.setSelectedPosition(0);
        rankAdapter.setItems(appRankVMS);
        rankAdapter.notifyDataSetChanged();
    }


}
