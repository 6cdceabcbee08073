/*
 * Binds one image row to a OneImageItemView and forwards clicks as a selection. bindView looks up
 * the entry in the LazyAdapter by source position and keeps it in item. It then applies
 * focusability, texts, icon and the hidden flag to the view. onClick hands that kept entry to the
 * listener and does not change it, so any state change happens in the listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOne;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneImageItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class ImageHolder<T extends ImageOne> extends LazyViewHolder implements View.OnClickListener {

    private LazyAdapter<FunctionFeed> data;
    private ImageAdapter.OnImageListener listener;
    /**
     * Entry from the latest bind; null before the first bindView with a non-null position.
     */
    private T item;

    public ImageHolder(ViewGroup parent, LazyAdapter data, ImageAdapter.OnImageListener listener) {
        super(new OneImageItemView(parent.getContext()));

        this.data = data;
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {

        if (position == null) {
            return;
        }

        // Unchecked cast: the wrapped item at this position must be an ImageOne.
        this.item = (T) data.getItem(position.getSourcePosition()).getItem();
        ((OneImageItemView) itemView).setItemFocusable(item.getxSelectable());
        ((OneImageItemView) itemView).setTexts(item.getTitle(), item.getSubTitle());
        ((OneImageItemView) itemView).setIconResource(item.getIconRes());
        ((OneImageItemView) itemView).setHidden(item.getHide());
    }

    @Override
    public void onClick(View v) {
        // There is no null check on item here, so a click before the first bind passes null to
        // onImageSelect.
        if (itemView != null && listener != null) {
            listener.onImageSelect(item);
        }
    }
}
