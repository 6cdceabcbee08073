/*
 * Creates the holder for each video item inside a horizontal video row and registers itself as
 * that holder's click listener. The holder shares the row's inner adapter so that it can look up
 * its own view model by position, and its clicks arrive here.
 */
package com.dalsaria.leradlauncher.rom.media.video.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.video.horizontal.vm.MediaDetailVideoHorizontalVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VideoItemAdapter extends ViewHolderFactory implements VideoItemHolder.OnItemClickListener {

    private LazyAdapter<MediaDetailVideoHorizontalVM> adapter;

    public VideoItemAdapter(Context context, LazyAdapter<MediaDetailVideoHorizontalVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // The parent is passed where VideoItemHolder expects a view; the holder uses it only to
        // get a context.
        VideoItemHolder holder = new VideoItemHolder(parent, adapter);
        holder.setListener(this);
        return holder;
    }


    @Override
    public void onItemClick(MediaDetailVideoHorizontalVM vm) {
        // clicks on horizontal video items are ignored
    }
}
