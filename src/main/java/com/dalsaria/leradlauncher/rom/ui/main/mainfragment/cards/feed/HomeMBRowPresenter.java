/*
 * Presents one home-feed row of HomeFeedMB items. getRowItems asks the current rowViewModel to
 * convert its HomeFeedItem entries through itemMapper, and bindRow inserts the result at the front
 * of the row adapter. itemMapper picks one of four view-model classes for each item and copies the
 * menu type plus either the feed id or the menu title from rowViewModel, so rowViewModel must be
 * set before any items are converted. Hover cards come from MBRowViewHolderFactory, and
 * rowDataSource is filled in afterwards by Dagger member injection.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.feed;

import android.content.Context;

import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.SinglePresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseListRowPresenter2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.FeedPresenterImpl;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.feed.card.holder.MBRowViewHolderFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBLargeVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBRecommendLargeVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBRowAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBSmallRecommendVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBSmallVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.xfunc.func.Converter;

import java.util.List;

import javax.inject.Inject;

public class HomeMBRowPresenter extends BaseListRowPresenter2<MBRowAdapter> {
    /**
     * Set by HomeMBRowPresenter_MembersInjector after construction, so it is still null while the
     * constructor runs.
     */
    @Inject
    FeedPresenterImpl rowDataSource;

    /**
     * The same converter is used by getRowItems and handed out by getItemConverter. It casts every
     * item to HomeFeedMB, so any other HomeFeedItem subtype passed in throws ClassCastException.
     */
    private Converter<HomeFeedItem, MainRowItemVM> itemMapper = item -> {
        HomeFeedMB mb = (HomeFeedMB) item;

        MainRowItemVM vm;
        Integer sType = mb.getsType();
        // IType 1 selects the small variants and any other value selects the large ones; within
        // each, sType 2 selects the recommend variant. Example: IType 1 with sType null gives
        // MBSmallVM, and IType 3 with sType 2 gives MBRecommendLargeVM.
        if (mb.getIType() == 1) {
            // sType is a boxed Integer and may be null. The null check comes first so unboxing
            // cannot throw, and a null value falls through to the non-recommend branch.
            if (sType != null && sType == 2) {
                MBSmallRecommendVM model = new MBSmallRecommendVM(mb);
                model.setType(rowViewModel.getMenuType());
                // Recommend variants carry the feed id as rid, while the plain variants get the
                // menu title instead.
                model.setRid(rowViewModel.getFeedId());
                vm = model;
            } else {
                MBSmallVM model = new MBSmallVM(mb);
                model.setType(rowViewModel.getMenuType());
                model.setMenuTitle(rowViewModel.getMenuTitle());
                vm = model;
            }
        } else {
            if (sType != null && sType == 2) {
                MBRecommendLargeVM model = new MBRecommendLargeVM(mb);
                model.setType(rowViewModel.getMenuType());
                model.setRid(rowViewModel.getFeedId());
                vm = model;
            } else {
                MBLargeVM model = new MBLargeVM(mb);
                model.setType(rowViewModel.getMenuType());
                model.setMenuTitle(rowViewModel.getMenuTitle());
                vm = model;
            }
        }

        return vm;
    };

    public HomeMBRowPresenter(Context context) {
        super(5, context);
        new ClassPresenterSelector();
        setHoverCardPresenterSelector(new SinglePresenterSelector(new MBRowViewHolderFactory()));
        // The top padding of the expanded selected row is 100 units passed through Axis.scaleY.
        setsExpandedSelectedRowTopPadding(Axis.scaleY(100));
    }

    @Override
    protected boolean hoverCardAlignWithItem() {
        // Returning true turns on hover-card alignment with the item in the base presenter.
        return true;
    }

    @Override
    public void bindRow(ObjectAdapter adapter, MBRowAdapter rowAdapter) {
        // Ignores both parameters and writes to the rowAdapter field. Inserting at index 0 places
        // the converted items ahead of anything already in it. The items come from getRowItems,
        // which returns null while rowViewModel is unset.
        this.rowAdapter.addAll(0, getRowItems());
    }

    @Override
    public List<MainRowItemVM> getRowItems() {
        // Null when no rowViewModel is bound; otherwise the view model converts its items, typed
        // as HomeFeedItem, with itemMapper.
        return rowViewModel == null ? null : rowViewModel.convertItems(HomeFeedItem.class, itemMapper);
    }

    @Override
    public Converter<HomeFeedItem, MainRowItemVM> getItemConverter() {
        return itemMapper;
    }

    @Override
    public void onCreateGridView(HorizontalGridView horizontalGridView) {
        super.onCreateGridView(horizontalGridView);
    }
}
