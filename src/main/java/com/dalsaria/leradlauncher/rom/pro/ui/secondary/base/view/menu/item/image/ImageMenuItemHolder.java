/*
 * Shows one image entry of the secondary menu inside a shadow frame. Binding looks up the item
 * model by source position and loads its image into the image view. The frame receives focus,
 * click and key events. Focus updates the shadow, marks the background selected, scales the frame
 * and reports to the MenuItemStateListener. A MENU key press is handed to an optional
 * OnMenuKeyListener together with the bound item's view model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.item.image;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuItemStateListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2.SecondaryMenuItemHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class ImageMenuItemHolder extends SeizeViewHolder implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {

    private SecondaryMenuItemHolder dataSource;
    private MenuItemStateListener listener;

    private ShadowLayout shadowLayout;
    private final View bgView;
    private XImageView imageView;

    public ImageMenuItemHolder(ViewGroup parent, SecondaryMenuItemHolder dataSource, MenuItemStateListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondary_menu_image, parent, false));
        this.dataSource = dataSource;
        this.listener = listener;

        shadowLayout = itemView.findViewById(R.id.item_secondary_menu_image_shadow_layout);
        bgView = itemView.findViewById(R.id.item_secondary_menu_image_bg);
        imageView = itemView.findViewById(R.id.item_secondary_menu_image_team_iv);


        shadowLayout.setOnFocusChangeListener(this);
        shadowLayout.setOnClickListener(this);
        shadowLayout.setOnKeyListener(this);
        // The shadow starts unselected, and updateShadowFocus switches it as focus changes.
        shadowLayout.setShadowSelected(false);
        shadowLayout.setShadowAlpha(0.8f);


    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        shadowLayout.updateShadowFocus(hasFocus);
        // The background's selected state follows focus, so its drawable state changes along with
        // it.
        bgView.setSelected(hasFocus);
        AnimPresets.FocusScaleAnimator.create().setScale(1.25f).animate(shadowLayout, hasFocus);
        ClickHelper
                .ifNotNull(getSeizePosition(), position -> {
                    if (listener != null) {
                        listener.onItemStateChanged(this, hasFocus, position.getSourcePosition());
                    }
                });
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of MENU is passed on. Key-up and every other key fall through to false
        // and keep their default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                if (menuKeyListener != null) {
                    // The listener's return value decides whether the event is consumed. The item
                    // is fetched from the data source again when the key arrives, so the listener
                    // may receive whatever getItem returns for that position, including null.
                    return menuKeyListener.onMenuItemKey(shadowLayout, dataSource.getItem(getSeizePosition().getSourcePosition()));
                }
            }
        }
        return false;
    }


    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition position) {
        BaseSecondaryMenuItemVM vm = dataSource.getItem(position.getSourcePosition());
        // When there is no model, no image load starts, so the view keeps whatever image it showed
        // last.
        if (vm == null) {
            return;
        }
        BaseSecondaryMenuItem item = vm.getModel();

        ImageLoader.loadImage(item.getItemImage(), imageView);
    }


    /**
     * This field is set only through setMenuKeyListener, and while it is null MENU presses are not
     * consumed.
     */
    private OnMenuKeyListener menuKeyListener;

    public void setMenuKeyListener(ImageMenuItemHolder.OnMenuKeyListener menuKeyListener) {
        this.menuKeyListener = menuKeyListener;
    }

    /**
     * Callback for MENU presses. It receives the focusable frame and the item's view model, and
     * returning true consumes the key.
     */
    public interface OnMenuKeyListener {
        boolean onMenuItemKey(View view, BaseSecondaryMenuItemVM baseSecondaryMenuItemVM);
    }
}
