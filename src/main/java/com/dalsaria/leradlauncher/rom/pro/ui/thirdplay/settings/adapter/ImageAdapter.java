/*
 * Supplies view holders for image rows that report a selection when clicked. Every holder gets the
 * shared LazyAdapter and the listener that is set when it is created.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOne;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class ImageAdapter extends ViewHolderFactory {

    public ImageAdapter(Context context, LazyAdapter data) {
        super(context);
        this.data = data;
    }

    /**
     * Shared row data; holders read their entry from it by source position.
     */
    private LazyAdapter data;

    public interface OnImageListener {
        <T extends ImageOne> void onImageSelect(T bean);
    }

    private OnImageListener listener;

    /**
     * Set this before rows are created, since each holder keeps the listener it was built with.
     */
    public void setListener(OnImageListener listener) {
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new ImageHolder<>(parent, data, listener);
    }
}
