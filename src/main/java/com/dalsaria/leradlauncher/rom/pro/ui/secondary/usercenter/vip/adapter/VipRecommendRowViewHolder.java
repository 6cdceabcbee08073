/*
 * A row view holder that shows one UserCenterVipVM's recommendations in a horizontal list. The
 * constructor inflates the row layout and sets up a nested LazyAdapter whose only factory builds
 * VipRecommendItemViewHolder items. It wraps that adapter for lazy loading and hooks key handling
 * at the list's edges to the given FocusGate. bindView looks up the row's VM by source position in
 * the outer adapter, converts its recommendations into UserCenterVipRecommendVM objects, stamps
 * each with the VM's line and its column index the first time, and hands them to the nested
 * adapter. loadData does nothing for the row itself.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.adapter.item.VipRecommendItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VipRecommendRowViewHolder extends LazyViewHolder {

    /**
     * The outer adapter whose items are the rows; bindView reads the VM for this row from it.
     */
    private LazyAdapter<UserCenterVipVM> vipVMs;

    private BaseSecondaryRowRecyclerView recyclerView;
    private LazyAdapter<UserCenterVipRecommendVM> recommendAdapter;

    public VipRecommendRowViewHolder(ViewGroup parent, LazyAdapter<UserCenterVipVM> vms, FocusGate colorProvider) {
        // attachToRoot is false because the parent RecyclerView attaches the row view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.vipVMs = vms;

        recyclerView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);

        recyclerView.setFocusScrollStrategy(1);
        recyclerView.setGonHeight(410);

        recommendAdapter = new LazyAdapter<>();
        // every recommendation uses the same view type
        recommendAdapter.setTypeMapper(vm -> -214340);

        // The key must equal the mapper's result so that every recommendation finds this factory.
        // The nested adapter is passed in so item holders read their VMs from the same list that
        // bindView fills.
        recommendAdapter.registerFactory(-214340, new VipRecommendItemAdapter(itemView.getContext(), recommendAdapter));

        // With lazy loading on, item holders split their work between bindView, which sets
        // placeholders and the title, and loadData, which fills the poster, score, hint and tag.
        LazyLoadAdapter lazyloadAdapter = LazyLoadAdapter.create(recommendAdapter);
        lazyloadAdapter.setHasLazyLoad(true);
        recyclerView.setAdapter(lazyloadAdapter);
        recommendAdapter.addAttachListener(recyclerView);

        // Key presses that reach the edge of the row are handled by a FocusGateEdgeHandler built
        // from the FocusGate the holder was given.
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(colorProvider));
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // With no view model this returns before touching the list, so the row keeps whatever
        // items it already had; with no recommendations the list is emptied.
        UserCenterVipVM vm = vipVMs.getItem(position.getSourcePosition());
        if (vm == null) return;

        // Builds one UserCenterVipRecommendVM per UserVipRecommend through its constructor.
        List<UserCenterVipRecommendVM> items = vm.mapItems(UserVipRecommend.class, UserCenterVipRecommendVM::new);
        if (CollectionHelper.isEmpty(items)) {
            // A fresh empty list clears items left over from whatever VM this reused holder showed
            // before.
            recommendAdapter.setItems(new ArrayList<>());
            recommendAdapter.notifyDataSetChanged();
            return;
        }

        // line and column of each recommendation are set only once
        if (!vm.isSetLines()) {
            int index = 0;
            for (UserCenterVipRecommendVM recommendVM : items) {
                recommendVM.setLines(vm.getFilmLines());
                recommendVM.setColumn(index++);
            }
            // Marking the VM keeps later binds from stamping the values again.
            vm.setSetLines(true);
        }
        recommendAdapter.setItems(items);
        recommendAdapter.notifyDataSetChanged();
    }
}
