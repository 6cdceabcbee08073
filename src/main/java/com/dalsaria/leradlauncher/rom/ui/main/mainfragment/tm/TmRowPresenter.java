/*
 * Presents a home row with two strips: one category entry (TMItemVM) per HomeFeedTM in the row's
 * feed, and a strip of content cards (TMContentItemVM) built from one entry's items.
 * createRowAdapter fills the card adapter from the first feed entry, and configureAdapter fills
 * the adapter it is given with the category entries, each tinted with the menu's gradient colors.
 * When an entry is selected, onItemSelected empties the adapter behind the row's second bridge
 * adapter and refills it with that entry's items. Both card builders stamp every card with the
 * menu's getCType(0) value, and the shared presenterSelector sends each card to
 * TmContentPresenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.HorizontalTypeContentGridView;
import com.dalsaria.leanback.component.widget.List2RowPresenter;
import com.dalsaria.leanback.component.widget.ListRow;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leanback.component.widget.Row;
import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseListRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm.TMContentItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm.TMItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm.TMRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.view.TmContentPresenter;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

//体坛
public class TmRowPresenter extends BaseListRowPresenter<TMRowVM> {

    public static final String TAG = "TmRowPresenter";
    /**
     * Shared by every adapter createRowAdapter returns; it registers only TMContentItemVM, so
     * those adapters are meant to hold content cards.
     */
    private final ClassPresenterSelector presenterSelector = new ClassPresenterSelector();

    public TmRowPresenter() {
        // Registered once here, so every row this presenter creates reuses the same
        // TmContentPresenter instance.
        presenterSelector.addClassPresenter(TMContentItemVM.class, new TmContentPresenter());
    }

    @Override
    protected int getLeftDecorationSpace() {
        return Axis.scaleX(35);
    }

    @Override
    protected int getRightDecorationSpace() {
        return Axis.scaleX(235);
    }

    @Override
    public int getTypeHeight() {
        return Axis.scaleY(110);
    }

    @Override
    public void onCreateGridView(HorizontalGridView horizontalGridView, HorizontalTypeContentGridView horizontalTypeContentGridView) {
        super.onCreateGridView(horizontalGridView, horizontalTypeContentGridView);
        // Item views, paddings and the decoration spaces above are given in design units and
        // converted by Axis for the actual screen.
        horizontalTypeContentGridView.setItemViewCacheSize(20);
        horizontalTypeContentGridView.setBottomMaxPadding(Axis.scaleY(60));
        horizontalTypeContentGridView.setTopMaxPadding(Axis.scaleY(50));
    }

    @Override
    protected void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, List2RowPresenter.ViewHolder rowViewHolder, ListRow row) {
        super.onItemClicked(itemViewHolder, item, rowViewHolder, row);
    }

    @Override
    protected void onItemClicked2(Presenter.ViewHolder itemViewHolder, Object item, List2RowPresenter.ViewHolder rowViewHolder, ListRow row) {
        super.onItemClicked2(itemViewHolder, item, rowViewHolder, row);
    }

    @Override
    protected void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, List2RowPresenter.ViewHolder rowViewHolder, Row row) {
        super.onItemSelected(itemViewHolder, item, rowViewHolder, row);
        // The card strip sits behind the second bridge adapter, so a new selection rebuilds it in
        // place rather than creating a new adapter.
        ObjectAdapter bridgeAdapter = rowViewHolder.getBridgeAdapter2().getAdapter();
        // The instanceof test also rejects null; any other adapter type leaves the strip
        // unchanged.
        if (bridgeAdapter != null && bridgeAdapter instanceof ArrayObjectAdapter) {
            ArrayObjectAdapter arrayObjectAdapter = (ArrayObjectAdapter) bridgeAdapter;
            // Clearing first drops the previous entry's cards; without it, the newly selected
            // entry's cards would be added in front of the old ones.
            arrayObjectAdapter.clear();
            // Always menu index 0, the same value createRowAdapter uses, so a card's type does not
            // depend on which entry is selected.
            final int cType = ((TMRowVM) row).getFeed().getHomeMenu().getCType(0);
            List<TMContentItemVM> data = new ArrayList<>();
            // The selected item must be a TMItemVM, because its model's item list supplies the new
            // cards.
            CollectionHelper.forEach(((TMItemVM) item).getModel().getItemList(), tm -> {
                TMContentItemVM vm = new TMContentItemVM(tm);
                vm.setType(cType);
                data.add(vm);
            });
            arrayObjectAdapter.addAll(0, data);
        }
    }


    @Override
    public void configureAdapter(ObjectAdapter adapter, TMRowVM tmRowVM) {
        HomeMenu homeMenu = tmRowVM.getFeed().getHomeMenu();
        // Each HomeFeedTM in the feed becomes one category entry, in feed order.
        List<TMItemVM> tmItemVMS = tmRowVM.convertItems(HomeFeedTM.class, TMItemVM::new);
        for (TMItemVM vm : tmItemVMS) {
            // TmMediaViewHolder uses these two colors for the focused gradient background and for
            // the title of the selected entry.
            vm.setColors(homeMenu.getColorStart(), homeMenu.getColorEnd());
        }
        ((ArrayObjectAdapter) adapter).addAll(0, tmItemVMS);
    }

    @Override
    public ObjectAdapter createRowAdapter(TMRowVM tmMediaRowVM, RowPresenter.ViewHolder holder) {
        ArrayObjectAdapter arrayObjectAdapter = new ArrayObjectAdapter();
        // Set before any items are added, so every card can be matched to its presenter.
        arrayObjectAdapter.setPresenterSelector(presenterSelector);
        // The feed needs at least one entry (home builds no row from a feed without items); the
        // entry's items may be fewer than three.
        HomeFeedTM homeFeedTM = (HomeFeedTM) tmMediaRowVM.getFeed().getItemList().get(0);
        List<TMContentItemVM> data = new ArrayList<>();
        // For example, if getCType(0) returns 3, each card in this strip has type 3, which later
        // reaches the option dialog on the menu key.
        final int cType = tmMediaRowVM.getFeed().getHomeMenu().getCType(0);
        CollectionHelper.forEach(homeFeedTM.getItemList(), tm -> {
            TMContentItemVM vm = new TMContentItemVM(tm);
            vm.setType(cType);
            data.add(vm);
        });
        // Cards 0 and 2, where present, start highlighted; cards rebuilt in onItemSelected do not
        // get this flag.
        if (data.size() > 0) {
            data.get(0).setHighlighted(true);
        }
        if (data.size() > 2) {
            data.get(2).setHighlighted(true);
        }
        arrayObjectAdapter.addAll(0, data);
        return arrayObjectAdapter;
    }


    @Override
    protected int onCreateListRowViewResource() {
        // The layout that hosts both strips of this row.
        return R.layout.main_content_tbm_row_view;
    }
}
