/*
 * A RecyclerView adapter that shows screenshot URLs in a loop. It reports Integer.MAX_VALUE items
 * and folds each adapter position back onto the URL list, so the list can be scrolled endlessly in
 * either direction. Each item view is itself the image view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.thumbnail.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> {

    static class ThumbnailViewHolder extends RecyclerView.ViewHolder{
        public XImageView imageView;
        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            // The root of the item layout must be an XImageView, or this cast throws.
            imageView = (XImageView) itemView;
            ViewUtils.clearView(imageView);
        }
    }


    private List<String> items;

    public ThumbnailAdapter() {
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public String getItem(int position){
        // This check comes first because getRealPosition divides by the size, which would throw an
        // ArithmeticException on an empty list.
        if (CollectionHelper.isEmpty(items)) {
            return null;
        }
        int realPosition = getRealPosition(position);
        return CollectionHelper.isEmpty(items) ? null : items.get(realPosition);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public ThumbnailAdapter(List<String> items){
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailViewHolder holder, int position) {
        String item = getItem(position);
        // Null or empty URLs are skipped, so no image is loaded into that holder.
        if (TextFormatUtil.isEmpty(item)){
            return;
        }
        ImageLoader.loadImage(item, holder.imageView);
    }

    @NonNull
    @Override
    public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_detail_thumbnail_big, parent, false);
        return new ThumbnailViewHolder(view);
    }

    /**
     * Java's % keeps the sign of the dividend, so negative results are shifted up by the size.
     * With 5 items, 7 gives 2 and -1 gives -1 + 5 = 4. An empty list makes this throw an
     * ArithmeticException.
     */
    public int getRealPosition(int position){
        int size = getDataSize();
        int realPosition = position % size;
        return realPosition < 0 ? realPosition + size : realPosition;
    }

    private int getDataSize(){
        return CollectionHelper.isEmpty(items) ? 0 : items.size();
    }


    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

}
