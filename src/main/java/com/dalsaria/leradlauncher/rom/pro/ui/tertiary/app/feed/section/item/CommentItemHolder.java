/*
 * Displays one user comment in the nested list. bindView looks up the AppDetailCommentVM at the
 * holder's source position and casts its model to AppDetailEvaluateDetails. It then fills the
 * avatar, name, date and text of a CommentItemView. The whole item view is clickable, and a click
 * goes to the listener set through setListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.section.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateDetails;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.comment.vm.AppDetailCommentVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.CommentItemView;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

class CommentItemHolder extends LazyViewHolder implements View.OnClickListener {

    public interface CommentItemListener {
        void onItemClick(AppDetailCommentVM vm);
    }

    private LazyAdapter<AppDetailCommentVM> adapter;
    private CommentItemListener clickListener;

    public CommentItemHolder(ViewGroup parent, LazyAdapter adapter) {
        super(new CommentItemView(parent.getContext()));
        this.adapter = adapter;

        // The holder is its own click handler; the item is looked up again at click time rather
        // than kept from bind.
        itemView.setOnClickListener(this);
    }

    public void setListener(CommentItemListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        AppDetailCommentVM vm = adapter.getItem(position.getSourcePosition());
        if (vm == null) {
            return;
        }

        // The cast requires items rendered by this holder to wrap AppDetailEvaluateDetails; any
        // other model throws ClassCastException.
        AppDetailEvaluateDetails evaluateDetails = (AppDetailEvaluateDetails) vm.getModel();

        CommentItemView commentItemView = (CommentItemView) itemView;
        commentItemView.loadAvatar(evaluateDetails.getUserImg());
        commentItemView.setName(evaluateDetails.getUsername());
        commentItemView.setTime(evaluateDetails.getEvaluateDate());
        commentItemView.setComment(evaluateDetails.getEvaluateContent());
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }


    @Override
    public void onClick(View v) {
        ClickHelper.ifNotNull(clickListener, listener -> {
            // Reads the current seize position, so a recycled holder reports the item it shows
            // now, and a missing item drops the click.
            AppDetailCommentVM vm = adapter.getItem(getSeizePosition().getSourcePosition());
            if (vm == null) {
                return;
            }
            clickListener.onItemClick(vm);
        });
    }
}
