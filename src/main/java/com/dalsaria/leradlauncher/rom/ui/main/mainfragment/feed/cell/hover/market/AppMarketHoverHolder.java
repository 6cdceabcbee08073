/*
 * Inflates the local-app hover layout and, on bind, shows the app market model's name in its one
 * text view; loading and recycling do nothing.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.cell.hover.market;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.appmarket.vm.MainAppMarketVM;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;

public class AppMarketHoverHolder extends BaseViewHolder2<MainAppMarketVM> {


    private final DBTextView nameText;

    public AppMarketHoverHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_local_app_item_hover, parent, false));
        nameText = (DBTextView) view.findViewById(R.id.item_hover_name_tv);
    }

    @Override
    public void onBindData(MainAppMarketVM contentVM) {
        // The model is read again on each bind, so a recycled holder shows the name of the view
        // model bound last.
        HomeFeedMAppMarket data = contentVM.getModel();
        nameText.setText(data.getName());
    }

    /**
     * Nothing more needs loading, since the name is already set in onBindData.
     */
    @Override
    public void onLoadData(MainAppMarketVM contentVM) {

    }

    @Override
    public void onRecycle() {

    }
}
