/*
 * Row holder that draws one short video and forwards clicks on it. It wraps a new
 * ShortVideoItemLayout and registers itself as that layout's click listener. On bind it looks up
 * its item in the shared adapter and draws the picture, title, time and playing state. A click is
 * passed on as onItemActivated to the listener; ShortVideoActivity supplies itself as that
 * listener and decides what to play.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoFeedItem;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.item.ShortVideoItemLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm.ShortVideoFeedItemVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class ShortVideoItemHolder extends LazyViewHolder
        implements XBaseFocusItemLayout.OnItemClickListener {
    public static final String TAG = "ShortVideoItemHolder";
    private ShortVideoAdapter adapter;
    private ShortVideoItemLayout itemLayout;
    private ItemClickListener listener;

    public ShortVideoItemHolder(ViewGroup parent, ShortVideoAdapter adapter,
            ItemClickListener listener) {
        super(new ShortVideoItemLayout(parent.getContext()));
        this.adapter = adapter;
        this.itemLayout = ((ShortVideoItemLayout) itemView);
        this.listener = listener;
        itemLayout.setItemClickListener(this);
    }

    /**
     * Nothing is loaded lazily; all drawing happens in bindView.
     */
    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
    }

    @Override
    public void onItemClick(View view) {
        if (listener != null) {
            listener.onItemActivated();
        }
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // Uses the source position so the lookup indexes the adapter's own item list; a null item
        // leaves the row as it was.
        ShortVideoFeedItemVM item = adapter.getItem(position.getSourcePosition());
        if (item != null) {
            ShortVideoFeedItem model = item.getModel();
            itemLayout.bind(model.getPic(), model.getTitle(), model.getTime(), item.isPlaying());
        }
    }

    public interface ItemClickListener {
        void onItemActivated();
    }
}
