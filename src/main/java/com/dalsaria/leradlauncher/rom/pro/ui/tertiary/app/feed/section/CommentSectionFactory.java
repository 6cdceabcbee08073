/*
 * Builds CommentSectionHolder rows for the app detail feed. Each new holder gets the feed adapter
 * it reads its entry from and the listener that receives comment clicks. Both are stored once at
 * construction and shared by every holder this factory creates.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.section;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class CommentSectionFactory extends ViewHolderFactory {

    private AppDetailFeedAdapter feedAdapter;
    private CommentSectionHolder.CommentClickListener clickListener;

    public CommentSectionFactory(Context context, AppDetailFeedAdapter feedAdapter, CommentSectionHolder.CommentClickListener clickListener) {
        super(context);
        this.feedAdapter = feedAdapter;
        this.clickListener = clickListener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new CommentSectionHolder(parent, feedAdapter, clickListener);
    }
}
