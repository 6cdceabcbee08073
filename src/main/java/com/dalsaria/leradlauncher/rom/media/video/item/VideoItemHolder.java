/*
 * Shows one video of a horizontal video row in a FilmHorizontalVideoView that is built in code.
 * Binding is split in two: bindView sets the DRM value, the name and the click handler, while
 * loadData sets the cover image from the model's picture URL. A click looks up the view model at
 * the holder's current position and forwards it to the listener that the creating factory set.
 */
package com.dalsaria.leradlauncher.rom.media.video.item;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoHorizontal;
import com.dalsaria.leradlauncher.rom.itemview.FilmHorizontalVideoView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.video.horizontal.vm.MediaDetailVideoHorizontalVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class VideoItemHolder extends LazyViewHolder implements View.OnClickListener {

    private LazyAdapter<MediaDetailVideoHorizontalVM> adapter;

    /**
     * The factory sets this after construction; while it is null, clicks are not forwarded.
     */
    private OnItemClickListener listener;

    public VideoItemHolder(View itemView, LazyAdapter<MediaDetailVideoHorizontalVM> adapter) {
        super(new FilmHorizontalVideoView(itemView.getContext()));
        this.adapter = adapter;
    }

    public void setListener(VideoItemHolder.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        FilmHorizontalVideoView view = (FilmHorizontalVideoView) itemView;
        MediaDetailVideoHorizontalVM vm = adapter.getItem(position.getSourcePosition());
        if (vm == null) return;

        MediaDetailVideoHorizontal model = vm.getModel();

        // The view receives the DRM value from the model's extra info together with the video
        // name.
        view.setData(model.getExtraInfo().getDrm(), model.getName());

        // The holder handles its own clicks, and the handler is attached again on every bind.
        view.setOnClickListener(this);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        FilmHorizontalVideoView view = (FilmHorizontalVideoView) itemView;
        MediaDetailVideoHorizontalVM vm = adapter.getItem(position.getSourcePosition());
        if (vm == null) return;
        MediaDetailVideoHorizontal model = vm.getModel();
        view.setCoverUrl(model.getPic());
    }


    @Override
    public void onClick(View v) {
        // The position is read through getSeizePosition when the click happens, so the item looked
        // up is the one currently bound to this holder.
        ClickHelper.ifNotNull(getSeizePosition(), position -> {
            MediaDetailVideoHorizontalVM item = adapter.getItem(position.getSourcePosition());
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    /**
     * Callback that the factory implements; it receives the clicked view model.
     */
    interface OnItemClickListener {
        void onItemClick(MediaDetailVideoHorizontalVM vm);
    }
}
