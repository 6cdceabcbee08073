/*
 * Hosts a horizontal list of topic items inside one row of the app recommendation list. The
 * constructor inflates the row layout and wires a nested LazyAdapter to the inner recycler,
 * wrapped in a lazy-loading adapter, with one item factory for all topics. On bind, the row view
 * model is fetched from the controller by source position. Its AppRecommendTopic items are wrapped
 * as AppRecommendTopicVM, and the nested adapter gets that list and a full refresh.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.topic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendTopic;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.topic.item.AppTopicItemDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.topic.vm.AppRecommendTopicVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class AppTopicViewHolder extends LazyViewHolder{

    private AppRecommendRowController parent;

    private BaseSecondaryRowRecyclerView topicRecycler;
    private LazyAdapter<AppRecommendTopicVM> topicAdapter;

    public AppTopicViewHolder(ViewGroup parent, AppRecommendRowController appRecommendRowController, FocusGate  focusGate) {
        // The view is inflated without being attached to the parent, because the RecyclerView
        // attaches holder views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view,parent,false));
        this.parent = appRecommendRowController;

        topicRecycler = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        topicRecycler.setFocusScrollStrategy(1);
        topicRecycler.setGonHeight(362);
        topicAdapter = new LazyAdapter<>();
        // 所有专题条目使用同一视图类型
        topicAdapter.setTypeMapper(it -> -214340);
        // This type value must match the one the type mapper returns, or topic items would have no
        // registered factory. The factory shares topicAdapter, so item holders read the list set
        // in bindView.
        topicAdapter.registerFactory(-214340, new AppTopicItemDelegate(itemView.getContext(), topicAdapter));
        LazyLoadAdapter adapter = LazyLoadAdapter.create(topicAdapter);
        adapter.setHasLazyLoad(true);
        topicRecycler.setAdapter(adapter);
        topicAdapter.addAttachListener(topicRecycler);

        // Edge key presses in the inner list go to a FocusGateEdgeHandler that wraps the gate
        // passed in by the delegate.
        topicRecycler.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        AppRecommendVM itemRow = parent.getItem(position.getSourcePosition());
        if (itemRow == null) {
            return;
        }
        List<AppRecommendTopicVM> topicVMs = itemRow.getItemVMs(AppRecommendTopic.class, AppRecommendTopicVM::new);
        // For an empty row the adapter is left untouched, so a recycled holder keeps its previous
        // topics.
        if (CollectionHelper.isEmpty(topicVMs)) {
            return;
        }
        topicAdapter.setItems(topicVMs);
        // A full refresh rebinds every visible topic item on each bind of the row.
        topicAdapter.notifyDataSetChanged();
    }
}
