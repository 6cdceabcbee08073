/*
 * Row presenter for BaseRowViewHolder rows that can complete a postponed shared-element enter
 * transition. On bind it passes the item to bindItem. If the holder exposes a transition view and
 * a SharedElementTransition was given, it names that view and starts the activity's postponed
 * enter transition. Unbind calls the holder's unbind after the superclass unbind, and holder
 * creation goes to createViewHolder.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.PresenterSelector;
import com.dalsaria.leanback.component.widget.RowPresenter;

public abstract class TransitionRowPresenter<V extends BaseRowViewHolder> extends RowPresenter {

    public BaseRowViewHolder.RowHolderCallback readyCallback;
    private SharedElementTransition transitionHelper;
    private PresenterSelector hoverCardSelector;

    /**
     * Without a SharedElementTransition, binding never touches transitions.
     */
    public TransitionRowPresenter() {}

    public TransitionRowPresenter(SharedElementTransition transitionHelper) {
        this.transitionHelper = transitionHelper;
    }

    public PresenterSelector getHoverCardPresenterSelector() {
        return hoverCardSelector;
    }

    public void setHoverCardPresenterSelector(PresenterSelector selector) {
        hoverCardSelector = selector;
    }

    @Override
    protected void onBindRowViewHolder(ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        BaseRowViewHolder rowHolder = (BaseRowViewHolder) holder;
        // bindItem returns early when the same item is bound again, but the transition step below
        // still runs on every bind.
        rowHolder.bindItem(item);
        View transView = rowHolder.getTransitionView();
        if (transView != null && transitionHelper != null) {
            // Deferred with postOnAnimation, so the view is named and the transition started on
            // the next animation step after binding. If the name or the activity is null, the
            // transition stays postponed.
            transView.postOnAnimation(() -> {
                String transName = transitionHelper.getTransitionName();
                Activity activity = transitionHelper.getActivity();
                if (transName != null && activity != null) {
                    ViewCompat.setTransitionName(transView, transName);
                    ActivityCompat.startPostponedEnterTransition(activity);
                }
            });
        }
    }

    @Override
    protected void onUnbindRowViewHolder(ViewHolder holder) {
        super.onUnbindRowViewHolder(holder);
        ((BaseRowViewHolder) holder).unbind();
    }

    public abstract V createViewHolder(ViewGroup parent);

    @Override
    protected ViewHolder createRowViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }
}
