/*
 * Shows a horizontal strip of leagues above a six-column grid of teams, so a remote user can
 * browse one league's teams at a time. Settling on a league in the strip for 300 ms marks it
 * selected and loads its teams into the grid. setLeagues resets the whole view and selects the
 * first league. Moving focus between the first and second grid rows slides the layout up or back
 * down. Keys at the grid's edges hand focus to the league strip or to the navigator.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addteam;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IFilterItem;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AnimationLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueTeamVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addteam.holder.league.LeagueAdapterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addteam.holder.league.LeagueViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list.TeamAdapter;
import com.dalsaria.leradlauncher.rom.ui.view.EdgeXVerticalRecyclerView;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddTeamLayout extends AnimationLayout {

    protected XTextView tipView;
    private TeamSelectListener teamSelectListener;
    private static final int COLUMN_COUNT = 6;
    public EdgeXVerticalRecyclerView teamRecyclerView;
    /**
     * Called when the user presses left in the grid's first column; it is null when the layout is
     * built from XML.
     */
    private FocusGate navigator;
    private XBlurHorizontalRecyclerView leagueRecyclerView;
    private XTextView titleTipView;
    /**
     * League currently marked selected. The strip listener compares it by reference with the
     * focused item to skip reselecting it, and it is unflagged before another league is marked.
     */
    private IFilterItem selectedLeague;

    public interface TeamSelectListener {
        void onTeamSelected(SportLeagueTeamVM teamVM, boolean attach);
    }

    /**
     * The fields are assigned before initViews runs, so the league edge handler and the team
     * adapter receive them; the XML constructors leave both null.
     */
    public AddTeamLayout(Context context, FocusGate navigator, TeamSelectListener teamSelectListener) {
        super(context);
        this.navigator = navigator;
        this.teamSelectListener = teamSelectListener;
        initViews();
    }

    public AddTeamLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AddTeamLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Grid row, counted from 1, of the last selected team, used to detect a move between rows 1
     * and 2; setLeagues resets it to 1.
     */
    private int lastRow;
    private ObjectAnimator translationAnimator;
    /**
     * Holds the most recent league debounce timer so it can be disposed when the view detaches.
     */
    private Disposable timerDisposable;
    private LazyAdapter<SportLeagueVM> leagueAdapter;
    private LazyAdapter<SportLeagueTeamVM> teamAdapter;
    private LeagueViewHolder leagueViewHolder;

    protected void initViews() {
        inflate(getContext(), R.layout.view_sport_add_team, this);

        leagueRecyclerView = (XBlurHorizontalRecyclerView) findViewById(R.id.view_sport_add_team_league_hrv);
        teamRecyclerView = (EdgeXVerticalRecyclerView) findViewById(R.id.view_sport_add_team_vrv);

        leagueRecyclerView.setFocusDownView(teamRecyclerView);
        // Pointing up at itself keeps focus inside the league strip when up is pressed.
        leagueRecyclerView.setNextFocusUpId(R.id.view_sport_add_team_league_hrv);

        teamRecyclerView.setNumColumns(COLUMN_COUNT);

        titleTipView = (XTextView) findViewById(R.id.view_sport_add_team_title_tip_tv);
        setOffset(340);
        // Only the characters at indices 1 to 3 of the tip are drawn in the accent color.
        highlightTip("按OK键关注或取消关注球队", 1, 4);


        // Leagues.
        leagueAdapter = new LazyAdapter<>();
        // Every league maps to one view type, so the mapper's value and the factory's key must
        // match.
        leagueAdapter.setTypeMapper(vm -> -214340);
        leagueAdapter.registerFactory(-214340, new LeagueAdapterFactory(getContext(), leagueAdapter));
        leagueAdapter.addAttachListener(leagueRecyclerView);
        RecyclerView.Adapter<?> leagueLazyAdapter = LazyLoadAdapter.create(leagueAdapter);
        leagueLazyAdapter.setHasStableIds(true);
        leagueRecyclerView.setAdapter(leagueLazyAdapter);
        leagueRecyclerView.setEdgeKeyHandler(new FocusGateEdgeHandler(navigator));

        teamAdapter = new LazyAdapter<>();
        teamAdapter.setTypeMapper(vm -> -214340);
        // Teams use the same single-type scheme, and the team factory is given teamSelectListener.
        teamAdapter.registerFactory(-214340, new TeamAdapter(getContext(), teamAdapter, teamSelectListener));
        teamAdapter.addAttachListener(teamRecyclerView);
        LazyLoadAdapter teamLazyAdapter = LazyLoadAdapter.create(teamAdapter);
        teamRecyclerView.setAdapter(teamLazyAdapter);

        leagueRecyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);

                // Any league movement first slides the layout back to its resting position; the
                // call returns at once if the layout is already at zero.
                animateTranslation(false, 1);

                // Selections that arrive while the strip lacks focus or has no selection, such as
                // the reset in setLeagues, do not switch leagues.
                if (leagueRecyclerView.findFocus() == null || leagueRecyclerView.getSelectedPosition() == -1) {
                    return;
                }

                if (selectedLeague == leagueAdapter.getItems().get(position)) {
                    return;
                }

                // Waits 300 ms before switching, so scrolling quickly across leagues does not
                // rebind the grid for every league passed.
                Observable.timer(300, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // If the selection has moved on during the wait, this older timer is
                        // dropped; only the league still selected after 300 ms is applied.
                        if (position != leagueRecyclerView.getSelectedPosition()) {
                            return;
                        }

                        selectLeague(leagueAdapter.getItems().get(position));
                        // Refreshes the whole strip so both the old and the new league items
                        // redraw their selected state.
                        leagueAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        teamRecyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);

                // Rows count from 1: position 7 gives 7 / 6 + 1 = 2.
                int currentRow = position / COLUMN_COUNT + 1;
                // Only a move between rows 1 and 2 animates. Going from row 2 to row 1 passes isUp
                // false and slides the layout back, and deeper rows leave it where it is.
                if (currentRow == 2 && lastRow == 1 || lastRow == 2 && currentRow == 1) {
                    boolean isUp = currentRow > lastRow;
                    animateTranslation(isUp, currentRow);
                }

                lastRow = currentRow;
            }
        });

        teamRecyclerView.setEdgeKeyHandler(new EdgeKeyHandler() {
            @Override
            public boolean onLeftEdge() {
                // True for the first column: position 6 gives (6 + 1) % 6 == 1. The key is
                // consumed after calling the navigator.
                boolean leftEdge = (teamRecyclerView.getSelectedPosition() + 1) % COLUMN_COUNT == 1;
                if (leftEdge) {
                    navigator.canFocus();
                    return true;
                }
                return super.onLeftEdge();
            }

            @Override
            public boolean onTopEdge() {
                // Positions 0 to 5 form the first row, so pressing up from there moves focus to
                // the league strip.
                if (teamRecyclerView.getSelectedPosition() < COLUMN_COUNT) {
                    leagueRecyclerView.requestFocus();
                    return true;
                }

                return super.onTopEdge();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps a pending league switch from firing after the view has left the window.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * A null league still unflags the previous one, but selectedLeague and the grid stay
     * unchanged.
     */
    private void selectLeague(SportLeagueVM leagueVM) {
        if (selectedLeague != null) {
            selectedLeague.setIsSelected(false);
        }

        if (leagueVM != null) {
            leagueVM.setIsSelected(true);
            selectedLeague = leagueVM;
            bindTeams(leagueVM.getTeamVMList());
        }
    }

    /**
     * Moves the whole layout between translationY 0 and Axis.scaleY(-300) over 150 ms. top true
     * animates from 0 up to the scaled offset, and false animates from it back to 0. The guards
     * skip the animation when the layout is at rest for row 1 or already shifted up for an upward
     * request.
     */
    public void animateTranslation(boolean top, int row) {
        if (getTranslationY() == 0 && row == 1) {
            return;
        }
        if (top && getTranslationY() < 0) {
            return;
        }
        if (!top && getTranslationY() > 0) {
            return;
        }

        translationAnimator = ObjectAnimator.ofFloat(this, "translationY", top ? 0 : Axis.scaleY(-300), top ? Axis.scaleY(-300) : 0);
        translationAnimator.setDuration(150);
        translationAnimator.setInterpolator(AnimUtils.easeOutQuint);
        translationAnimator.start();
    }

    private void highlightTip(String tip, int start, int end) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(tip);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        ssb.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleTipView.setText(ssb);
    }

    /**
     * Resets both lists' selections, both translations and lastRow before swapping lists, so a new
     * set starts at the top left; a null list is ignored. The list must hold at least one league,
     * because its first entry is selected and its teams bound straight away.
     */
    public void setLeagues(List<SportLeagueVM> leagueVMList) {
        if (leagueVMList == null) {
            return;
        }
        leagueRecyclerView.setSelectedPosition(0);
        teamRecyclerView.setTranslationY(0);
        setTranslationY(0);
        lastRow = 1;
        teamRecyclerView.setSelectedPosition(0);

        // Unflags the league from the previous list and forgets it, so the identity check in the
        // strip listener cannot match a stale item.
        if (selectedLeague != null) {
            selectedLeague.setIsSelected(false);
            selectedLeague = null;
        }

        leagueAdapter.setItems(leagueVMList);
        leagueAdapter.notifyDataSetChanged();
        selectLeague(leagueAdapter.getItems().get(0));
    }

    /**
     * Replaces the grid's items wholesale and redraws every cell.
     */
    private void bindTeams(List<SportLeagueTeamVM> teamVMList) {
        teamAdapter.setItems(teamVMList);
        teamAdapter.notifyDataSetChanged();
    }
}
