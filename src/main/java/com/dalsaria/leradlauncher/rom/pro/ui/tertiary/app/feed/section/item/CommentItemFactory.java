/*
 * Creates CommentItemHolder views for the nested comment list and acts as their click listener.
 * Each holder is wired to this factory, which forwards the tapped view model to the section's
 * CommentClickListener. The adapter passed in is shared with the holders so they can resolve their
 * item by position.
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

public class CommentItemFactory extends ViewHolderFactory implements CommentItemHolder.CommentItemListener {
    private LazyAdapter adapter;
    private CommentSectionHolder.CommentClickListener clickListener;

    public CommentItemFactory(Context context, LazyAdapter<AppDetailCommentVM> adapter, CommentSectionHolder.CommentClickListener clickListener) {
        super(context);
        this.adapter = adapter;
        this.clickListener = clickListener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        CommentItemHolder holder = new CommentItemHolder(parent, adapter);
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onItemClick(AppDetailCommentVM vm) {
        // Plain comment clicks reach the listener through the same onCommentClick that summary
        // clicks use, carrying this item's view model.
        ClickHelper.ifNotNull(clickListener, listener -> {
            listener.onCommentClick(vm);
        });
    }
}
