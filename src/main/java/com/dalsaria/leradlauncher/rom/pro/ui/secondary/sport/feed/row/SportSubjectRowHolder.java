/*
 * Shows a feed entry's subject items as a horizontal row. The setup matches SportInnerRowHolder,
 * but every item maps to one fixed view type served only by SportInnerFeedItemFactory. The inner
 * adapter is wrapped with LazyLoadAdapter.create, and edge focus goes to the FocusGate. bindView
 * pulls the SportFeedVM by source position, converts its SportSubjectItem entries with a stored
 * converter and replaces the adapter items.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.row;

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
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.row.subject.SportInnerFeedItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportFeedVM;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class SportSubjectRowHolder extends LazyViewHolder {
    private BaseSecondaryRowRecyclerView recyclerView;
    private SportFeedPresenter dataSource;
    /**
     * Kept in a field so one converter instance serves every bind; it wraps each SportSubjectItem
     * in a SportInnerFeedVM.
     */
    private Converter<SportSubjectItem, SportInnerFeedVM> toVm = SportInnerFeedVM::new;

    private LazyAdapter<SportInnerFeedVM> adapter;

    public SportSubjectRowHolder(ViewGroup parent, SportFeedPresenter dataSource, FocusGate focusGate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.dataSource = dataSource;
        this.recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        this.recyclerView.setGonHeight(376);
        recyclerView.setFocusScrollStrategy(1);
        adapter = new LazyAdapter<>();
        // every item in this row uses the same view type
        adapter.setTypeMapper(sportSubjectVM -> -214340);
        // This key must equal the value the type mapper returns, or no factory would match the
        // row's items.
        adapter.registerFactory(-214340, new SportInnerFeedItemFactory(itemView.getContext(), adapter));
        adapter.addAttachListener(recyclerView);
        // LazyLoadAdapter.create wraps the typed adapter for the RecyclerView, where
        // SportInnerRowHolder builds the wrapper and sets the factories by hand.
        recyclerView.setAdapter(LazyLoadAdapter.create(adapter));
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // A null VM for this source position leaves the row as it was.
        SportFeedVM sportFeedVM = dataSource.getItem(position.getSourcePosition());
        if (sportFeedVM == null) {
            return;
        }
        // Entries are requested as SportSubjectItem, the model type that SportInnerFeedItemHolder
        // later casts to.
        List<SportInnerFeedVM> subjectVList = sportFeedVM.getItemVMs(SportSubjectItem.class, toVm);

        // An empty or null result keeps any items from the holder's previous bind.
        if (CollectionHelper.isEmpty(subjectVList)) {
            return;
        }

        // Full replacement followed by a whole-list refresh.
        adapter.setItems(subjectVList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Left empty; the item holders fill their views in their own loadData.
     */
    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
