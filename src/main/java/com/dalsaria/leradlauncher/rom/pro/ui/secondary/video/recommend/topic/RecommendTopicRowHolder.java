/*
 * Holds one horizontal row of topic cards inside the recommend feed. The constructor inflates a
 * shared row layout and finds its recycler view. It then wires that view to a LazyAdapter of topic
 * view models, wrapped in a LazyLoadAdapter, with one item factory that builds the cards. bindView
 * looks up the row's feed entry in the RecommendFeedProvider by source position, converts its
 * VideoRecommendTopic entries into view models and replaces the adapter's items. loadData does
 * nothing for the row itself, and key presses at the row's edge go to a FocusGateEdgeHandler built
 * on the FocusGate passed in.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.topic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendTopic;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.topic.item.TopicItemHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.topic.vm.VideoRecommendTopicVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendTopicRowHolder extends LazyViewHolder {
    private RecommendFeedProvider feedProvider;
    private BaseSecondaryRowRecyclerView rowView;
    private LazyAdapter<VideoRecommendTopicVM> topicAdapter;

    public RecommendTopicRowHolder(ViewGroup parent, RecommendFeedProvider feedProvider, FocusGate clickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.feedProvider = feedProvider;
        rowView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        rowView.setFocusScrollStrategy(1);
        rowView.setGonHeight(362);

        topicAdapter = new LazyAdapter<>();
        // every topic uses the same view type
        topicAdapter.setTypeMapper(vm -> -214340);
        // The key registered here must match the one the type mapper returns, or items would map
        // to a view type with no factory.
        topicAdapter.registerFactory(-214340, new TopicItemHolderFactory(itemView.getContext(), topicAdapter));
        // The lazy-load wrapper, not topicAdapter itself, becomes the recycler view's adapter. The
        // item factory receives topicAdapter, so card holders read from the same list that
        // bindView fills.
        LazyLoadAdapter loadAdapter = LazyLoadAdapter.create(topicAdapter);
        loadAdapter.setHasLazyLoad(true);
        rowView.setAdapter(loadAdapter);
        topicAdapter.addAttachListener(rowView);
        rowView.setEdgeKeyHandler(new FocusGateEdgeHandler(clickListener));
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // When the provider returns null for this position, the method exits early and the adapter
        // keeps whatever items it was last bound with.
        VideoRecommendFeedVM feedVM = feedProvider.getItem(position.getSourcePosition());
        if (feedVM == null) {
            return;
        }
        List<VideoRecommendTopicVM> topicList = feedVM.getItemVMList(VideoRecommendTopic.class, VideoRecommendTopicVM::new);
        // When the list is empty the adapter is cleared, so it does not keep the list it held
        // before.
        if (CollectionHelper.isEmpty(topicList)) {
            topicAdapter.setItems(new ArrayList<>());
            topicAdapter.notifyDataSetChanged();
            return;
        }
        // The items are replaced, then a full refresh is requested, so every visible card rebinds
        // against the new list.
        topicAdapter.setItems(topicList);
        topicAdapter.notifyDataSetChanged();
    }
}
