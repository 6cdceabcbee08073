/*
 * Presents one app market row. Each HomeFeedItem in the row view model becomes a MainAppMarketVM
 * by casting it to HomeFeedMAppMarket, and bindRow inserts the converted items at the start of the
 * row adapter. The constructor sets the expanded row padding once, and refresh asks the adapter to
 * redraw.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.appmarket;

import android.content.Context;

import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseListRowPresenter2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.appmarket.vm.AppMarketRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.appmarket.vm.MainAppMarketVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.xfunc.func.Converter;

import java.util.List;

public class AppMarketRowPresenter extends BaseListRowPresenter2<AppMarketRowVM> {
    /**
     * Throws ClassCastException for any feed item that is not a HomeFeedMAppMarket.
     */
    private Converter<HomeFeedItem, MainRowItemVM> converter = homeFeedItem -> new MainAppMarketVM((HomeFeedMAppMarket) homeFeedItem);

    public AppMarketRowPresenter(Context context) {
        super(5, context);
        setsExpandedRowNoHovercardBottomPadding(Axis.scaleY(100));
        setsExpandedSelectedRowTopPadding(Axis.scaleY(100));
    }

    @Override
    public Converter<HomeFeedItem, MainRowItemVM> getItemConverter() {
        return converter;
    }

    @Override
    public List<MainRowItemVM> getRowItems() {
        // Reads the inherited rowViewModel field, so it needs a row view model to be set already.
        return rowViewModel.convertItems(HomeFeedItem.class,converter);
    }

    public List<MainAppMarketVM> getAppMarketVms() {
        if (rowViewModel==null){
            // Returns null, not an empty list, when no row view model is set.
            return null;
        }
        return rowViewModel.convertItems(HomeFeedItem.class, homeFeedItem -> new MainAppMarketVM((HomeFeedMAppMarket) homeFeedItem));
    }

    public void refresh() {
        // Does nothing until the row adapter exists.
        if (rowAdapter != null)
            rowAdapter.notifyChanged();
    }

    @Override
    public void onCreateGridView(HorizontalGridView gridView) {
        super.onCreateGridView(gridView);
    }

    @Override
    public void bindRow(ObjectAdapter rowAdapter, AppMarketRowVM rowViewModel) {
        // Ignores both parameters and uses the inherited fields instead. Items go in at index 0,
        // ahead of anything already in the adapter.
        this.rowAdapter.addAll(0,getRowItems());
    }

}
