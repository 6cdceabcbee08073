/*
 * Builds SportInnerFeedItemHolder views for the row adapters, giving each one the adapter that
 * owns its items.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.row.subject;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SportInnerFeedItemFactory extends ViewHolderFactory {
    /**
     * The owning adapter, which the holder needs in order to look up its VM by position.
     */
    private FocusRefreshAdapter adapter;

    public SportInnerFeedItemFactory(Context context, FocusRefreshAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup root) {
        // The holder casts nothing here; it just keeps the adapter reference.
        return new SportInnerFeedItemHolder(root, adapter);
    }

}
