/*
 * Shows the add entry of the secondary menu as an icon over a circular background inside a shadow
 * frame, and reacts to Palaemon focus changes on the icon. On a focus change it scales the shadow
 * frame, switches the icon and background drawables between their focused and normal variants, and
 * reports the change with the item's source position to the shared MenuItemStateListener. Binding
 * and clicks leave the view as it is, so its look depends only on focus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.item.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuItemStateListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2.SecondaryMenuItemHolder;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class AddMenuItemHolder extends SeizeViewHolder implements PalaemonFocusListener, View.OnClickListener {

    private SecondaryMenuItemHolder dataSource;
    private MenuItemStateListener listener;

    private ShadowLayout shadowLayout;
    private XImageView bgView;
    private XImageView teamImage;

    public AddMenuItemHolder(ViewGroup parent, SecondaryMenuItemHolder dataSource, MenuItemStateListener listener) {
        // The layout is inflated without attaching it to the parent, because the RecyclerView adds
        // the item view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_option_add, parent, false));

        this.dataSource = dataSource;
        this.listener = listener;

        shadowLayout = itemView.findViewById(R.id.item_menu_option_add_shadow_layout);
        bgView = itemView.findViewById(R.id.item_menu_option_add_bg_view);
        teamImage = itemView.findViewById(R.id.item_menu_option_add_team_iv);


        // Focus and click are wired to the icon view rather than the shadow frame, so the icon
        // must take focus for the effects below to run.
        teamImage.setOnPalaemonFocusListener(this);
        teamImage.setOnClickListener(this);
        // The shadow starts unselected with a half-transparent blue tint, and focus later drives
        // it through updateShadowFocus.
        shadowLayout.setShadowSelected(false);
        shadowLayout.setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        shadowLayout.setShadowAlpha(0.5f);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        shadowLayout.updateShadowFocus(hasFocus);
        // Focus scales the frame to 1.25, and the same call with hasFocus false handles losing
        // focus.
        AnimPresets.FocusScaleAnimator.create().setScale(1.25f).animate(shadowLayout, hasFocus);
        teamImage.setBackgroundResource(hasFocus ? R.drawable.icon_menu_addteam_foc : R.drawable.icon_menu_addteam_nor);
        bgView.setBackground(ResourceUtil.getAppDrawable(hasFocus ? R.drawable.circle_fade_bg_2fa0e3 : R.drawable.circle_stroke_bg_4d4d4d));
        // The report is routed through the holder's seize position, whose source position is the
        // index the listener receives. A null listener skips the report.
        ClickHelper
                .ifNotNull(getSeizePosition(), position -> {
                    if (listener != null) {
                        listener.onItemStateChanged(this, hasFocus, position.getSourcePosition());
                    }
                });
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void onClick(View v) {

    }
}
