/*
 * Presents a single-picture row. The row view model converts its items with one mapper, which
 * casts each item to HomeFeedMPicture and wraps it in a small or large picture view model that
 * carries the menu's type and title. getItemConverter and getRowItems both use that same mapper,
 * so both paths yield the same kind of models. bindRow inserts the converted models at the front
 * of the row adapter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.singlepic;

import android.content.Context;

import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMPicture;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseListRowPresenter2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.singlepic.vm.SinglePicLargeVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.singlepic.vm.SinglePicRowAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.singlepic.vm.SinglePicSmallVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.xfunc.func.Converter;

import java.util.List;

public class MainRowsPresenter extends BaseListRowPresenter2<SinglePicRowAdapter> {
    /**
     * Every item must be a HomeFeedMPicture, or the cast throws ClassCastException; the menu's
     * CType at index 0 is applied to every item in the row.
     */
    private Converter<HomeFeedItem, MainRowItemVM> itemMapper = i -> {
        HomeFeedMPicture picture = (HomeFeedMPicture) i;
        HomeMenu homeMenu = rowViewModel.getFeed().getHomeMenu();
        MainRowItemVM m;

        // iType 1 selects the small picture model; any other value, 0 included, falls to the large
        // one.
        if (picture.getIType() == 1) {
            SinglePicSmallVM singlePicVM = new SinglePicSmallVM(picture);
            singlePicVM.setType(homeMenu.getCType(0));
            singlePicVM.setMenuTitle(homeMenu.getTitle());
            m = singlePicVM;
        } else {
            SinglePicLargeVM singlePicLargeVM = new SinglePicLargeVM(picture);
            singlePicLargeVM.setType(homeMenu.getCType(0));
            singlePicLargeVM.setMenuTitle(homeMenu.getTitle());
            m = singlePicLargeVM;
        }
        return m;
    };

    public MainRowsPresenter(Context context) {
        super(context);
        setsExpandedRowNoHovercardBottomPadding(Axis.scaleY(100));
        setsExpandedSelectedRowTopPadding(Axis.scaleY(100));
    }

    @Override
    public Converter<HomeFeedItem, MainRowItemVM> getItemConverter() {
        return itemMapper;
    }

    @Override
    public List<MainRowItemVM> getRowItems() {

        return rowViewModel.convertItems(HomeFeedItem.class, itemMapper);
    }

    @Override
    public void bindRow(ObjectAdapter rowAdapter, SinglePicRowAdapter row) {
        // Ignores both arguments and inserts freshly converted items into this presenter's own
        // rowAdapter at index 0, ahead of any entries already there.
        this.rowAdapter.addAll(0, getRowItems());
    }
}
