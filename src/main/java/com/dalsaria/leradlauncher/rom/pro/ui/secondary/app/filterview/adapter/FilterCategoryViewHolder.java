/*
 * Binds one filter category row: a title plus a horizontal list of that category's options. The
 * constructor gives each holder its own FocusRefreshAdapter behind a LazyLoadAdapter. On bind, the
 * category's string options become AppFilterItemVM objects tagged with the category name, one of
 * them is checked and selected, and the item adapter is refilled.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm.AppFilterItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm.AppFilterVM;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

import java.util.List;

public class FilterCategoryViewHolder extends SeizeViewHolder {

    private XBlurHorizontalRecyclerView recyclerView;
    private final FocusRefreshAdapter itemAdapter;

    private DBTextView titleView;

    private AppFilterAdapter categoryAdapter;

    public FilterCategoryViewHolder(ViewGroup parent, AppFilterAdapter categoryAdapter, FocusGate control) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_video_filter_item, parent, false));
        this.categoryAdapter = categoryAdapter;
        // The findViewById result is cast, so the layout's view with this id must be an
        // XBlurHorizontalRecyclerView.
        recyclerView = (XBlurHorizontalRecyclerView) itemView.findViewById(R.id.view_video_filter_rv);
        recyclerView.setClipToPadding(true);
        titleView = (DBTextView) itemView.findViewById(R.id.tv_video_filter_category);
        recyclerView.setHorizontalSpacing(-10);

        itemAdapter = new FocusRefreshAdapter();
        // all filter items share one view type
        itemAdapter.setTypeMapper(videoFilterItemVM -> -214340);
        // The key must match the type mapper's value above so every option is built by
        // FilterItemHolderFactory.
        itemAdapter.registerFactory(-214340, new FilterItemHolderFactory(itemView.getContext(), itemAdapter));
        itemAdapter.addAttachListener(recyclerView);

        recyclerView.setAdapter(LazyLoadAdapter.create(itemAdapter));

        // Key presses at an edge of the option list are handed to a FocusGateEdgeHandler wrapping
        // the gate, which is null for views built from attributes.
        recyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(control));
    }


    /**
     * Selects the first checked option; when none is checked, the first option is checked and
     * selected, so each row shows one choice. The list must hold at least one item, since the
     * fallback reads index 0.
     */
    private void selectInitialItem(List<AppFilterItemVM> list) {
        boolean isChecked = false;
        for (AppFilterItemVM videoFilterItemVM : list) {
            if (videoFilterItemVM.isChecked()) {
                isChecked = true;
                recyclerView.setSelectedPosition(list.indexOf(videoFilterItemVM));
                break;
            }
        }
        if (!isChecked) {
            list.get(0).setCheck(true);
            recyclerView.setSelectedPosition(0);
        }
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        AppFilterVM filterVM = categoryAdapter.getItem(seizePosition.getSourcePosition());
        // A missing category leaves the row with its previous title and options.
        if (null == filterVM) {
            return;
        }

        titleView.setText(filterVM.getModel().getTitle());
        List<AppFilterItemVM> itemVMList = filterVM.convertItemVMList(String.class, new Converter<String, AppFilterItemVM>() {
            @Override
            public AppFilterItemVM convert(String s) {
                AppFilterItemVM itemVM = new AppFilterItemVM(s);
                // The category name set here is the key that getSelectedFilters in VideoFilterView
                // uses for this option.
                itemVM.setFilterParentName(filterVM.getModel().getName());
                return itemVM;
            }
        });

        // The default check is applied before the list reaches the adapter, so the options bind
        // with it already set.
        selectInitialItem(itemVMList);

        itemAdapter.setItems(itemVMList);
        itemAdapter.notifyDataSetChanged();
    }
}
