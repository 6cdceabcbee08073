/*
 * Vertical list of filter categories. Each row is rendered by FilterCategoryViewHolder through a
 * FilterAdapter wrapped in a LazyLoadAdapter. collectSelectedFilters walks the categories and
 * records the first checked option under its parent name. buildTitleSpan joins the title string
 * and those values into a partly bold summary. buildSummaryText fills the cached selectedFilters
 * map only when it is null, so the summary shows the last collected selection until
 * collectSelectedFilters runs again.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.list;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.list.adapter.FilterAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.list.adapter.FilterCategoryHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm.VideoFilterItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm.VideoFilterVM;
import com.ralrerix.launcher.home.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 过滤面板
 *
 */
public class FilterListView extends BaseSecondaryVerticalRecyclerView {

    FilterAdapter adapter;
    private FocusGate controller;
    /**
     * Reused map that collectSelectedFilters clears and refills in place; its key order follows
     * category order.
     */
    private LinkedHashMap<String, String> selectedFilters;

    public FilterListView(Context context, FocusGate controller) {
        super(context);
        this.controller = controller;
        init();
    }

    /**
     * 构造汇总筛选条件的展示文案。
     *
     * @return 按当前已选筛选项拼接的标题
     */
    private String buildSummaryText() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ResourceUtil.getAppString(R.string.secondary_video_filter_title));
        if (selectedFilters == null) {
            selectedFilters = collectSelectedFilters();
        }
        if (selectedFilters.isEmpty()) {
            return stringBuilder.toString();
        }
        String split = ResourceUtil.getAppString(R.string.secondary_video_filter_split);
        for (Map.Entry<String, String> entry : selectedFilters.entrySet()) {
            stringBuilder
                    .append(entry.getValue())
                    .append(split);
        }
        // Cuts the last two characters, which removes the trailing separator only when the split
        // string is two characters long. For example, title T, values A and B, and a two-character
        // split s give T + A + s + B.
        return stringBuilder.toString().substring(0, stringBuilder.length() - 2);
    }

    /**
     * 配置列表尺寸与适配器，保证筛选项层叠效果。
     */
    private void init() {
        // 子控件可以超过容器范围
        setClipChildren(false);
        // Clipping is off so that rows overlapping through the negative spacing below stay fully
        // drawn.
        setClipToPadding(false);

        // 设置item纵向间距和外边距
        setVerticalSpacing(-10);
        setTopSpace(10);

        // 创建一个adapter
        adapter = new FilterAdapter();
        // Every item maps to the single view type -214340, which must match the type registered
        // with the category factory on the next line.
        adapter.setTypeMapper(itemVM -> -214340);
        adapter.registerFactory(-214340, new FilterCategoryHolderFactory(getContext(), adapter,controller));
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        adapter.addAttachListener(this);
        setAdapter(lazyLoadAdapter);
    }

    public int getFilterCount() {
        // Counts items in the FilterAdapter itself rather than in the lazy-load wrapper set on the
        // list.
        return adapter != null ? adapter.getSourceItemCount() : 0;
    }

    public LinkedHashMap<String, String> collectSelectedFilters() {
        if (adapter == null) {
            return null;
        }
        if (selectedFilters == null) {
            selectedFilters = new LinkedHashMap<>();
        }
        selectedFilters.clear();
        for (VideoFilterVM itemVM : adapter.getItems()) {
            if (itemVM == null || itemVM.getItemVMs() == null) {
                continue;
            }
            for (VideoFilterItemVM child : itemVM.getItemVMs()) {
                if (child.isChecked()) {
                    // If two categories share a parent name, the later value overwrites the
                    // earlier one but keeps the key's first position in the map.
                    selectedFilters.put(child.getFilterParentName(), child.getModel());
                    // Only the first checked option in a category is kept, and a category with no
                    // checked option adds no key.
                    break;
                }
            }
        }
        return selectedFilters;
    }

    public SpannableString buildTitleSpan() {
        String filterTitle = buildSummaryText();
        SpannableString title = new SpannableString(filterTitle);
        // Bold starts one character before the end of the title: with a 4-character title, indices
        // 3 through the end are bold, which covers the title's last character and every filter
        // value.
        int boldStart = ResourceUtil.getAppString(R.string.secondary_video_filter_title).length() - 1;
        title.setSpan(new StyleSpan(Typeface.BOLD), boldStart, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return title;
    }

    /**
     * 更新筛选项列表并重置选中位置。
     *
     * @param selects 筛选项集合
     */
    public void setFilters(final List<VideoFilterVM> selects) {
        // 设置新的数据
        adapter.setItems(selects);
        adapter.notifyDataSetChanged();
        // 重置选中位置为0
        setSelectedPosition(0);
    }

    /**
     * Constructors used for layout inflation leave controller null, and init passes that null to
     * the category factory.
     */
    public FilterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
