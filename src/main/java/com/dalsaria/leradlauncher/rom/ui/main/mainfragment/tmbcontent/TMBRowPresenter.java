/*
 * Presents a home-page row that pairs a strip of category cards with a grid of content posters for
 * the selected category. configureAdapter fills the category adapter with TMBItemVM wrappers
 * tinted with the menu's gradient colors. createRowAdapter builds the content adapter from the
 * first category's items. When a category card is selected, onItemSelected clears the content
 * adapter and refills it with that category's items, so the grid follows the selection. Every
 * content item is stamped with the menu's CType at index 0 and rendered by TMBContentPresenter
 * through the shared class selector.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tmbcontent;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.HorizontalTypeContentGridView;
import com.dalsaria.leanback.component.widget.List2RowPresenter;
import com.dalsaria.leanback.component.widget.ListRow;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leanback.component.widget.Row;
import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.leanback.component.widget.SinglePresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTMB;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseListRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tmb.vm.TMBContentItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tmb.vm.TMBItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tmb.vm.TMBRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tmbcontent.presenter.TMBContentPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tmb.TmbViewHolderFactory;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页内容列表rowpresenter
 */
public class TMBRowPresenter extends BaseListRowPresenter<TMBRowVM> {
    private static final String TAG = "TMBRowPresenter";

    /**
     * Maps content item models to TMBContentPresenter; every content adapter built in
     * createRowAdapter uses it.
     */
    private final ClassPresenterSelector presenterSelector;

    public TMBRowPresenter() {
        super();
        // Category cards use a single presenter from TmbViewHolderFactory, separate from the
        // content selector below.
        setHoverCardPresenterSelector2(new SinglePresenterSelector(new TmbViewHolderFactory()));
        presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(TMBContentItemVM.class, new TMBContentPresenter());
    }

    /**
     * Left and right insets are 35 design units each, scaled horizontally through Axis.
     */
    @Override
    protected int getLeftDecorationSpace() {
        return Axis.scaleX(35);
    }

    @Override
    protected int getRightDecorationSpace() {
        return Axis.scaleX(35);
    }

    @Override
    public int getTypeHeight() {
        return Axis.scaleY(110);
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);
    }

    /**
     * Tunes only the content grid: it keeps up to 20 item views cached off screen and caps its top
     * padding at 50 scaled units.
     */
    @Override
    public void onCreateGridView(HorizontalGridView gridView1ChangeHorizontalGridView, HorizontalTypeContentGridView horizontalGridView) {
        super.onCreateGridView(gridView1ChangeHorizontalGridView, horizontalGridView);
        horizontalGridView.setItemViewCacheSize(20);
        horizontalGridView.setTopMaxPadding(Axis.scaleY(50));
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

        String s = "= onItemSelected= " + itemViewHolder.toString() + "|" + item.toString() + "|" + rowViewHolder.toString();
        // The second bridge adapter holds the content posters; only an ArrayObjectAdapter is
        // refilled, and any other adapter type leaves the content unchanged.
        ObjectAdapter objectAdapter = rowViewHolder.getBridgeAdapter2().getAdapter();
        if (objectAdapter != null) {
            if (objectAdapter instanceof ArrayObjectAdapter) {
                ArrayObjectAdapter arrayObjectAdapter = (ArrayObjectAdapter) objectAdapter;
                // Clearing first keeps items from the previously selected category from remaining
                // next to the new ones inserted at index 0.
                arrayObjectAdapter.clear();
                // row must be a TMBRowVM and item a TMBItemVM; the type is the same CType(0) that
                // createRowAdapter uses, so OptionDialog gets one type whichever category is
                // shown.
                int type = ((TMBRowVM) row).getFeed().getHomeMenu().getCType(0);
                List<Object> itemList = new ArrayList<>();
                CollectionHelper.forEach(((TMBItemVM) item).getModel().getItemList(), homeItemTMB -> {
                    TMBContentItemVM itemVM = new TMBContentItemVM(homeItemTMB);
                    itemVM.setType(type);
                    itemList.add(itemVM);
                });
                arrayObjectAdapter.addAll(0, itemList);
            }
        }
    }

    /**
     * Each HomeFeedTMB in the feed becomes a TMBItemVM carrying the menu's start and end colors,
     * which TMBCategoryViewHolder uses for its focus gradient and selected title.
     */
    @Override
    public void configureAdapter(ObjectAdapter objectAdapter, TMBRowVM row) {
        HomeMenu homeMenu = row.getFeed().getHomeMenu();
        List tmbItemVMS = row.convertItems(HomeFeedTMB.class, TMBItemVM::new);
        for (TMBItemVM tmbItemVM : (List<TMBItemVM>) tmbItemVMS) {
            tmbItemVM.setColors(homeMenu.getColorStart(), homeMenu.getColorEnd());
        }
        ((ArrayObjectAdapter) objectAdapter).addAll(0, tmbItemVMS);
    }

    /**
     * Runs before any selection, showing the first feed entry's items so the grid matches the card
     * that TMBCategoryViewHolder marks selected at position 0.
     */
    @Override
    public ObjectAdapter createRowAdapter(TMBRowVM rowModel, RowPresenter.ViewHolder rowViewHolder) {
        ArrayObjectAdapter objectAdapter = new ArrayObjectAdapter();
        objectAdapter.setPresenterSelector(presenterSelector);

        // Requires a non-empty feed whose first item is a HomeFeedTMB; an empty list throws here.
        HomeFeedTMB tmb = (HomeFeedTMB) rowModel.getFeed().getItemList().get(0);
        List<Object> itemList = new ArrayList<>();
        int type = rowModel.getFeed().getHomeMenu().getCType(0);
        CollectionHelper.forEach(tmb.getItemList(), homeItemTMB -> {
            TMBContentItemVM itemVM = new TMBContentItemVM(homeItemTMB);
            itemVM.setType(type);
            itemList.add(itemVM);
        });
        objectAdapter.addAll(0, itemList);
        return objectAdapter;
    }

    @Override
    protected int onCreateListRowViewResource() {
        return R.layout.main_content_tbm_row_view;
    }
}
