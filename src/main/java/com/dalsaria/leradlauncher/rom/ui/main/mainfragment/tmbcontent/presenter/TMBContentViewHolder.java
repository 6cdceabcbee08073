package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tmbcontent.presenter;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeItemTMB;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite.OptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tmb.vm.TMBContentItemVM;
import com.dalsaria.palaemon.view.DBImageView;
import com.ralrerix.launcher.home.R;

/**
 * Poster tile for one HomeItemTMB in the content list. MENU opens the options dialog and a click
 * follows the item's jump config.
 */
public class TMBContentViewHolder extends BaseViewHolder2<TMBContentItemVM> implements View.OnFocusChangeListener {
    private final DBImageView posterView;
    private boolean highlighted;

    public TMBContentViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_media_content, parent, false));
        posterView = view.findViewById(R.id.main_media_content_poster_iv);
        posterView.setOnFocusChangeListener(this);
        ViewUtils.clearView(posterView);
        ((ShadowLayout) view).setShadowVisible(true);
        HighlightPresets.leftZoom5.get().setupView(view);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onBindData(TMBContentItemVM data) {
        String s = TMBContentViewHolder.class.getName() + "----------------onInstantBindViewHolder: " + data.getModel();
        HomeItemTMB item = data.getModel();
        highlighted = data.isHighlighted();
        // Listeners are set again on every bind so they capture the current item, not one from a
        // recycled view. Only MENU key-down is consumed; key-up and all other keys return false
        // and pass on.
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                OptionDialog.create(v.getContext(), data.getType(),
                        null, item.getVId())
                        .showAt(v);
                return true;
            }
            return false;
        });

        view.setOnClickListener(v -> {
            JumpRouter.jumpByConfig(view.getContext(), item.getJumpConfig());
        });
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public void onLoadData(TMBContentItemVM data) {
        HomeItemTMB item = data.getModel();
        // No image load starts when the URL is empty.
        if (!TextFormatUtil.isEmpty(item.getImgUrl())) {
            ImageLoader.loadImage(item.getImgUrl(), posterView);
        }
    }
}
