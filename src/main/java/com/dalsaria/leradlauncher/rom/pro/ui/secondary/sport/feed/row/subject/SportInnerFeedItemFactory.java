package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.row.subject;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Used by both row holders. The adapter passed in must be the one this factory is registered in,
 * because its holders look up their view models there.
 */
public class SportInnerFeedItemFactory extends d {
    private FocusRefreshAdapter adapter;

    public SportInnerFeedItemFactory(Context context, FocusRefreshAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public c_2 a(ViewGroup root) {
        return new SportInnerFeedItemHolder(root, adapter);
    }

}
