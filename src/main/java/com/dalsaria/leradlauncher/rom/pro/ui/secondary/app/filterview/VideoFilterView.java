/*
 * Shows a vertical list of filter categories, each row holding a horizontal list of options, and
 * turns the checked options into a title. Construction runs init, which wires an AppFilterAdapter
 * to a single holder factory and gives the view a LazyLoadAdapter wrapper. setFilters then fills
 * the inner adapter. getSelectedFilters walks the inner adapter's categories and options, and
 * buildSelectedTitle and getStyledTitle turn that map into display text, so they reflect whatever
 * check state the option view models hold at call time.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm.AppFilterItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm.AppFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterview.adapter.AppFilterAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterview.adapter.FilterCategoryHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.ralrerix.launcher.home.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VideoFilterView extends BaseSecondaryVerticalRecyclerView {

    AppFilterAdapter adapter;
    /**
     * Focus gate passed down to every category row; it is null when the view is built through one
     * of the attribute-set constructors.
     */
    private FocusGate control;
    private XView xView;

    private String buildSelectedTitle() {
        StringBuilder stringBuilder = new StringBuilder().append(ResourceUtil.getAppString(R.string.secondary_video_filter_title));
        LinkedHashMap<String, String> map = getSelectedFilters();

        if (null != map && !map.isEmpty()) {
            Set<Map.Entry<String, String>> set = map.entrySet();
            for (Map.Entry<String, String> entry : set) {
                stringBuilder.append(entry.getValue()).append(ResourceUtil.getAppString(R.string.secondary_video_filter_split));
            }
            // With a two-character separator S and values A and B, the builder holds
            // title+A+S+B+S, and cutting the last two characters leaves title+A+S+B.
            return stringBuilder.toString().substring(0, stringBuilder.length() - 2);//去掉末尾的分隔符
        }
        return stringBuilder.toString();
    }

    public int currentPosition() {
        // Returns the number of categories held by the adapter, or 0 before the adapter exists.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public int getFilterCount() {
        return adapter.getItems().size();
    }

    public LinkedHashMap<String, String> getSelectedFilters() {
        if (adapter == null) {
            return null;
        }

        LinkedHashMap<String, String> filters = new LinkedHashMap<>();
        List<AppFilterVM> filterVMS = adapter.getItems();
        for (AppFilterVM videoFilterVM : filterVMS) {
            if (videoFilterVM == null || videoFilterVM.getItemVMList() == null) {
                continue;
            }
            List<AppFilterItemVM> list = videoFilterVM.getItemVMList();
            for (AppFilterItemVM itemVM : list) {
                // Keys are the option's category name, so if two options of one category are
                // checked the later one overwrites the earlier. The map keeps categories in the
                // order they were first put.
                if (itemVM.isChecked()) {
                    filters.put(itemVM.getFilterParentName(), itemVM.getModel());
                }
            }
        }
        return filters;
    }

    public SpannableString getStyledTitle() {
        final ForegroundColorSpan blueSpan = new ForegroundColorSpan(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

        String finalTitle = buildSelectedTitle();
        SpannableString spannableString = new SpannableString(finalTitle);
        // The span starts at the last character of the title prefix, not just after it: a prefix
        // of length 5 gives beginIndex 4, and the styling runs from there to the end of the
        // selected values.
        int beginIndex = ResourceUtil.getAppString(R.string.secondary_video_filter_title).length() - 1;
        int endIndex = spannableString.length();

        spannableString.setSpan(boldSpan, beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//粗体
        spannableString.setSpan(blueSpan, beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//蓝色
        return spannableString;
    }

    public VideoFilterView(Context context, FocusGate control) {
        super(context);
        // control must be stored before init runs, because init passes it to the category holder
        // factory.
        this.control = control;

        init();
    }

    private void init() {
        // With clipping off, children may draw outside their own bounds.
        setClipChildren(false);
        setClipToPadding(false);
        setVerticalSpacing(-10);
        setTopSpace(10);


        adapter = new AppFilterAdapter();
        // all filter categories share one view type
        adapter.setTypeMapper(videoFilterVM -> -214340);
        // The key -214340 must equal the value the type mapper returns, or no factory would match
        // the items.
        adapter.registerFactory(-214340, new FilterCategoryHolderFactory(getContext(), adapter, control));
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        adapter.addAttachListener(this);
        // The view gets the lazy wrapper, while the items live in the inner adapter, which is the
        // one the other methods read.
        setAdapter(lazyLoadAdapter);
    }

    public void setFilters(List<AppFilterVM> videoFilterVMS) {
        adapter.setItems(videoFilterVMS);
        adapter.notifyDataSetChanged();
        // Puts the selection back on the first category after every refresh.
        setSelectedPosition(0);
    }

    public VideoFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
