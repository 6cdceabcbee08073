/*
 * Holder for a horizontally scrolling row of subject cards nested inside the sport feed. The
 * constructor builds the inner list once: a lazy adapter with a single view type, a
 * SportSubjectItemDelegate for that type, and an edge key handler tied to the focus gate. bindView
 * reads the feed view model at this row's position from the presenter, wraps its SportSubjectItem
 * entries as SportInnerFeedVM objects and replaces the inner adapter's items with them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.subject;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportSubjectItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerthree.vm.SportInnerFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.subject.item.SportSubjectItemDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportFeedVM;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class SportSubjectViewHolder extends LazyViewHolder {
    private BaseSecondaryRowRecyclerView recyclerView;
    private LazyAdapter<SportInnerFeedVM> adapter;
    /**
     * Converter handed to getItemVMs, which wraps each subject item in a SportInnerFeedVM through
     * that class's constructor.
     */
    private Converter<SportSubjectItem, SportInnerFeedVM> vmFactory = SportInnerFeedVM::new;

    private SportFeedPresenter parent;

    public SportSubjectViewHolder(ViewGroup parent, SportFeedPresenter presenter, FocusGate listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));

        this.parent = presenter;

        recyclerView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(362);
        recyclerView.setFocusScrollStrategy(1);


        this.adapter = new LazyAdapter<>();

        // every subject item uses the same view type
        adapter.setTypeMapper(model -> -214340);

        adapter.addAttachListener(recyclerView);

        // This key must match the one returned by the type mapper above, or no factory would be
        // found for the mapped type.
        adapter.registerFactory(-214340,
                new SportSubjectItemDelegate(itemView.getContext(), this.adapter));
        // The lazy adapter is wrapped for lazy loading, and the wrapper, not the inner adapter,
        // becomes the list's adapter.
        recyclerView.setAdapter(LazyLoadAdapter.<SportInnerFeedVM>create(adapter));

        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(listener));
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
        // The row binds in bindView, not loadData, reading from the outer feed presenter at this
        // row's source position.
        SportFeedVM vm = parent.getItem(position.getSourcePosition());

        if (vm == null) return;
        List<SportInnerFeedVM> datas = vm.getItemVMs(SportSubjectItem.class, vmFactory);


        // A null or empty list returns early, so the row keeps its previous items instead of being
        // cleared.
        if (CollectionHelper.isEmpty(datas)) return;
        adapter.setItems(datas);
        adapter.refreshAll();
    }
}
