/*
 * Resolves three colour resource ids from the current theme once, at construction, and passes them
 * with the option adapter to every FilterItemViewHolder it creates. The selected-menu, title and
 * sub-title attributes end up as the holder's checked, focused and normal text colours, in that
 * order.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.list.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * 过滤列表条目
 */

public class FilterItemHolderFactory extends ViewHolderFactory {

    private FocusRefreshAdapter callback;

    private int selectedColorId;
    private int titleColorId;
    private int subTitleColorId;

    public FilterItemHolderFactory(Context context, FocusRefreshAdapter callback) {
        super(context);
        this.callback = callback;
        // One TypedValue is reused for all three lookups, so each resourceId is copied out before
        // the next resolveAttribute overwrites it.
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.secondary_menu_selected_color, outValue, true);
        selectedColorId = outValue.resourceId;
        context.getTheme().resolveAttribute(R.attr.secondary_title_color, outValue, true);
        titleColorId = outValue.resourceId;
        context.getTheme().resolveAttribute(R.attr.secondary_sub_title_color, outValue, true);
        subTitleColorId = outValue.resourceId;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new FilterItemViewHolder(parent, callback, selectedColorId, titleColorId, subTitleColorId);
    }
}
