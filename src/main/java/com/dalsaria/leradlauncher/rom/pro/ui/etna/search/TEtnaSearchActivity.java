/*
 * Shows search results in a horizontal list or jumps straight to a target. onCreate injects and
 * binds the presenter and builds the list adapters in init. handleIntent then either takes a ready
 * TSearchEtnaExportRoot from the "object" extra or asks the presenter to load one by the "id"
 * extra. Both paths end in bindRoot, which jumps and finishes, finishes on no results, or sizes
 * and shows the list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item.AppItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item.FitnessItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item.SportMatchItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item.VideoItemAdapter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizeItemFactory;

import java.util.List;

import javax.inject.Inject;

public class TEtnaSearchActivity extends BaseActivity implements SearchContract.View2 {
    private XRelativeLayout rootLayout;

    private XTextView keyWordsView;

    private XTextView hintView;
    private XHorizontalRecyclerView resultRecyclerView;
    private FocusRefreshAdapter<TSearchEtnaItem> resultAdapter;

    /**
     * Holds the root from the latest intent's "object" extra, or null while a result is loaded by
     * id. showSearchResult binds its argument without storing it here.
     */
    private TSearchEtnaExportRoot root;

    @Inject
    SearchPresenter presenter;

    /**
     * Intents built here carry only "id", so handleIntent always loads them through the presenter.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, TEtnaSearchActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * A null root returns at once, which is the case in onCreate and onNewIntent while a load by
     * id is pending.
     */
    private void bindRoot(TSearchEtnaExportRoot root) {
        if (root == null) {
            return;
        }

        // A root-level jump config overrides the list: the page jumps and closes without binding
        // any text or items.
        JumpConfig jumpConfig = root.getJumpConfig();
        if (jumpConfig != null) {
            JumpRouter.jumpByConfig(this, jumpConfig);
            finish();
            return;
        }

        keyWordsView.setText(root.getInput());
        hintView.setText(root.getDescribe());
        List<TSearchEtnaItem> itemList = root.getItemList();
        // With no items, a toast is shown and the adapter's current items are cleared before
        // setItems(null). The second isEmpty check below then finishes the page.
        if (CollectionHelper.isEmpty(itemList)) {
            showToast(ResourceUtil.getAppString(R.string.etna_search_no_result));
            resultAdapter.getItems().clear();
            resultAdapter.setItems((List<TSearchEtnaItem>) null);
        } else {
            resultAdapter.setItems(itemList);
        }

        // There are three outcomes: no items finishes the page, exactly one item jumps to that
        // item's config and finishes, and more than one shows the list.
        if (CollectionHelper.isEmpty(itemList)) {
            finish();
        } else if (itemList.size() != 1) {
            // rootLayout is shown only in this multi-item branch.
            ViewUtils.show(rootLayout);
            int size = itemList.size();
            // The width per item comes from the first item's type only, so a mixed list is sized
            // as if every item had that type. A type that matches none of the four cases leaves
            // width at 0, so only the gaps and padding remain.
            TSearchEtnaType type = TSearchEtnaType.convert(itemList.get(0).getSearchEtnaType());
            int width = 0;
            switch (type) {
                case APP:
                    width = 252;
                    break;
                case FITNESS:
                    width = 232;
                    break;
                case FILM:
                    width = 252;
                    break;
                case SPORT_MATCH:
                    width = 534;
                    break;
            }
            // The total width is the items plus 30 per gap plus 240. For example, three APP items
            // give 252*3 + 2*30 + 240 = 1056.
            resultRecyclerView.setGonWidth(width * size + (size - 1) * 30 + 240);
            resultAdapter.notifyDataSetChanged();

            // selectedPosition is treated as 1-based: 3 selects index 2, while both 0 and 1 select
            // index 0.
            int selectedPosition = root.getSelectedPosition();
            if (selectedPosition != 0) {
                resultRecyclerView.setSelectedPosition(selectedPosition - 1);
            } else {
                resultRecyclerView.setSelectedPosition(0);
            }
        } else {
            // With a single item the adapter was still filled above, but the page jumps to that
            // item's config and closes.
            JumpRouter.jumpByConfig(this, itemList.get(0).getJumpConfig());
            finish();
        }
    }


    private void init() {
        rootLayout = findViewById(R.id.activity_t_etna_search_rl);

        keyWordsView = findViewById(R.id.activity_t_etna_search_key_words_tv);
        hintView = findViewById(R.id.activity_t_etna_search_hint_tv);

        resultRecyclerView = findViewById(R.id.activity_t_etna_search_rv);
        resultRecyclerView.setActivated(true);
        LazyLoadAdapter lazyAdapter = new LazyLoadAdapter();
        lazyAdapter.setHasLazyLoad(true);
        resultAdapter = new FocusRefreshAdapter<>();
        // The mapper returns each item's getSearchEtnaType code, which selects whichever of the
        // four factories below was registered under the same TSearchEtnaType code.
        resultAdapter.setTypeMapper(TSearchEtnaItem::getSearchEtnaType);
        resultAdapter.registerFactory(TSearchEtnaType.FILM.getCode(), new VideoItemAdapter(this, resultAdapter));
        resultAdapter.registerFactory(TSearchEtnaType.APP.getCode(), new AppItemAdapter(this, resultAdapter));
        resultAdapter.registerFactory(TSearchEtnaType.SPORT_MATCH.getCode(), new SportMatchItemAdapter(this, resultAdapter));
        resultAdapter.registerFactory(TSearchEtnaType.FITNESS.getCode(), new FitnessItemAdapter(this, resultAdapter));
        resultAdapter.addAttachListener(resultRecyclerView);


        // The FocusRefreshAdapter is not set on the RecyclerView directly; it serves as the only
        // item factory of the lazy-loading adapter.
        lazyAdapter.setItemFactories(new SeizeItemFactory[]{resultAdapter});
        resultRecyclerView.setAdapter(lazyAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, so that presenter is non-null when bound and when
        // handleIntent calls loadSearch.
        createComponent().inject(this);
        presenter.bind(this);
        setUseContainer(false);
        super.setContentView(R.layout.activity_t_etna_search);
        // init runs before handleIntent because bindRoot writes to the views and the adapter that
        // init creates.
        init();
        handleIntent(getIntent());
        bindRoot(root);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces root. If it has no "object" extra, root becomes null, bindRoot
        // returns, and a fresh load by id starts.
        handleIntent(intent);
        bindRoot(root);
    }

    private void handleIntent(Intent intent) {
        root = (TSearchEtnaExportRoot) intent.getSerializableExtra("object");
        if (root == null) {
            // A missing "id" extra loads id 0.
            int intExtra = intent.getIntExtra("id", 0);
            presenter.loadSearch(intExtra);
        }
    }

    @Override
    public void showSearchResult(TSearchEtnaExportRoot root) {
        // The parameter shadows the field, so the loaded root is bound without being stored in it.
        bindRoot(root);
    }
}
