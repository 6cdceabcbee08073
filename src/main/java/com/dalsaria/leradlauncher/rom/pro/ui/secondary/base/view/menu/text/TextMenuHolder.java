/*
 * Shows one plain text menu entry whose name comes from the view model at the bound source
 * position. Focus on the item view recolors the name, flags the focused-background view, and
 * scales and bolds the text view itself. It then writes 1 or 0 to the model's selected flag and
 * reports the holder, the focus state and the source position to the listener if one was given.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.text;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.ChildPatternFocusedView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuItemStateListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2.SecondaryMenuItemHolder;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class TextMenuHolder extends SeizeViewHolder implements View.OnClickListener, View.OnFocusChangeListener {


    private BaseSecondaryMenuItem item;

    private SecondaryMenuItemHolder adapter;
    private TextView nameView;
    /**
     * Found once in the constructor and toggled on each focus change.
     */
    private final ChildPatternFocusedView focusView;
    private MenuItemStateListener listener;

    public TextMenuHolder(ViewGroup parent, SecondaryMenuItemHolder adapter, MenuItemStateListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_pattern_menu_text, parent, false));

        this.adapter = adapter;
        this.listener = listener;

        nameView = itemView.findViewById(R.id.item_child_pattern_menu_text_tv);

        focusView = itemView.findViewById(R.id.item_child_pattern_menu_focused_view);

        // Listeners are on the root item view, so focus on the row reaches onFocusChange. onClick
        // is empty.
        itemView.setOnClickListener(this);
        itemView.setOnFocusChangeListener(this);


    }

    @Override
    public void onBindViewHolder(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // The source position indexes the adapter's list. A null view model skips the update and
        // keeps the prior item.
        BaseSecondaryMenuItemVM viewModel = adapter.getItem(seizePosition.getSourcePosition());
        if (viewModel == null) {
            return;
        }
        item = viewModel.getModel();
        nameView.setText(item.getItemName());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        nameView.setTextColor(ResourceUtil.getAppColor(hasFocus?R.color.FEFFFFFF:R.color.FF455A9E));
        focusView.setFocused(hasFocus);
        // Only the text view scales, to 1.1 on focus.
        AnimPresets.SCALE_3.get().setScale(1.1F).animate(nameView, hasFocus);
        setNameBold(nameView, hasFocus);

        // The selected flag is written before the listener call, so listeners reading the model
        // see the new state.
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
     * Sets fake bold through the paint and posts a redraw. A null view skips everything, and any
     * Throwable is swallowed.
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
