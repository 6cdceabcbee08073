/*
 * Shows a horizontal row of room food items inside an outer list. The constructor inflates a
 * single horizontal list, sets its height and edge-key handling, and connects a LazyAdapter of
 * RoomFoodVM through a LazyLoadAdapter with one item factory. That factory receives the same
 * adapter, so the item holders read what bindView puts there. bindView fetches the feed entry for
 * the outer row position, converts its RoomFood entities with the stored converter and replaces
 * the inner list. A null feed or an empty result empties the row.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.roomfood.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.RoomFood;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.roomfood.row.item.RoomFoodItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.cargo.vm.RoomFoodVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 客房订单
 */
public class RoomFoodRowHolder extends LazyViewHolder {

    private RecommendFeedProvider listener;
    private BaseSecondaryRowRecyclerView recyclerView;
    private LazyAdapter<RoomFoodVM> foodAdapter;
    /**
     * The converter is held once as a field and passed to getItemVMList on every bind. It wraps
     * each RoomFood in a RoomFoodVM.
     */
    private Converter<RoomFood, RoomFoodVM> roomFoodFactory = RoomFoodVM::new;

    public RoomFoodRowHolder(ViewGroup parent, RecommendFeedProvider listener, FocusGate focusGate) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.listener = listener;
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(362);
        // Key presses at the inner list's edges are handled by a FocusGateEdgeHandler around the
        // gate from the row factory.
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
        foodAdapter = new LazyAdapter<>();
        // Here the recycler view is registered as an attach listener before the factory and
        // adapter are set up.
        foodAdapter.addAttachListener(recyclerView);

        // every item of this row uses the same view type
        foodAdapter.setTypeMapper(vm -> -214340);
        foodAdapter.registerFactory(-214340,
                new RoomFoodItemFactory(itemView.getContext(), foodAdapter));
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(foodAdapter);
        // Lazy loading is on, which matches the item holders: bindView blanks the view and
        // loadData fills in poster, name and price.
        lazyLoadAdapter.setHasLazyLoad(true);
        recyclerView.setAdapter(lazyLoadAdapter);
    }

    /**
     * Fills the inner list from the feed. A null feed or an empty item list clears the inner
     * list and returns early.
     */
    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {

        // The outer row's source position selects the feed entry; inner positions are used only by
        // the item holders.
        VideoRecommendFeedVM feedVM = listener.getItem(position.getSourcePosition());

        if (feedVM == null) {
            foodAdapter.setItems(new ArrayList<>());
            foodAdapter.notifyDataSetChanged();
            return;
        }

        List<RoomFoodVM> foodVMList = feedVM.getItemVMList(
                RoomFood.class, roomFoodFactory);

        // Clearing the list is needed so that a recycled row does not keep the food items of its
        // previous feed.
        if (CollectionHelper.isEmpty(foodVMList)) {
            foodAdapter.setItems(new ArrayList<>());
            foodAdapter.notifyDataSetChanged();
            return;
        }

        foodAdapter.setItems(foodVMList);
        foodAdapter.notifyDataSetChanged();
    }

    /**
     * Empty, because the inner list is already filled in bindView.
     */
    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {

    }
}
