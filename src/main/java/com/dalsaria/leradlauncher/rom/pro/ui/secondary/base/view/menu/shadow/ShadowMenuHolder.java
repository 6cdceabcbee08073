/*
 * Shows one menu entry wrapped in a shadow layout. Binding looks up the view model by source
 * position and writes the item's name. The shadow layout itself, not the root view, takes clicks
 * and focus, carries this holder as its tag and is the view that scales. A focus change swaps the
 * text color and marker drawable, shows or hides the background view, scales and bolds. It then
 * writes 1 or 0 to the model's selected flag and notifies the listener with the source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.shadow;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuItemStateListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2.SecondaryMenuItemHolder;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class ShadowMenuHolder extends SeizeViewHolder implements View.OnClickListener, View.OnFocusChangeListener {

    private XView xView;
    private ShadowLayout shadowLayout;
    public TextView nameView;
    public View lumpView;
    private SecondaryMenuItemHolder adapter;
    private BaseSecondaryMenuItem item;
    private MenuItemStateListener listener;

    /**
     * Fixed string handed to the shadow layout as its shadow text in the constructor.
     */
    private final String tagKey = "menu_category_tag";

    public ShadowMenuHolder(ViewGroup parent, SecondaryMenuItemHolder adapter, MenuItemStateListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondary_menu_filter, parent, false));
        this.adapter = adapter;
        this.listener = listener;

        shadowLayout = itemView.findViewById(R.id.view_item_secondary_menu_filter_shadow_view);
        // Tagging the shadow layout with this holder lets code that holds only the view get back
        // to the holder.
        shadowLayout.setTag(this);
        xView = itemView.findViewById(R.id.view_item_secondary_menu_filter_bg);
        nameView = itemView.findViewById(R.id.view_item_secondary_menu_filter_name);
        lumpView = itemView.findViewById(R.id.view_item_secondary_menu_filter_lump);

        shadowLayout.setOnClickListener(this);
        shadowLayout.setOnFocusChangeListener(this);
        // The shadow is set once at creation: alpha 0.8, selected, a color resource and the tag
        // key as text. Binding never changes it.
        shadowLayout.setShadowAlpha(0.8f);
        shadowLayout.setShadowSelected(true);
        shadowLayout.setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));//阴影颜色
        shadowLayout.setShadowText(tagKey);
        // Fully qualified because the imported ViewUtils is the util2 class used for show and
        // hide.
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(xView);
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition seizePosition) {
        // A null view model returns early, leaving the previous name and item in place.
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
        nameView.setTextColor(ResourceUtil.getAppColor(hasFocus?R.color.FEFFFFFF:R.color.FF808080));
        lumpView.setBackgroundResource(hasFocus ? R.drawable.icon_menu_filter_foc : R.drawable.icon_menu_filter_nor);
        if (hasFocus) {
            // The background view is visible only while the entry is focused.
            ViewUtils.show(xView);
        } else {
            ViewUtils.makeInvisible(xView);
        }
        AnimPresets.SCALE_3.get().setScale(1.1F).animate(shadowLayout, hasFocus);
        setNameBold(nameView, hasFocus);

        if (hasFocus) {
            // The model's flag is 1 while focused and 0 otherwise, and it is set before the
            // listener is told.
            item.setSelected(1);
        } else {
            item.setSelected(0);
        }

        if (this.listener != null) {
            this.listener.onItemStateChanged(this, hasFocus, getSeizePosition().getSourcePosition());
        }

    }

    /**
     * Toggles fake bold on the text paint and posts an invalidate. Any Throwable is caught and
     * dropped.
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
