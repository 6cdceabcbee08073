/*
 * Shows a horizontal, lazily loaded list of related people inside one row of the star-topic feed.
 * The constructor builds the inner list once: a people adapter with a single item type, wrapped in
 * a lazy-load adapter, plus edge-key focus handling and a selection listener that toggles row
 * blur. bindView then reads the feed item at this row's source position, turns its people entities
 * into view models and replaces the inner adapter's items with them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.people;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.people.vm.StarTopicPeopleVM;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.StarTopicFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.people.item.StarTopicPeopleItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.vm.StarTopicFeedVM;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

/**
 * 明星专题 - 相关人物 的Viewholder
 */
public class StarTopicPeopleHolder extends LazyViewHolder {

    private BaseSecondaryRowRecyclerView recyclerView;
    /**
     * Inner adapter for the people items; it is reused across binds, and only its item list is
     * replaced.
     */
    private LazyAdapter<StarTopicPeopleVM> peopleAdapter;
    private StarTopicFeedAdapter feedAdapter;

    public StarTopicPeopleHolder(ViewGroup parent, StarTopicFeedAdapter feedAdapter, FocusGate focusListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blur_container_recycler_view, parent, false));
        this.feedAdapter = feedAdapter;
        recyclerView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.bsr_hor_recycler_view_rv);
        recyclerView.setGonHeight(400);
        recyclerView.setGonPaddingTop(30);

        recyclerView.setGonPaddingRight(100);
        recyclerView.setGonPaddingLeft(36);
        peopleAdapter = new LazyAdapter<>();
        // 所有人物条目使用同一个视图类型
        peopleAdapter.setTypeMapper(vm -> -214340);
        // The key registered here must equal the constant returned by the type mapper, so that
        // every people item maps to this factory.
        peopleAdapter.registerFactory(-214340, new StarTopicPeopleItemFactory(itemView.getContext(), peopleAdapter));
        peopleAdapter.addAttachListener(recyclerView);
         // The recycler view gets the lazy-load wrapper, not the people adapter itself, with lazy
         // loading turned on.
         LazyLoadAdapter lazyAdapter = LazyLoadAdapter.create(peopleAdapter);
         lazyAdapter.setHasLazyLoad(true);
        recyclerView.setAdapter(lazyAdapter);
         //人物列表边缘按键的焦点处理
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusListener));


        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {

                // Blur is on whenever a person other than the first is selected: selecting
                // position 1 or later enables it, and returning to position 0 disables it. Layouts
                // that are not an XBlurFrameLayout are left alone.
                if (position >= 1) {
                    if (itemView instanceof XBlurFrameLayout) {
                        ((XBlurFrameLayout) itemView).setBlurEnabled(true);
                    }
                } else {
                    if (itemView instanceof XBlurFrameLayout) {
                        ((XBlurFrameLayout) itemView).setBlurEnabled(false);
                    }
                }
            }
        });


    }


    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition sp) {
        StarTopicFeedVM vm = feedAdapter.getItem(sp.getSourcePosition());
        if (vm == null) {
            return;
        }
        // Each StarTopicPeople entity in the feed item becomes a StarTopicPeopleVM through its
        // constructor.
        List<StarTopicPeopleVM> peopleList = vm.getItemViewModels(StarTopicPeople.class, StarTopicPeopleVM::new);
        if (CollectionHelper.isEmpty(peopleList)) {
            return;
        }
         peopleAdapter.setItems(peopleList);
        // A full data-set notification follows the replacement, so the whole people list is
        // redrawn.
        peopleAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition sp) {


    }
}
