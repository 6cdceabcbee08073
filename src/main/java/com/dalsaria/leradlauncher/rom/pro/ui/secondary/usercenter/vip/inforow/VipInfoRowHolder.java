/*
 * Hosts a nested horizontal list of VIP info cards inside one outer row. The constructor inflates
 * the row layout and builds a private LazyAdapter whose single view type is served by
 * VipInfoItemFactory. It wraps that adapter in a lazy-loading adapter for the inner RecyclerView.
 * On each bind, the row's UserVipInfo items are mapped into card view models and pushed into the
 * inner adapter. The card holders then read them back by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.inforow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.infoitem.VipInfoItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VipInfoRowHolder extends LazyViewHolder {

    private LazyAdapter<UserCenterVipVM> vmProvider;
    private BaseSecondaryRowRecyclerView rowRecyclerView;
    /**
     * Owned by this holder alone, so each row keeps its own card list and rows never share card
     * data.
     */
    private LazyAdapter<UserCenterVipInfoVM> infoProvider;

    public VipInfoRowHolder(ViewGroup parent, LazyAdapter<UserCenterVipVM> vmProvider, FocusGate focusGate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.vmProvider = vmProvider;

        rowRecyclerView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);

        rowRecyclerView.setFocusScrollStrategy(1);
        rowRecyclerView.setGonHeight(420);

        infoProvider = new LazyAdapter<>();
        // Every card maps to this one type key, and the factory is registered under the same key;
        // changing one without the other leaves cards with no factory.
        infoProvider.setTypeMapper(vm -> -214340);
        // The factory receives infoProvider itself, so card holders look up models in this row's
        // list, not in the outer one.
        infoProvider.registerFactory(-214340, new VipInfoItemFactory(itemView.getContext(), infoProvider));
        infoProvider.addAttachListener(rowRecyclerView);
        LazyLoadAdapter adapter = LazyLoadAdapter.create(infoProvider);
        adapter.setHasLazyLoad(true);
        rowRecyclerView.setAdapter(adapter);
        rowRecyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
    }

    /**
     * Turns the row's UserVipInfo items into card view models. With no view model, the inner list
     * keeps its earlier contents; with no items, the inner list is emptied.
     */
    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        String s = "onInstantBindViewHolder:" + this;
        UserCenterVipVM vm = vmProvider.getItem(position.getSourcePosition());
        if (vm == null) {
            return;
        }
        // mapItems builds a new UserCenterVipInfoVM per item on every bind, so earlier card models
        // are replaced rather than updated.
        List<UserCenterVipInfoVM> items = vm.mapItems(UserVipInfo.class, UserCenterVipInfoVM::new);
        if (CollectionHelper.isEmpty(items)) {
            infoProvider.setItems(new ArrayList<>());
            infoProvider.notifyDataSetChanged();
            return;
        }

        infoProvider.setItems(items);
        infoProvider.notifyDataSetChanged();
    }

    /**
     * Nothing is deferred here; the card images are bound by the card holders' own loadData.
     */
    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
