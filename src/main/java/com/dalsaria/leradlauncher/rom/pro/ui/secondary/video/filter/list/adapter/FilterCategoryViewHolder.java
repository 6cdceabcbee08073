/*
 * Renders one filter category as a title plus a horizontal list of options built from the
 * category's string values. On bind it reads the category from the shared FilterAdapter and turns
 * each value into a VideoFilterItemVM tagged with the category name. It then restores or defaults
 * the checked option and loads the options into the row's own FocusRefreshAdapter. Edge key
 * presses on the option list are handed to the FocusGate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm.VideoFilterItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm.VideoFilterVM;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

import java.util.List;

/**
 * 过滤列表
 * 
 */
public class FilterCategoryViewHolder extends SeizeViewHolder {

    private FilterAdapter filterAdapter;
    /**
     * Per-row adapter for the options; it is created once and refilled on every bind.
     */
    private final FocusRefreshAdapter itemAdapter;
    private XBlurHorizontalRecyclerView itemList;
    private DBTextView categoryTitle;

    public FilterCategoryViewHolder(ViewGroup parent, FilterAdapter filterAdapter, FocusGate controller) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_video_filter_item, parent, false));
        this.filterAdapter = filterAdapter;
        itemList = (XBlurHorizontalRecyclerView) itemView.findViewById(R.id.view_video_filter_rv);
        itemList.setClipToPadding(true);
        categoryTitle = (DBTextView) itemView.findViewById(R.id.tv_video_filter_category);

        // 设置item横向间距
        itemList.setHorizontalSpacing(-10);
        // 为横向列表绑定adapter
        itemAdapter = new FocusRefreshAdapter<>();
        // The only view type, matching the factory registration on the next line.
        itemAdapter.setTypeMapper(itemVM -> -214340);
        itemAdapter.registerFactory(-214340, new FilterItemHolderFactory(itemView.getContext(), itemAdapter));
        itemAdapter.addAttachListener(itemList);
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(itemAdapter);
        itemList.setAdapter(lazyLoadAdapter);
        itemList.setEdgeKeyHandler(new FocusGateEdgeHandler(controller));
    }

    /**
     * 恢复已选中的筛选项，没有选中项时默认选中第一项
     */
    private void restoreSelection(List<VideoFilterItemVM> itemVMList) {
        boolean checked = false;
        for (VideoFilterItemVM vm : itemVMList) {
            if (vm.isChecked()) {
                // 存在选中
                itemList.setSelectedPosition(itemVMList.indexOf(vm));
                checked = true;
                break;
            }
        }
        if (!checked) {
            // 默认选中第一项
            itemList.setSelectedPosition(0);
            // Marks the first option checked in its model as well as in the list, so
            // collectSelectedFilters later reports it as the category's value.
            itemVMList.get(0).setChecked(true);
        }
    }


    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition fixedPosition) {
        // Looks up by source position, since FilterListView's adapter is a LazyLoadAdapter
        // wrapper.
        VideoFilterVM vm = filterAdapter.getItem(fixedPosition.getSourcePosition());
        // An unknown position leaves the row's previous title and options in place.
        if (vm == null) {
            return;
        }
        // 设置标题
        categoryTitle.setText(vm.getModel().getTitle());
        // 设置子项数据
        List<VideoFilterItemVM> itemVMList = vm.convertItems(String.class, s -> {
            VideoFilterItemVM item = new VideoFilterItemVM(s);
            // This parent name becomes the key in FilterListView's selected-filter map.
            item.setFilterParentName(vm.getModel().getName());
            return item;
        });
        // 处理之前的选中项
        restoreSelection(itemVMList);
        itemAdapter.setItems(itemVMList);
        itemAdapter.notifyDataSetChanged();
    }
}
