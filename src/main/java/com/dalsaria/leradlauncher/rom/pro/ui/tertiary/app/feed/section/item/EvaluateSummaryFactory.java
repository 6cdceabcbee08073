/*
 * Creates EvaluateSummaryHolder views for the nested comment list and serves as their click
 * target. Each summary click is forwarded to the section's CommentClickListener. Every holder it
 * builds shares the adapter passed in, whose item list the holder's constructor may shorten.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.section.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.comment.vm.AppDetailCommentVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.section.CommentSectionHolder;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class EvaluateSummaryFactory extends ViewHolderFactory implements EvaluateSummaryHolder.SummaryClickListener {
    LazyAdapter adapter;
    CommentSectionHolder.CommentClickListener clickListener;

    public EvaluateSummaryFactory(Context context, LazyAdapter<AppDetailCommentVM> adapter, CommentSectionHolder.CommentClickListener clickListener) {
        super(context);
        this.adapter = adapter;
        this.clickListener = clickListener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        EvaluateSummaryHolder holder = new EvaluateSummaryHolder(parent, adapter);
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onSummaryClick(AppDetailCommentVM vm) {
        // Summary clicks end in the same onCommentClick as plain comment clicks, carrying the
        // summary's view model.
        ClickHelper.ifNotNull(clickListener, l -> {
            l.onCommentClick(vm);
        });
    }
}
