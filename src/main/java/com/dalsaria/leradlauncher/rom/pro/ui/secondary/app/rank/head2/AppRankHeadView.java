/*
 * Shows a bold title above a horizontal row of rank filters and reports which filter the user
 * settles on. setData fills the adapter and moves the recycler to the item flagged selected. Each
 * focused selection change starts a 500 ms timer, and the change is applied only if the recycler
 * is still on that position when it fires. Applying it moves the selected flag, stores the item's
 * fid and name, and asks the PageLoadListener for page 1. The last timer's Disposable is kept so
 * detaching the view can dispose it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.head2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankType;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.AppRankLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.adapters.AppRankAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.adapters.AppRankFilterAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankFilterVM;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppRankHeadView extends XRelativeLayout {

    private XTextView titleView;
    private XBlurHorizontalRecyclerView filterRecycler;

    private AppRankFilterAdapter filterAdapter;
    /**
     * Fid and name of the filter the user last settled on; they stay empty until the first delayed
     * selection applies, and setData never changes them.
     */
    private String selectedFid = "";
    private String selectedName = "";
    private AppRankLayout.PageLoadListener rankSelectListener;
    private Disposable timerDisposable;
    /**
     * Index of the item currently flagged selected in the adapter's list; the timer callback
     * compares against it to skip repeats and to clear the old item's flag.
     */
    private int selectedIndex;
    private FocusGate controlHost;

    public AppRankHeadView(Context context, FocusGate controlHost) {
        super(context);
        this.controlHost = controlHost;
        initViews();
    }

    public AppRankHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Items are set before updateSelection so the recycler position matches the new list, and the
     * full refresh comes last so the adapter redraws with both in place.
     */
    public void setData(String title, List<AppRankFilterVM> shortVodFilterVMS) {
        titleView.setText(title);
        filterAdapter.setItems(shortVodFilterVMS);
        updateSelection(shortVodFilterVMS);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * The last item flagged selected wins, and 0 is used when none is flagged or the list is
     * empty; for flags false, true, true the result is 2.
     */
    private void updateSelection(List<AppRankFilterVM> cornerShortVodFilterVMS) {
        int sel = 0;
        for (int i = 0; i < cornerShortVodFilterVMS.size(); i++) {
            if (cornerShortVodFilterVMS.get(i).isSelected()) {
                sel = i;
            }
        }
        selectedIndex = sel;
        filterRecycler.setSelectedPosition(sel);
    }

    private void setupRecycler() {
        filterAdapter = new AppRankFilterAdapter();
        // every filter item uses the same view type
        filterAdapter.setTypeMapper(vm -> -214340);
        filterAdapter.registerFactory(-214340, new AppRankAdapter(getContext(), filterAdapter));

        LazyLoadAdapter lazyAdapter = LazyLoadAdapter.create(filterAdapter);

        filterRecycler.setAdapter(lazyAdapter);
        filterAdapter.addAttachListener(filterRecycler);
        filterRecycler.setEdgeKeyHandler(new FocusGateEdgeHandler(controlHost));
        filterRecycler.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {

            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child,
                    final int position, int subposition) {
                // Selection changes made while nothing inside the recycler holds focus, such as
                // the one setSelectedPosition makes in updateSelection, start no timer.
                if (filterRecycler.findFocus() == null) {
                    return;
                }

                // apply the selection only once it has stayed put for a moment
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new SimpleObserver<Long>() {
                            @Override
                            public void onSubscribed(Disposable d) {
                                // Only the latest timer's Disposable is kept, so
                                // onDetachedFromWindow disposes that one.
                                timerDisposable = d;
                            }

                            @Override
                            public void onResult(Long aLong) {
                                int selectedPosition = filterRecycler.getSelectedPosition();
                                // Nothing changes if the recycler is back on the item that is
                                // already selected.
                                if (selectedIndex == selectedPosition) {
                                    return;
                                }
                                // position is the one captured when this timer started, so the
                                // change applies only if the recycler is still there; moving 0 to
                                // 1 to 2 quickly starts timers for 1 and 2, the one for 1 finds
                                // position 2 and returns, and the one for 2 moves the flag from 0
                                // to 2 and requests page 1 with item 2's fid and name.
                                if (position == selectedPosition) {
                                    // The new item is flagged before the old one is cleared, and
                                    // both rows are redrawn so the highlight moves in one pass.
                                    filterAdapter.getItems().get(selectedPosition).setSelected(true);
                                    filterAdapter.getItems().get(selectedIndex).setSelected(false);
                                    filterAdapter.notifyItemChanged(selectedPosition);
                                    filterAdapter.notifyItemChanged(selectedIndex);
                                    selectedIndex = selectedPosition;
                                    VM filterVM = filterAdapter.getItems().get(selectedPosition);
                                    selectedFid = ((AppRankType) filterVM.getModel()).getFid();
                                    selectedName = ((AppRankType) filterVM.getModel()).getName();
                                    if (rankSelectListener != null) {
                                        rankSelectListener.loadNextPage(1, selectedFid, selectedName);
                                    }
                                }
                            }
                        });
            }
        });
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_appp_rangk_head, this);
        filterRecycler = findViewById(R.id.app_rank_head_xrv);
        titleView = findViewById(R.id.app_rank_head_xtv);
        titleView.setTypeface(Fonts.BoldFont.getTypeface());

        filterRecycler.setHorizontalSpacing(14);

        setupRecycler();
    }

    public String getSelectedFid() {
        return selectedFid;
    }

    public String getSelectedName() {
        return selectedName;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public void setRankSelectListener(AppRankLayout.PageLoadListener rankSelectListener) {
        this.rankSelectListener = rankSelectListener;
    }
}
