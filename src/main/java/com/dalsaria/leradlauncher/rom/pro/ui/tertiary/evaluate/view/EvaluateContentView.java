/*
 * Shows evaluation items in a vertical list under a summary header and loads them page by page.
 * The host first calls setTotalAndPage, which derives pageCount and writes the total into the
 * header, then calls setItems for each page it fetches. While the view is attached, moving the
 * selection near the end of the list asks the PageLoadListener for page currentPage + 1, passing
 * pageCount as its total. On detach the selection listener is removed, the held items are cleared
 * and the adapter is dropped.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.item.EvaluateAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.item.EvaluateItemList;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItemVM;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class EvaluateContentView extends XVerticalRecyclerView {
    EvaluateItemList adapter;
    int totalCount;
    int currentPage;
    int pageCount;
    EvaluateHeaderView headerView;
    PageLoadListener loadMoreListener;

    /**
     * Used only by setTotalAndPage to turn the item total into pageCount.
     */
    final int pageSize = 30;    //固定每页30条


    public EvaluateContentView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * The type mapper returns one constant for every view model, and the EvaluateAdapter factory
     * is registered under that same constant, so every row is built by it. The header is added
     * last because addHeader calls into the adapter created here.
     */
    private void initView() {
        adapter = new EvaluateItemList();
        adapter.setTypeMapper(vm -> -0x34544);
        adapter.registerFactory(
                -0x34544,
                new EvaluateAdapter(getContext(), adapter));
        setAdapter(LazyLoadAdapter.create(adapter));
        adapter.addAttachListener(this);
        addHeader();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent,
                                                  RecyclerView.ViewHolder child,
                                                  int position,
                                                  int subposition) {

                super.onChildViewHolderSelected(parent, child, position, subposition);
                //翻页
                if (currentPage >= pageCount) {
                    return;
                }

                int size = adapter.getItemCount();
                // Fires once the selection passes the tenth-from-last position: with 40 items, at
                // position 31 or later. Until currentPage advances, each such selection requests
                // the same page again.
                if (size > 1 && position > size - 10) {
                    ClickHelper.ifNotNull(loadMoreListener,
                            l -> l.onLoadMore(currentPage + 1, pageCount));
                }

            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnChildViewHolderSelectedListener(null);
        if (adapter != null && !CollectionHelper.isEmpty(adapter.getItems())) {
            adapter.getItems().clear();
        }
        setAdapter(null);
    }

    private void addHeader() {
        headerView = new EvaluateHeaderView(getContext());
        adapter.addHeader(headerView);
    }

    public EvaluateContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluateContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Items are appended to those already held, so each call adds one page rather than replacing
     * the list.
     */
    public void setItems(int currentPage, List<EvaluateItemVM> items) {
        this.currentPage = currentPage;
        adapter.addItems(items);
        adapter.refresh();
    }

    public void setTotalAndPage(int totalCount, int currentPage) {
        this.totalCount = totalCount;
        this.currentPage = currentPage;
        // Ceiling division: 61 items give 2 + 1 = 3 pages, 60 give 2, and 0 give 0.
        pageCount = totalCount / pageSize + (totalCount % pageSize == 0 ? 0 : 1);
        updateSummary(totalCount);
    }

    public void setLoadMoreListener(PageLoadListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    private void updateSummary(int count) {
        headerView.setSummary(
                ResourceUtil.getFormattedAppString(R.string.tertical_evaluate_sum, count));
    }

    public interface PageLoadListener {
        void onLoadMore(int page, int total);
    }
}
