/*
 * Supplies view holders for image rows that carry a switch. Each holder gets the shared
 * LazyAdapter and the listener set at creation. Holders flip the entry's checked flag themselves
 * and then report the entry and its view through OnRadioListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneImageSwitchItemView;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class RadioImageAdapter extends ViewHolderFactory {

    public RadioImageAdapter(Context context, LazyAdapter data) {
        super(context);
        this.data = data;
    }

    /**
     * Shared row data, passed to every holder for lookup by source position.
     */
    private LazyAdapter data;

    public interface OnRadioListener {
        <T extends ImageOneRadio> void onRadioCheck(T item, OneImageSwitchItemView checkView);
    }

    private OnRadioListener listener;

    /**
     * Affects only holders created after this call, because each holder stores its own copy of the
     * reference.
     */
    public void setListener(OnRadioListener listener) {
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new RadioImageHolder<>(parent, data, listener);
    }
}
