/*
 * Drives the add-app tile in the home local-app row. The constructor inflates the item layout,
 * makes the root focusable and registers the holder as click and focus listener on the root
 * ShadowLayout. onBindData stores the view model, and onLoadData shows its model's title. A focus
 * change scales the tile, reports the model's position in the shared adapter to the
 * AddFocusListener, and starts or stops the title marquee. A click posts an add-shortcut jump
 * event and then sends statistics and analytics events.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ClickEventKeys;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppManagerVM;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;
import com.umeng.analytics.MobclickAgent;

public class LocalAppAddViewHolder extends BaseViewHolder2<HomeLocalAppManagerVM> implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Public, unlike the other views, so code outside the holder can reach the icon.
     */
    public final XImageView appIconView;
    private final ShadowLayout shadowLayout;

    private ArrayObjectAdapter itemsAdapter;
    private AddFocusListener focusListener;
    private DBTextView titleView;

    /**
     * Set in onBindData; until then onFocusChange searches the adapter for null.
     */
    private HomeLocalAppManagerVM viewModel;

    public LocalAppAddViewHolder(ViewGroup parent, AddFocusListener addFocusListener, ArrayObjectAdapter
            itemsAdapter) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_local_app_add_item, parent, false));
        // Makes the root focusable in code whatever the layout declares, so focus, and with it
        // onFocusChange, can reach the tile.
        view.setFocusable(true);
        this.itemsAdapter = itemsAdapter;
        this.focusListener = addFocusListener;
        shadowLayout = (ShadowLayout) view;
        appIconView = view.findViewById(R.id.main_local_app_item_app_add_iv);
        shadowLayout.setShadowSelected(true);
        shadowLayout.setOnClickListener(this);
        shadowLayout.setOnFocusChangeListener(this);
        titleView = view.findViewById(R.id.main_local_app_item_app_add_title_tv);
    }

    @Override
    public void onBindData(HomeLocalAppManagerVM vm) {
        viewModel = vm;
    }

    @Override
    public void onLoadData(HomeLocalAppManagerVM vm) {
        // Only the title comes from the model; this method leaves the icon as the layout sets it.
        titleView.setText(vm.getModel().getTitle());
    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        onAddAppClicked(context);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AnimPresets.FocusScaleAnimator.create()
                .setScale(1.25f)
                .animate(shadowLayout, hasFocus);
        // Equality lookup in the row's items; if the model is absent this is -1, and the listener
        // then moves item -2.
        int index = itemsAdapter.getItems()
                .indexOf(viewModel);
        focusListener.onItemFocus(v, hasFocus, index);
        // The marquee runs only while the tile is focused, so a long title scrolls just on the
        // selected tile.
        if (hasFocus) {
            titleView.startMarquee();
        } else {
            titleView.stopMarquee();
        }
    }

    private void onAddAppClicked(Context context) {
        // The jump type selects the add-shortcut screen; the reporting calls follow the post.
        EventBus.getInstance()
                .post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.ADD_APP_SHORTCUT));
        StatisticsManager.getInstance()
                .reportCustomEvent(context, "click_addapp");
        StatisticsManager.getInstance()
                .reportCustomEvent(context, "home_myapp_addapp");
        MobclickAgent.onEvent(context, ClickEventKeys.clickHomeAddapp);
    }

    public interface AddFocusListener {
        void onItemFocus(View view, boolean hasFocus, int index);
    }

}
