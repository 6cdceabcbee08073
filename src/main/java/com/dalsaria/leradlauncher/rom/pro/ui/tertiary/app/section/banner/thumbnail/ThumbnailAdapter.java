/*
 * Creates thumbnail holders for the banner's inner list and acts as their click listener. A click
 * yields the tapped index and the full-size image list, which it passes to a detail dialog built
 * from this factory's context.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.banner.thumbnail;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.thumbnail.ThumbnailDetailDialog;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

import java.util.List;

public class ThumbnailAdapter extends ViewHolderFactory implements ThumbnailViewHolder.OnThumbnailClickListener {
    private LazyAdapter collection;

    public ThumbnailAdapter(Context context, LazyAdapter collection) {
        super(context);
        this.collection = collection;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Every holder gets the same shared list, so a click can gather all of the row's banner
        // images, not just its own.
        ThumbnailViewHolder viewHolder = new ThumbnailViewHolder(parent, collection);
        viewHolder.setListener(this);
        return viewHolder;
    }

    @Override
    public void onThumbnailClick(int position, List<String> list) {
        String message = "position = " + position + " imgs size = " + list.size();
        ThumbnailDetailDialog.create(context).setThumbnails(position, list);
    }
}
