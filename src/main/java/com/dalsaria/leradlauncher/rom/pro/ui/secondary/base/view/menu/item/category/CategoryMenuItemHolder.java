/*
 * Displays one text category in the secondary menu and tracks it through focus. Binding reads the
 * item model from the shared data source by source position and shows its name, and the holder
 * keeps that model so later focus changes can mark it selected or not. Focus switches the text
 * colour and fake bold, shows or hides the lump and background views, scales the shadow frame, and
 * then forwards the change to the MenuItemStateListener. A key listener on the same frame sends a
 * selection report when the right D-pad key goes down.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.item.category;

import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuItemStateListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2.SecondaryMenuItemHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class CategoryMenuItemHolder extends SeizeViewHolder implements View.OnClickListener, View.OnFocusChangeListener {

    private SecondaryMenuItemHolder dataSource;
    private MenuItemStateListener listener;
    private BaseSecondaryMenuItem menuItem;

    public View lumpView;
    public TextView nameText;
    private XView bgView;

    private ShadowLayout shadowLayout;
    /**
     * This string is passed to the shadow frame as its shadow text and is the same for every
     * category holder.
     */
    private final String categoryTag = "menu_category_tag";

    public CategoryMenuItemHolder(ViewGroup parent, SecondaryMenuItemHolder dataSource, MenuItemStateListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_secondary_rv, parent, false));
        this.dataSource = dataSource;
        this.listener = listener;

        shadowLayout = itemView.findViewById(R.id.view_item_menu_base_secondary_shadow_view);
        // Tagging the focusable frame with its holder lets code that holds only the view reach
        // this holder.
        shadowLayout.setTag(this);
        bgView = itemView.findViewById(R.id.view_item_menu_base_secondary_bg);
        nameText = itemView.findViewById(R.id.view_item_menu_base_secondary_name);
        lumpView = itemView.findViewById(R.id.view_item_menu_base_secondary_lump);

        shadowLayout.setOnClickListener(this);
        shadowLayout.setOnFocusChangeListener(this);
        shadowLayout.setShadowAlpha(0.8f);
        // Unlike the add and image items, the category shadow is selected from the start and uses
        // a stronger 0.8 alpha.
        shadowLayout.setShadowSelected(true);
        shadowLayout.setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        shadowLayout.setShadowText(categoryTag);

        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(bgView);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(lumpView);

        shadowLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // report the selection when moving right out of the category list
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // The reported id is the source position plus four, modulo five. For example,
                    // position 0 gives 4, position 1 gives 0, and position 5 gives 4 again. The
                    // position is read when the key arrives, so it reflects the row the holder is
                    // bound to at that moment.
                    new ReportBuilder()
                            .add("model", "user_center")
                            .add("function", "content")
                            .add("id", String.valueOf((getSeizePosition().getSourcePosition() + 4) % 5))
                            .reportTo("select");
                }
                // Returning false leaves the key unconsumed, so the right press still moves focus
                // as usual after the report is sent.
                return false;
            }
        });


    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition position) {
        BaseSecondaryMenuItemVM vm = dataSource.getItem(position.getSourcePosition());
        // When there is no item, the early return leaves the previous text and menuItem untouched
        // on a recycled holder.
        if (vm == null) {
            return;
        }
        menuItem = vm.getModel();

        nameText.setText(menuItem.getItemName());

    }


    @Override
    public void onFocusChange(View v, final boolean hasFocus) {
        nameText.setTextColor(ResourceUtil.getAppColor(hasFocus ? R.color.FEFFFFFF : R.color.FF808080));
        lumpView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        // The lump colour is set on every focus change, both gain and loss, although the lump is
        // only visible while focused.
        lumpView.setBackgroundColor(ResourceUtil.getAppColor(R.color.FEFFFFFF));
        if (hasFocus) {
            ViewUtils.show(bgView);
        } else {
            ViewUtils.makeInvisible(bgView);
        }
        AnimPresets.FocusScaleAnimator.create().setScale(1.1f).animate(shadowLayout, hasFocus);

        applyBold(nameText, hasFocus);
        // Before the first successful bind, menuItem is null and no selected flag is written.
        // After that the flag becomes 1 on focus and 0 on loss.
        if (menuItem != null && hasFocus) {
            menuItem.setSelected(1);
        } else if (menuItem != null) {
            menuItem.setSelected(0);
        }

        if (listener != null) {
            listener.onItemStateChanged(this, hasFocus, getSeizePosition().getSourcePosition());
        }
    }

    /**
     * Toggles fake bold on the text's paint and asks for a redraw with postInvalidate, which may
     * be called from any thread. A null view does nothing, and any throwable is caught and ignored
     * so focus handling carries on.
     */
    private void applyBold(TextView textView, boolean isSelected) {
        if (textView == null) {
            return;
        }
        try {
            Paint tp = textView.getPaint();
            if (tp != null) {
                tp.setFakeBoldText(isSelected);
            }
            textView.postInvalidate();
        } catch (Throwable t) {

        }
    }




}
