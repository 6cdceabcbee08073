/*
 * A settings-menu title item that uses the view_player_settings_menu_title_item layout. init sets
 * the item size to 422 by 180 and caches the title text view, so setTitle works only after init
 * has run. Focus changes are ignored.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.view.itemview.menutitle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.BaseItemView;
import com.ralrerix.launcher.home.R;

public class MenuTitleSettingsItemView extends BaseItemView {

    public MenuTitleSettingsItemView(Context context) {
        super(context);
    }

    public MenuTitleSettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuTitleSettingsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private XTextView titleView;

    @Override
    public int getLayoutResId() {
        return R.layout.view_player_settings_menu_title_item;
    }

    @Override
    public void init() {
        setItemSize(422, 180);
        titleView = findViewById(R.id.view_menu_title_item_tv);
    }

    @Override
    public void onItemFocus(View v, boolean hasFocus) {

    }

    /**
     * Null or empty titles, as judged by TextFormatUtil.isEmpty, leave the current text unchanged
     * rather than clearing it. If init has not yet set titleView, a non-empty title throws
     * NullPointerException.
     */
    public void setTitle(String title) {
        if (!TextFormatUtil.isEmpty(title)) {
            titleView.setText(title);
        }
    }
}
