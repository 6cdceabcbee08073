/*
 * Shows one content card: a poster and an optional caption taken from the card's HomeItemTM. The
 * constructor inflates and sizes the card, and it routes focus changes on the inner shadow frame
 * to a highlight preset. onLoadData sets the caption, and onBindData loads the poster and attaches
 * a click listener and a menu-key listener to the shadow frame. The click listener opens the
 * item's jump config, and the menu key opens the option dialog for the item. The root view must be
 * an AutoChangWidthLayout, with a collapsed width of 445 and an expanded width of 600 design
 * units.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.view;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeItemTM;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.AutoChangWidthLayout;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.OptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm.TMContentItemVM;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;

public class TmContentViewHolder extends BaseViewHolder2<TMContentItemVM> implements View.OnFocusChangeListener {

    private final DBImageView posterView;
    private final DBTextView titleView;
    private final ShadowLayout shadowLayout;

    public TmContentViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_sport_content, parent, false));
        posterView = view.findViewById(R.id.main_sport_content_poster_iv);
        titleView = view.findViewById(R.id.main_sport_content_title_tv);
        shadowLayout = view.findViewById(R.id.main_sport_content_fl);
        // Focus is tracked on the inner shadow frame, not on the root, so the highlight follows
        // the element that actually takes focus.
        shadowLayout.setOnFocusChangeListener(this);
        shadowLayout.setShadowSelected(true);
        ViewUtils.clearView(posterView);
        ((AutoChangWidthLayout) view).setCollapsedWidth(Axis.scaleX(445));
        ((AutoChangWidthLayout) view).setExpandedWidth(Axis.scaleX(600));
        // The same preset is set up here and then driven in onFocusChange, so the view is prepared
        // before the first focus change arrives.
        HighlightPresets.leftZoom5NoShadow.get().setupView(shadowLayout);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The card starts at the collapsed width.
        layoutParams.width = Axis.scaleX(445);
        layoutParams.height = Axis.scaleX(250);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onLoadData(TMContentItemVM TMContentItemVM) {
        String title = TMContentItemVM.getModel().getImgDes();
        // Only null hides the caption; an empty string still shows an empty, visible caption.
        if (title != null) {
            titleView.setText(title);
            // Checking visibility first means setVisibility is called only when the state actually
            // changes.
            if (titleView.getVisibility() != View.VISIBLE) {
                titleView.setVisibility(View.VISIBLE);
            }
        } else {
            if (titleView.getVisibility() == View.VISIBLE) {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        HighlightPresets.leftZoom5NoShadow.get().dispatchFocus(shadowLayout, hasFocus);
    }

    @Override
    public void onBindData(final TMContentItemVM vm) {
        final HomeItemTM item = vm.getModel();
        // No image load starts when the URL is empty.
        if (!TextFormatUtil.isEmpty(item.getImgUrl())) {
            ImageLoader.loadImage(item.getImgUrl(), posterView);
        }

        // The listeners are created again on each bind, so they capture the item that is currently
        // bound rather than an earlier one.
        shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpRouter.jumpByConfig(v.getContext(), item.getJumpConfig());
            }
        });

        // Menu key opens the option dialog for this item
        shadowLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of MENU is consumed; every other key returns false, so normal
                // focus navigation still works.
                if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // vm.getType() is the type value that TmRowPresenter stamped on the card.
                    OptionDialog.create(v.getContext(), vm.getType(), null, item.getVId()).showAt(v);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onRecycle() {
    }
}
