/*
 * Shows an evaluation summary, with the score, the number of raters and the impression labels,
 * from an AppDetailCommentVM whose model is an AppDetailEvaluate. Building the holder also caps
 * the shared adapter's item list. Clicks are taken on the view's focusLayout and passed to the
 * listener with the item at the holder's current position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.section.item;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluate;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.comment.vm.AppDetailCommentVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.CommentInfoView;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

class EvaluateSummaryHolder extends LazyViewHolder implements View.OnClickListener {
    public interface SummaryClickListener {
        void onSummaryClick(@NonNull AppDetailCommentVM vm);
    }

    /**
     * Cap on the shared list length, applied only in the constructor.
     */
    private final static int MAX_SUMMARY_ITEMS = 6;

    private LazyAdapter<AppDetailCommentVM> adapter;
    private SummaryClickListener clickListener;

    public EvaluateSummaryHolder(ViewGroup parent, LazyAdapter adapter) {
        super(new CommentInfoView(parent.getContext()));
        this.adapter = adapter;
        // keep at most MAX_SUMMARY_ITEMS entries in the shared adapter
        if (this.adapter.getItems().size() > MAX_SUMMARY_ITEMS) {
            // subList is a view over the old list, so the first six entries are copied into a new
            // ArrayList before being set; for example nine items become items 0 to 5. Items set on
            // the adapter after a holder is built are not trimmed here.
            this.adapter.setItems(new ArrayList<>(this.adapter.getItems().subList(0, MAX_SUMMARY_ITEMS)));
        }
        ((CommentInfoView) itemView).disableFocus();
        ((CommentInfoView) itemView).focusLayout.setOnClickListener(this);
    }

    public void setListener(SummaryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        AppDetailCommentVM advm = adapter.getItem(position.getSourcePosition());
        if (advm == null) {
            return;
        }

        // Assumes the item routed to this holder wraps an AppDetailEvaluate; any other model type
        // throws ClassCastException.
        AppDetailEvaluate appDetailEvaluate = (AppDetailEvaluate) advm.getModel();
        List<AppDetialEvaluateLabel> labelList = advm.getLabelItems(AppDetialEvaluateLabel.class);

        CommentInfoView infoView = (CommentInfoView) itemView;

        infoView.setScore(appDetailEvaluate.getAppScore());
        // longValue is called on the result of getAppPfNum, so that count must be non-null.
        infoView.setJoinCount(appDetailEvaluate.getAppPfNum().longValue());
        infoView.setLabels(labelList);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
    }

    @Override
    public void onClick(View view) {
        // The item is fetched at click time from the current position; a null item ends the click
        // without a callback.
        ClickHelper.ifNotNull(clickListener, l -> {
            final AppDetailCommentVM vm = adapter.getItem(getSeizePosition().getSourcePosition());
            if (vm == null) {
                return;
            }
            l.onSummaryClick(vm);
        });
    }
}
