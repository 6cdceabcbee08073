/*
 * One screenshot cell in the banner row. loadData shows the thumbnail of the item at its source
 * position. A click collects the full image of every item in the shared list, in list order, and
 * reports them with the clicked index to the listener. Clicks do nothing until setListener has
 * been called.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.banner.thumbnail;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.itemview.AppDetailThumbnailView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.thumbnail.vm.AppDetailThumbNailVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.ArrayList;
import java.util.List;

class ThumbnailViewHolder extends LazyViewHolder implements View.OnClickListener {
    private OnThumbnailClickListener listener;
    /**
     * Shared with the other thumbnail holders of the same row; BannerViewHolder owns and fills it.
     */
    private LazyAdapter<AppDetailThumbNailVM> collection;

    public ThumbnailViewHolder(ViewGroup parent, LazyAdapter collection) {
        super(new AppDetailThumbnailView(parent.getContext()));
        this.collection = collection;
        itemView.setOnClickListener(this);
    }

    public void setListener(OnThumbnailClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {

    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {
        AppDetailThumbNailVM itemData = this.collection.getItem(position.getSourcePosition());
        if (itemData == null) {
            return;
        }
        // The cast holds because the constructor creates an AppDetailThumbnailView as the item
        // view.
        AppDetailThumbnailView itemView = (AppDetailThumbnailView) this.itemView;
        itemView.setThumbnailUrl(itemData.getModel().getAppScanImgThumb());

    }

    public OnThumbnailClickListener getListener() {
        return listener;
    }

    @Override
    public void onClick(View v) {
        ClickHelper.ifNotNull(listener, itemListener -> {
            // The index is the position in the shared list. With three banners, a click on the
            // second reports 1 together with a list of three image strings.
            int clickPos = this.getSeizePosition().getSourcePosition();
            List<String> list = new ArrayList<>();
            CollectionHelper.forEach(collection.getItems(), thumbNailVM -> {
                list.add(thumbNailVM.getModel().getAppScanImg());
            });
            itemListener.onThumbnailClick(clickPos, list);
        });
    }

    public interface OnThumbnailClickListener {
        void onThumbnailClick(int position, List<String> list);
    }
}
