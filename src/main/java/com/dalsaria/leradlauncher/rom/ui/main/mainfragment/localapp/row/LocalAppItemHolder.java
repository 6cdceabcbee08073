/*
 * Binds one app tile in the home screen's local-app row and turns input on it into events. The
 * inflated layout's root acts as the ShadowLayout that gets clicks, key presses and focus changes.
 * The holder keeps the bound view model and its bind position. It reports focus moves and menu-key
 * presses to an ItemActionListener, using the item's current index in the shared adapter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.row;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppVM;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

public class LocalAppItemHolder extends BaseViewHolder2<HomeLocalAppVM> implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {
    public final XImageView iconView;
    private final ShadowLayout shadowLayout;
    /**
     * Gets focus moves and menu-key presses; LocalAppPresenter passes itself here when it creates
     * the holder.
     */
    private final LocalAppItemHolder.ItemActionListener listener;
    private HomeLocalAppVM item;
    /**
     * Adapter shared with the presenter; indexes for statistics keys, the menu and the focus
     * animation are looked up in it on each event, not taken from position.
     */
    private ArrayObjectAdapter adapter;
    /**
     * Position given to onBindDataAt; read only by the focus check in onFocusChange.
     */
    private int position;
    private DBTextView titleView;//应用名称

    public LocalAppItemHolder(ViewGroup parent, LocalAppItemHolder.ItemActionListener listener, ArrayObjectAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_local_app_item, parent, false));
        this.listener = listener;
        this.adapter = adapter;
        iconView = (XImageView) view.findViewById(R.id.main_local_app_item_app_icon_iv);
        ViewUtils.setViewState(iconView, ResourceUtil.pxToDp(30.0F));
        // The layout's root is cast to ShadowLayout and doubles as the focusable tile, so every
        // listener goes on it rather than on the icon.
        shadowLayout = (ShadowLayout) view;
        shadowLayout.setShadowSelected(true);
        shadowLayout.setOnClickListener(this);
        shadowLayout.setOnKeyListener(this);
        shadowLayout.setOnFocusChangeListener(this);
        titleView = (DBTextView) view.findViewById(R.id.main_local_app_item_title_tv);
    }

    @Override
    public void onBindData(HomeLocalAppVM item) {
        // Only stores the view model; icon and name are filled in onLoadData, and onClick, onKey
        // and onFocusChange read this field.
        this.item = item;
    }

    @Override
    public void onLoadData(HomeLocalAppVM item) {
        // Expects the view model's model to hold a HomeLocalApp; its icon goes through ImageLoader
        // and its name into the title.
        HomeLocalApp app = item.getModel().getHomeLocalApp();
        ImageLoader.loadObject(app.getIcon(),iconView);
        titleView.setText(app.getAppName());
    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void onClick(View v) {
        // A click before any bind does nothing.
        if (item == null) return;
        Context context = v.getContext();
        String packageName = item.getModel().getHomeLocalApp().getPackageName();
        EventBus.get().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.APP_SHORTCUT, packageName));

        /**
         * 点击记录统计
         */
        int indexClick = adapter.getItems().indexOf(item);
        // Keys use the adapter index minus one, so an item at adapter index 3 reports click_myapp2
        // and home_myapp_2.
        String key = "click_myapp" + (indexClick - 1);
        StatisticsManager.getInstance().reportCustomEvent(context,key);
        key = "home_myapp_" + (indexClick - 1);
        StatisticsManager.getInstance().reportCustomEvent(context,key);

        MobclickAgent.onEvent(context, ClickEventKeys.clickHomeApp);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Scales the tile up to 1.25 when focus arrives and back when it leaves.
        AnimPresets.FocusScaleAnimator.create()
                .setScale(1.25F)
                .animate(shadowLayout, hasFocus);
        HomeLocalApp homeLocalApp = item.getModel().getHomeLocalApp();
        if (hasFocus && position <= 3 && homeLocalApp != null) {
            homeLocalApp.isRemoveAble();
        }
        int index = adapter.getItems().indexOf(item);
        // Passes the raw adapter index, unlike onClick and onKey, which subtract one; the
        // presenter shifts the tiles at index-1 and index+1.
        listener.onFocusMoved(v, hasFocus, index);
        if (hasFocus) {
            // The title scrolls only while the tile has focus.
            titleView.startMarquee();
        } else {
            titleView.stopMarquee();
        }

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only the key-down of MENU is handled; it is consumed only when a listener exists,
        // otherwise it falls through as unhandled.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_MENU) {
            if (listener != null) {
                int indexClick = adapter.getItems().indexOf(item);
                // Sends the adapter index minus one, the same offset used for the statistics keys;
                // the presenter hands it to the dialog as its offset.
                listener.onMenuKey(v, item, indexClick-1);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindDataAt(HomeLocalAppVM data, int position) {
        // The base binding runs first; position is then saved for onFocusChange.
        super.onBindDataAt(data,position);
        this.position = position;
    }

    /**
     * Implemented by LocalAppPresenter; positions come from the shared adapter's item list.
     */
    public interface ItemActionListener {
        void onMenuKey(View view, HomeLocalAppVM item, int position);

        void onFocusMoved(View view, boolean hasFocus, int position);
    }


}
