/*
 * Shows one filter menu entry. Binding looks up the view model by source position, keeps its model
 * in a field and writes the item's name. A later focus change restyles the entry from that last
 * bound model: text color, marker drawable, container scale and boldness switch together. It then
 * sets the model's selected flag and tells the listener, if any, about the holder, the focus state
 * and the source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.ChildPatternFocusedView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuItemStateListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2.SecondaryMenuItemHolder;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class FilterMenuHolder extends SeizeViewHolder implements View.OnClickListener, View.OnFocusChangeListener {

    private final View container;
    public TextView nameView;
    public View lumpView;
    private SecondaryMenuItemHolder adapter;
    private BaseSecondaryMenuItem item;
    private ChildPatternFocusedView focusView;
    private MenuItemStateListener listener;


    public FilterMenuHolder(ViewGroup parent, SecondaryMenuItemHolder adapter, MenuItemStateListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondary_child_menu_filter, parent, false));
        this.adapter = adapter;
        this.listener = listener;

        container = itemView.findViewById(R.id.view_item_secondary_child_menu_filter_ll);
        focusView = itemView.findViewById(R.id.view_item_secondary_child_menu_filter_bg);
        nameView = itemView.findViewById(R.id.view_item_secondary_child_menu_filter_name);
        lumpView = itemView.findViewById(R.id.view_item_secondary_child_menu_filter_lump);

        // Click and focus listeners sit on the whole item view, so focus on the row drives
        // onFocusChange. onClick does nothing.
        itemView.setOnClickListener(this);
        itemView.setOnFocusChangeListener(this);

        ViewUtils.clearView(focusView);
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition seizePosition) {
        // The source position indexes the adapter, and the focus callback reports the same index.
        // A null view model returns early and leaves the previous name and item in place.
        BaseSecondaryMenuItemVM viewModel = adapter.getItem(seizePosition.getSourcePosition());
        if (viewModel == null) {
            return;
        }
        item = viewModel.getModel();
        nameView.setText(item.getItemName());
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        focusView.setFocused(hasFocus);
        nameView.setTextColor(ResourceUtil.getAppColor(hasFocus?R.color.FEFFFFFF:R.color.FF455A9E));
        lumpView.setBackgroundResource(hasFocus ? R.drawable.icon_menu_filter_foc : R.drawable.icon_child_filter_unfocused);
        // The container, not just the text, scales to 1.1 while focused. The focus flag tells the
        // preset which way to animate.
        AnimPresets.SCALE_3.get().setScale(1.1F).animate(container, hasFocus);
        setNameBold(nameView, hasFocus);

        // Selected is stored as 1 on focus and 0 on blur, before the listener runs, so a listener
        // reading the model sees the new value.
        if (hasFocus) {
            item.setSelected(1);
        } else {
            item.setSelected(0);
        }

        if (this.listener != null) {
            this.listener.onItemStateChanged(this, hasFocus, getSeizePosition().getSourcePosition());
        }

    }

    /**
     * Turns fake bold on or off through the text paint and posts a redraw. A null view skips
     * everything, and any Throwable is caught and dropped so styling cannot break focus handling.
     */
    private void setNameBold(TextView textView, boolean isFocused) {
        try {
            if (null != textView) {
                Paint paint = textView.getPaint();
                if (paint != null) {
                    paint.setFakeBoldText(isFocused);
                }
                textView.postInvalidate();
            }
        } catch (Throwable t) {
        }
    }

}
