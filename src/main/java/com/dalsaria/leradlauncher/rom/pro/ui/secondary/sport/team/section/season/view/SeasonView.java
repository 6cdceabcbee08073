/*
 * Shows a team's seasons as a horizontal row and, below it, the matches of the selected season.
 * setSeasons fills the season row and selects the flagged season, which loads its matches. Later,
 * when the focused season row moves to another season, a 300 ms timer switches the matches only if
 * the row is still on that season when it fires. selectedSeason holds the season this view last
 * selected, and selectSeason moves the flag from it to the new one. A reserve handler is
 * subscribed to the match adapter and unsubscribed in release().
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.section.season.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IFilterItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeasonMatch;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.util2.ActivityUtils;
import com.dalsaria.leradlauncher.rom.ui.sport.match.SportMatchReserveHandler;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.vm.SportTeamSeasonVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.list.item.SeasonItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.list.item.SeasonMatchAdapter;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SeasonView extends XRelativeLayout implements SportSecondaryActivity.Releasable, BaseGridView.OnUnhandledKeyListener {

    private XBlurHorizontalRecyclerView seasonRow;
    private LazyAdapter<SportTeamSeasonVM> seasonAdapter;

    private BaseSecondaryRowRecyclerView matchRow;
    private LazyAdapter<SportTeamSeasonMatch> matchAdapter;
    private SeasonMatchAdapter matchBinder;
    private SportMatchReserveHandler bindTarget;
    /**
     * The season whose matches are shown; the selection listener compares it by identity.
     */
    private IFilterItem selectedSeason;

    private FocusGate controlListener;

    public SeasonView(Context context, FocusGate controlListener) {
        super(context);
        this.controlListener=controlListener;
        init();
    }

    public SeasonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeasonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
        LayoutInflater.from(getContext()).inflate(R.layout.view_sport_team_season, this, true);

        seasonRow = findViewById(R.id.view_sport_team_season_season_hrv);
        seasonRow.setHorizontalSpacing(15);

        matchRow = findViewById(R.id.view_sport_team_season_match_hrv);
        matchRow.setOnUnhandledKeyListener(this);

        seasonAdapter = new LazyAdapter<>();
        // One type constant for all items, so SeasonItemAdapter builds every season cell; the
        // match row below follows the same pattern with matchBinder.
        seasonAdapter.setTypeMapper(s -> -214340);
        seasonAdapter.registerFactory(-214340, new SeasonItemAdapter(getContext(), seasonAdapter));
        seasonAdapter.addAttachListener(seasonRow);
        final LazyLoadAdapter seasonAdapterWrapper = LazyLoadAdapter.create(seasonAdapter);
        seasonRow.setAdapter(seasonAdapterWrapper);
        seasonRow.setEdgeKeyHandler(new FocusGateEdgeHandler(controlListener));

        matchAdapter = new LazyAdapter<>();
        matchAdapter.setTypeMapper(m -> -214340);
        matchBinder = new SeasonMatchAdapter(getContext(), matchAdapter);
        matchAdapter.registerFactory(-214340, matchBinder);
        matchAdapter.addAttachListener(matchRow);
        final LazyLoadAdapter matchAdapterWrapper = LazyLoadAdapter.create(matchAdapter);
        matchRow.setAdapter(matchAdapterWrapper);
        matchRow.setEdgeKeyHandler(new FocusGateEdgeHandler(controlListener));

        seasonRow.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, final int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);

                // Reacts only while the season row holds focus and has a selection, so positions
                // set from setSeasons while the row is unfocused start no timer.
                if ((seasonRow.findFocus() != null) && (seasonRow.getSelectedPosition() != -1)) {

                    final SportTeamSeasonVM season = seasonAdapter.getItems().get(position);

                    // Moving back onto the season already shown starts no timer.
                    if (selectedSeason == season) return;
                    // Debounce: each move starts a 300 ms timer; moving quickly across three
                    // seasons starts three timers, but only the one whose position still matches
                    // when it fires loads matches.
                    Observable.timer(300, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(new SimpleObserver<Long>() {
                        @Override
                        public void onSubscribed(Disposable d) {
                            // Only the latest timer's Disposable is kept, for
                            // onDetachedFromWindow.
                            subscription = d;
                        }

                        @Override
                        public void onResult(Long aLong) {
                            if (position != seasonRow.getSelectedPosition()) return;
                            selectSeason(season);
                            // Refreshes the season cells so the moved selection flag is redrawn.
                            seasonAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        // Links the reserve handler to the match adapter; release() undoes this.
        bindTarget = new SportMatchReserveHandler();
        bindTarget.subscribe(matchAdapter);
        // Registers as Releasable only when the host activity is a SportSecondaryActivity, so that
        // activity can call release().
        Activity activity = ActivityUtils.getActivityFromView(this);
        if (activity instanceof SportSecondaryActivity) {
            ((SportSecondaryActivity) activity).addListener(this);
        }
    }

    /**
     * Null or empty input returns early and leaves the current rows as they are.
     */
    public void setSeasons(List<SportTeamSeasonVM> seasons) {
        if (CollectionHelper.isEmpty(seasons)) return;

        // The first season is the fallback and the last flagged one wins: with [A, B, C] and B
        // flagged, flagged is B and the row's selected position becomes 1.
        SportTeamSeasonVM flagged = seasons.get(0);
        for (SportTeamSeasonVM vm : seasons) {
            if (vm.getIsSelected()) {
                flagged = vm;
                seasonRow.setSelectedPosition(seasons.indexOf(vm));
            }
        }

        seasonAdapter.setItems(seasons);
        seasonAdapter.notifyDataSetChanged();
        // Clearing it first keeps selectSeason from unsetting the flag on a view model from the
        // previously bound list, and makes re-binding the same season still load its matches.
        selectedSeason = null;
        selectSeason(flagged);
    }

    @Override
    public void release() {
        bindTarget.unsubscribe();
    }

    private void bindMatches(List<SportTeamSeasonMatch> matches) {
        if (matches == null) return;

        // Starts on the first match whose getSelected(0) equals 1, else on 0; with only the third
        // match flagged, index is 2.
        int index = 0;
        for (SportTeamSeasonMatch m : matches) {
            if (m.getSelected(0) == 1) {
                index = matches.indexOf(m);
                break;
            }
        }
        matchRow.setSelectedPosition(index);

        matchAdapter.setItems(matches);
        matchAdapter.notifyDataSetChanged();
    }

    private Disposable subscription;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending season switch from running after the view leaves the window.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }


    /**
     * Set once and never cleared here, so the hint shows at most once per view.
     */
    private boolean quickExitHinted;

    @Override
    public boolean onUnhandledKey(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Matches only the sixth down event of a held left key the match row did not
                // handle, since repeat counts run 0 through 5.
                if (event.getRepeatCount() == 5) {
                    if (!quickExitHinted) {
                        quickExitHinted = true;
                        Toast.makeText(getContext(), "按返回键快速返回", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Always false, so the event is never consumed here.
        return false;
    }

    /**
     * Moves the selection flag from selectedSeason to season, then shows that season's matches and
     * gives its model to matchBinder; a null season changes nothing.
     */
    private void selectSeason(SportTeamSeasonVM season) {
        if (selectedSeason != null) {
            selectedSeason.setIsSelected(false);
        }
        if (season != null) {
            season.setIsSelected(true);
            selectedSeason = season;
            bindMatches(season.getModel().getItemList());

            matchBinder.setSeason(season.getModel());
        }
    }
}
