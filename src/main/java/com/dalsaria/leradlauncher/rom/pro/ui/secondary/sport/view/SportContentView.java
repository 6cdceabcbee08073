/*
 * Builds a sport page from a layout that holds a vertical recycler view. init gives a
 * SportFeedPresenter a header title, a type mapper and one holder factory for each of eight
 * SportFeedItemType values, then installs it wrapped in a LazyLoadAdapter. bindData swaps in a new
 * list of SportFeedVM starting from the first position, and setTitle fills the header. The
 * FocusGate from the constructor goes to every factory except the title one.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemType;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.banner.FeedBannerFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.bannersix.BannerSixRowFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.teammatch.SportTeamMatchItemDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.people.BannerPeopleItemDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.row.SportInnerRowHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.row.SportSubjectRowHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.subject.SportSubjectDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.banner2.BannerTitleHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportFeedVM;
import com.ralrerix.launcher.home.R;

import java.util.List;

/**
 * Secondary sport page: a title and a vertical list of feed rows. Each row's holder factory is
 * chosen by the VM's getViewType.
 */
public class SportContentView extends XRelativeLayout {

    private XTextView titleView;
    private BaseSecondaryVerticalRecyclerView recyclerView;

    /**
     * Has to be set before init, which hands it to the row factories; the constructor assigns it
     * first, otherwise they would receive null.
     */
    private FocusGate listener;

    private SportFeedPresenter adapter;

    public SportContentView(Context context, FocusGate listener) {
        this(context, null, listener);
    }

    public SportContentView(Context context, AttributeSet attrs, FocusGate listener) {
        this(context, attrs, 0, listener);
    }

    public SportContentView(Context context, AttributeSet attrs, int defStyleAttr, FocusGate listener) {
        super(context, attrs, defStyleAttr);
        this.listener = listener;
        init();
    }


    public void bindData(List<SportFeedVM> secondaryFeeds) {
        // Selection returns to position 0 before the items are replaced, and notifyDataSetChanged
        // rebinds every row.
        recyclerView.setSelectedPosition(0);
        adapter.setItems(secondaryFeeds);
        adapter.notifyDataSetChanged();
    }

    View createTitleView() {
        // attachToRoot is false, so the title is not added to this layout; the adapter shows it as
        // its header. The cast in init needs this layout's root to be an XTextView.
        return LayoutInflater.from(getContext()).inflate(R.layout.main_sport_title, this, false);
    }

    void init() {
        inflate(getContext(), R.layout.view_sencondary_content, this);
        recyclerView = (BaseSecondaryVerticalRecyclerView) findViewById(R.id.view_secondary_content_rv);
        recyclerView.setItemAlignmentOffset(ResourceUtil.scaleY(70));
        adapter = new SportFeedPresenter();
        titleView = ((XTextView) createTitleView());
        adapter.setHeaderView(titleView);
        titleView.setTypeface(Fonts.BoldFont.getTypeface());
        // Each item's own getViewType selects the factory, registered below, that builds its row.
        adapter.setTypeMapper(it -> it.getViewType());

        adapter.registerFactory(SportFeedItemType.TITLE.getType(), new BannerTitleHolderFactory(getContext(), adapter));
        adapter.registerFactory(SportFeedItemType.BANNER_ONE.getType(), new FeedBannerFactory(getContext(), adapter, listener));
        adapter.registerFactory(SportFeedItemType.BANNER_SIX.getType(), new BannerSixRowFactory(getContext(), adapter, listener));
        adapter.registerFactory(SportFeedItemType.BANNER_SUBJECT_TWO.getType(), new SportSubjectDelegate(getContext(), adapter, listener));
        adapter.registerFactory(SportFeedItemType.BANNER_SUBJECT_THREE.getType(), new SportSubjectRowHolderFactory(getContext(), adapter, listener));
        adapter.registerFactory(SportFeedItemType.BANNER_COMPLEX_THREE.getType(), new SportInnerRowHolderFactory(getContext(), adapter, listener));
        adapter.registerFactory(SportFeedItemType.BANNER_PEOPLE.getType(), new BannerPeopleItemDelegate(getContext(), adapter, listener));
        adapter.registerFactory(SportFeedItemType.SPORT_TEAM_MATCH.getType(), new SportTeamMatchItemDelegate(getContext(), adapter, listener));
        adapter.addAttachListener(recyclerView);
        // The recycler view receives the lazy-loading wrapper, while bindData keeps working on the
        // inner presenter.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        recyclerView.setAdapter(lazyLoadAdapter);
    }

    public void setTitle(@NonNull String title) {
        // titleView exists only after init, which every constructor runs.
        titleView.setText(title);
    }
}
