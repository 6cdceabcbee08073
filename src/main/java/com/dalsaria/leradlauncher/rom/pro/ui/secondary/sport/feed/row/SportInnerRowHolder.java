/*
 * Shows one feed entry's inner items as a horizontal row. The constructor inflates the row layout
 * and builds a LazyAdapter that picks a holder factory from each inner VM's view type: subject,
 * match, and three rank variants. It plugs that adapter into an outer LazyLoadAdapter and sends
 * focus that leaves the list edges to the FocusGate. bindView fetches the row's SportFeedVM from
 * the presenter, converts its items to SportInnerFeedVM and replaces the adapter's contents.
 * loadData does nothing, so all work happens at bind time.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerthree.vm.SportInnerFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.match.SportMatchDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.rank.SportRankDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.row.subject.SportInnerFeedItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.SeizeItemFactory;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class SportInnerRowHolder extends LazyViewHolder {
    private BaseSecondaryRowRecyclerView recyclerView;
    private SportFeedPresenter dataSource;

    private LazyAdapter<SportInnerFeedVM> adapter;

    public SportInnerRowHolder(ViewGroup parent, SportFeedPresenter dataSource, FocusGate focusGate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // Fixed row height, the same value SportSubjectRowHolder uses.
        this.recyclerView.setGonHeight(376);
        this.dataSource = dataSource;
        recyclerView.setFocusScrollStrategy(1);
        // Outer adapter given to the RecyclerView; the typed inner adapter becomes its only item
        // factory further down.
        SeizeAdapter seizeAdapter = new LazyLoadAdapter();
        adapter = new LazyAdapter<>();
        // Each VM's own view type chooses which registered factory below builds its holder, so a
        // type needs a factory here to be displayed.
        adapter.setTypeMapper(SportInnerFeedVM::getViewType);
        adapter.registerFactory(SportFeedItemInnerType.TYPE_SUBJECT.getType(), new SportInnerFeedItemFactory(parent.getContext(), adapter));
        // The rank, rank-shot and rank-assist types each get a separate SportRankDelegate
        // instance, all backed by the same adapter.
        adapter.registerFactory(SportFeedItemInnerType.TYPE_RANK.getType(), new SportRankDelegate(parent.getContext(), adapter));
        adapter.registerFactory(SportFeedItemInnerType.TYPE_MATCH.getType(), new SportMatchDelegate(parent.getContext(), adapter));
        adapter.registerFactory(SportFeedItemInnerType.TYPE_RANK_SHOT.getType(), new SportRankDelegate(parent.getContext(), adapter));
        adapter.registerFactory(SportFeedItemInnerType.TYPE_RANK_ASSIST.getType(), new SportRankDelegate(parent.getContext(), adapter));
        adapter.addAttachListener(recyclerView);
        seizeAdapter.setItemFactories(new SeizeItemFactory[]{adapter});
        recyclerView.setAdapter(seizeAdapter);
        // Key presses that would move focus past the list's ends go to the shared FocusGate.
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
    }


    /**
     * Nothing is loaded lazily here; the inner items carry their own loadData.
     */
    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // The source position indexes the presenter's data, not the adapter position the outer
        // list may wrap.
        SportFeedVM sportFeedVM = dataSource.getItem(position.getSourcePosition());

        if (sportFeedVM == null) {
            return;
        }
        // Items are read as SportFeedItemWithInnerType and wrapped with the SportInnerFeedVM
        // constructor, keeping each item's inner type for the mapper.
        List<SportInnerFeedVM> subjectVList = sportFeedVM.getItemVMs(SportFeedItemWithInnerType.class, SportInnerFeedVM::new);

        // On a null or empty list the adapter is left untouched, so a reused holder keeps the
        // items it showed before.
        if (CollectionHelper.isEmpty(subjectVList)) {
            return;
        }

        // The whole list is replaced and redrawn on every bind, with no diffing.
        adapter.setItems(subjectVList);
        adapter.notifyDataSetChanged();
    }


}
