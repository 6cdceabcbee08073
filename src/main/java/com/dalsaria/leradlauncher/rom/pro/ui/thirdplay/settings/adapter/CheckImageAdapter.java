/*
 * Supplies view holders for a list of checkable image rows. Each holder made by createViewHolder
 * gets the shared LazyAdapter and whatever listener is set at that moment. The holder then reads
 * its entry from that adapter when it is bound and reports clicks back through the listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneCheck;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneImageCheckedItemView;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class CheckImageAdapter extends ViewHolderFactory {

    public CheckImageAdapter(Context context, LazyAdapter data) {
        super(context);
        this.data = data;
    }

    /**
     * Row data source, handed unchanged to every holder; holders look up their entry in it by
     * source position.
     */
    private LazyAdapter data;

    public interface OnCheckListener {
        <T extends ImageOneCheck> void onCheck(T item, OneImageCheckedItemView checkView);
    }

    private OnCheckListener listener;

    /**
     * Only holders created after this call get the listener, because createViewHolder copies the
     * current value into each new holder.
     */
    public void setListener(OnCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new CheckImageHolder<>(parent, data, listener);
    }
}
