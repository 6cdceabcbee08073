/*
 * Shows a team page as one vertical list of rows, where each row's view model gives its view type
 * and the factory registered for that type builds the row. Every constructor calls init, which
 * inflates the layout and wires the adapter and its factories. setTeams fills the list,
 * replaceTeam swaps one row for new rows in place, and loadBackground puts an image behind the
 * list. Clicks on a more row reach this view as MoreHolder.MoreClickListener and are forwarded to
 * the listener given to setOnMoreClickListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.banner.BannerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list.highlights.HighlightsAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.teaminfo.TeamInfoAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list.more.MoreAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list.more.MoreHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.section.people.PeopleRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.section.season.SeasonRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class SportTeamView extends XRelativeLayout implements MoreHolder.MoreClickListener {

    private BaseSecondaryVerticalRecyclerView    recyclerView;
    private SportTeamAdapter                     adapter;
    /**
     * Focus handler passed to the season, people, highlights and more row factories; it is
     * non-null only when the FocusGate constructor set it before init ran.
     */
    private FocusGate                            eventHandler;
    /**
     * Receiver for more-row clicks; while it is null, clicks are dropped.
     */
    private OnMoreClickListener                  moreClickListener;

    public SportTeamView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_sencondary_content, this);
        recyclerView = findViewById(R.id.view_secondary_content_rv);
        recyclerView.setItemAlignmentOffset(ResourceUtil.scaleX(70));
        recyclerView.setTopSpace(ResourceUtil.scaleX(80));
        adapter = new SportTeamAdapter();
        // each row's view type comes from its view model
        adapter.setTypeMapper(VM::getViewType);
        // One factory per SportTeamFeedItemType, keyed by the same type codes that getViewType
        // returns.
        adapter.registerFactory(SportTeamFeedItemType.TITLE.getType(), new BannerAdapter(getContext(), adapter));
        adapter.registerFactory(SportTeamFeedItemType.TEAM_SEASON.getType(), new SeasonRowAdapter(getContext(), adapter, eventHandler));
        adapter.registerFactory(SportTeamFeedItemType.PEOPLE.getType(), new PeopleRowAdapter(getContext(), adapter, eventHandler));
        adapter.registerFactory(SportTeamFeedItemType.HIGHLIGHTS.getType(), new HighlightsAdapter(getContext(), adapter, eventHandler));
        // This view passes itself as the more-click listener, which is how onMoreClick below gets
        // called.
        adapter.registerFactory(SportTeamFeedItemType.HIGHLIGHTS_MORE.getType(), new MoreAdapter(getContext(), adapter, this, eventHandler));
        adapter.registerFactory(SportTeamFeedItemType.TEAM_INFO.getType(), new TeamInfoAdapter(getContext(), adapter));
        adapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(LazyLoadAdapter.create(adapter));
    }

    public void setTeams(List<SportTeamVM> sportTeams) {
        // A null or empty list returns early and leaves the rows already shown in place.
        if (CollectionHelper.isEmpty(sportTeams)) return;
        // Selection goes back to the first row before the items are swapped, then one full refresh
        // redraws every row.
        recyclerView.setSelectedPosition(0);
        adapter.setItems(sportTeams);
        adapter.notifyDataSetChanged();
    }

    // replaces the row at index with the given rows
    public void replaceTeam(int index, List<SportTeamVM> sportTeams) {
        // For rows [A, B, C] and replaceTeam(1, [X, Y]), B is removed and reported as removed at
        // 1, then X and Y are inserted and reported as a range of two at 1, giving [A, X, Y, C].
        adapter.getItems().remove(index);
        adapter.notifyItemRemoved(index);
        // With a null or empty list the row is only removed, leaving the list one row shorter.
        if (CollectionHelper.isEmpty(sportTeams)) return;
        adapter.getItems().addAll(index, sportTeams);
        adapter.notifyItemRangeInserted(index, sportTeams.size());
    }

    public void loadBackground(String imageUrl) {
        if (TextFormatUtil.isEmpty(imageUrl)) {
            recyclerView.setBackground(null);
        }
        Glide.with(getContext())
                .load(imageUrl)
                .into(new SimpleTarget<Drawable>(1920, 1080) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        recyclerView.setBackground(resource);
                    }
                });
    }

    public SportTeamView(Context context, FocusGate eventHandler) {
        super(context);
        // Assigned before init because init hands this handler to the row factories; the other
        // constructors leave it null for them.
        this.eventHandler = eventHandler;
        init();
    }

    public SportTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SportTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called with the position and SportTeamMore item of the tapped row registered under the
     * HIGHLIGHTS_MORE type.
     */
    public interface OnMoreClickListener {
        void onMoreClick(int position, SportTeamMore feedItem);
    }

    public void setOnMoreClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    @Override
    public void onMoreClick(int position, SportTeamMore feedItem) {
        if (null != moreClickListener) {
            moreClickListener.onMoreClick(position, feedItem);
        }
    }

}
