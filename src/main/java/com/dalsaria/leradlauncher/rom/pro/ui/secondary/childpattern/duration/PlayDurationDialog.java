/*
 * Shows a dialog that lets a child-mode user pick a play-time limit from a scrolling list of
 * durations while a suggestion text is fetched in the background. onCreate injects the presenter,
 * binds itself to it, inflates the layout, then starts the suggestion request and fills the list.
 * The presenter answers through showSuggestion or showError, and each of these clears the loading
 * indicator shown before the request. Taps on entries reach the Listener through the adapter and
 * its item views.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BlurBackgroundLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.ChildPatternFocusedView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.adapter.PlayDurationAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.model.PlayDuration;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.vm.PlayDurationVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.vm.SuggestPlayDurationEntityVM;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PlayDurationDialog extends BlurBackgroundLayout implements PlayDurationContract.PlayDurationView {
    /**
     * Handed down to every item view through the adapter.
     */
    public interface Listener {
        void onSetSuccess(long time);
    }

    private ChildPatternFocusedView focusView;
    private XBlurVerticalRecyclerView recyclerView;
    private XTextView titleView;
    private XTextView subTitleView;

    private PlayDurationAdapter adapter;
    private Listener listener;

    @Inject
    PlayDurationPresenterImpl presenter;

    public PlayDurationDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before bind and before loadSuggestion, because presenter stays null
        // until the component fills it.
        createComponent().inject(this);
        presenter.bind(this);
        setContentView(R.layout.dialog_set_play_duration);
        setCancelable(true);
        setBlurEnabled(false);
        initViews();
        // initViews runs first, so the adapter and subTitleView exist when the list is filled and
        // when results arrive.
        loadSuggestion();
        loadDurations();
    }

    private void initViews() {
        View rootView = findViewById(R.id.set_play_duration_root_ll);
        if (UserUtil.getCurrentUser() != null && UserUtil.getCurrentUser().getChildInfo() != null) {
            UserUtil.getCurrentUser().getChildInfo().getBg();
        }
        rootView.setBackgroundResource(R.drawable.bg_children);

        focusView = findViewById(R.id.set_play_duration_focus_view);
        focusView.setFocused(true);
        recyclerView = findViewById(R.id.set_play_duration_rv);
        titleView = findViewById(R.id.set_play_duration_title_tv);
        subTitleView = findViewById(R.id.set_play_duration_sub_title_tv);
        adapter = new PlayDurationAdapter(listener);
        recyclerView.setAdapter(adapter);
    }

    private void loadDurations() {
        List<PlayDurationVM> holderVMS = new ArrayList<>(13);
        PlayDurationVM vm;
        Long limitTime;
        try {
            limitTime = UserUtil.getCurrentUser().getChildInfo().getPlayLimitTime();
        } catch (Exception e) {
            e.printStackTrace();
            limitTime = null;
        }
        // A missing user, missing child info or null limit all end up as 0. No entry has that
        // time, so the "no limit" entry gets selected.
        limitTime = limitTime == null ? 0 : limitTime;
        int i = 1;
        int selectPosition = -1;
        for (; i < 13; i++) {
            // Builds twelve entries of 10 to 120 minutes; for i = 3 the time is 1,800,000 ms with
            // a 30-minute label.
            vm = new PlayDurationVM(new PlayDuration(TimeUnit.MINUTES.toMillis(i * 10), String.format("%d分钟", i * 10)));
            // A stored limit equal to an entry's time marks that entry; for example, 1,800,000 ms
            // gives selectPosition 2.
            if (limitTime == vm.getModel().getTime()) {
                selectPosition = i - 1;
            }
            holderVMS.add(vm);
        }
        // The thirteenth entry has time -1 and stands for no limit. It is the one selected when no
        // entry matched.
        holderVMS.add(new PlayDurationVM(new PlayDuration(-1, "不限制")));
        // With 13 items, the scroll target below is selectPosition + 260, so 30 minutes lands on
        // 262. When nothing matched, the target is 272, which is the no-limit entry because 272 %
        // 13 = 12.
        adapter.setItems(holderVMS);
        // the adapter repeats its items endlessly; start in the middle so the list can scroll both ways
        recyclerView.setSelectedPositionSmooth(selectPosition == -1 ? holderVMS.size() - 1 + holderVMS.size() * 20 : selectPosition + holderVMS.size() * 20);
        // The adapter's count never changes, so this call is what makes the visible rows rebind
        // against the new list.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the loading indicator before the request; showSuggestion and showError are where it is
     * cleared.
     */
    private void loadSuggestion() {
        showLoading(true);
        presenter.requestSuggestion();
    }

    @Override
    public void showSuggestion(SuggestPlayDurationEntityVM vm) {
        dismissLoading();
        // An empty sub-title hides the view so it takes no space; otherwise the view is shown with
        // the text.
        if (TextUtils.isEmpty(vm.getModel().getSubTile())) {
            subTitleView.setVisibility(View.GONE);
        } else {
            subTitleView.setText(vm.getModel().getSubTile());
            subTitleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        showToast(msg);
    }
}
