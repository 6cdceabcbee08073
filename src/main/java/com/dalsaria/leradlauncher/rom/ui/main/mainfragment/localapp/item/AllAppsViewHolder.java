/*
 * Renders the fixed all-apps tile in the home local-app row. The constructor inflates the item
 * layout and registers the holder as click and focus listener on the root ShadowLayout; onBindData
 * stores the view model, and onLoadData shows a fixed drawable instead of anything from the model.
 * A focus change scales the tile and reports the model's position in the shared ArrayObjectAdapter
 * to the AllAppsFocusListener, so the owner can move neighbouring tiles. A click posts a
 * navigation event on the bus and then sends several statistics reports.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalMineVM;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

public class AllAppsViewHolder extends BaseViewHolder2<HomeLocalMineVM> implements View.OnClickListener, View.OnFocusChangeListener {

    private final XImageView iconView;
    private final ShadowLayout shadowLayout;

    private AllAppsFocusListener focusListener;
    private ArrayObjectAdapter adapter;
    /**
     * Set in onBindData and looked up by equality in onFocusChange; if focus arrives before
     * binding, indexOf searches for null and returns -1 unless the adapter holds a null item.
     */
    private HomeLocalMineVM viewModel;

    public AllAppsViewHolder(ViewGroup parent, AllAppsFocusListener focusListener, ArrayObjectAdapter adapter) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_local_app_favorites_item, parent, false));
        this.focusListener = focusListener;
        this.adapter = adapter;
        iconView = view.findViewById(R.id.main_local_app_favorites_item_apps_iv);
        // The cast requires the layout's root view to be a ShadowLayout; any other root makes the
        // constructor throw ClassCastException.
        shadowLayout = (ShadowLayout) view;
        shadowLayout.setShadowSelected(true);
        shadowLayout.setOnClickListener(this);
        shadowLayout.setOnFocusChangeListener(this);
    }

    @Override
    public void onBindData(HomeLocalMineVM vm) {
        viewModel = vm;
    }

    @Override
    public void onLoadData(HomeLocalMineVM vm) {
        ImageLoader.loadResource(R.drawable.icon_home_my_apps, iconView);
    }

    @Override public void onRecycle() {

    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // The jump request is posted first, so it has already gone out even if one of the later
        // reporting calls throws.
        EventBus.getInstance().post(new HomeFirstScreenClickEvent("db://mineapp"));
        StatisticsManager.getInstance().reportCustomEvent(context, "click_allapps");
        StatisticsManager.getInstance().reportCustomEvent(context, "home_allapps");
        MobclickAgent.onEvent(context, ClickEventKeys.clickHomeMyapp);
        // This report tags the tap with model home_nav and funtype 2.
        new ReportBuilder().add("model", "home_nav")
                .add("funtype", "2")
                .report();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AnimPresets.FocusScaleAnimator.create().setScale(1.25f).animate(shadowLayout, hasFocus);
        // The index is the model's position among all row items, e.g. 3 when three items precede
        // it; the listener moves the items at index-1 and index+1.
        int index = adapter.getItems().indexOf(viewModel);
        focusListener.onItemFocus(v, hasFocus, index);
    }

    public interface AllAppsFocusListener {
        void onItemFocus(View view, boolean hasFodcus, int index);
    }
}
