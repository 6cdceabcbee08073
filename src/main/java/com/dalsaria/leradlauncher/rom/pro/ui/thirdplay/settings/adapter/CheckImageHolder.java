/*
 * Binds one checkable image row to a OneImageCheckedItemView and flips the entry's checked flag on
 * click. bindView looks up the entry in the shared LazyAdapter by source position and keeps it in
 * item. It then pushes the checked state, focusability, texts and icon into the view. onClick
 * works on that kept entry, so the order is bind first, then click; a click before any bind
 * changes nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneCheck;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneImageCheckedItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class CheckImageHolder<T extends ImageOneCheck> extends LazyViewHolder implements View.OnClickListener {

    private LazyAdapter<FunctionFeed> data;
    private CheckImageAdapter.OnCheckListener listener;
    /**
     * Entry from the latest bindView call with a non-null position; null until then.
     */
    private T item;

    public CheckImageHolder(ViewGroup parent, LazyAdapter<FunctionFeed> data, CheckImageAdapter.OnCheckListener listener) {
        super(new OneImageCheckedItemView(parent.getContext()));

        this.data = data;
        this.listener = listener;
        // The holder itself receives clicks on the whole row view.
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

        // Unchecked cast: the wrapped item of the FunctionFeed at this source position must be an
        // ImageOneCheck, or the cast fails at run time.
        item = (T) data.getItem(position.getSourcePosition()).getItem();
        ((OneImageCheckedItemView) itemView).setItemChecked(item.isChecked());
        ((OneImageCheckedItemView) itemView).setItemFocusable(item.getxSelectable());
        ((OneImageCheckedItemView) itemView).setTexts(item.getTitle(), item.getSubTitle());
        ((OneImageCheckedItemView) itemView).setIconResource(item.getIconRes());
    }

    @Override
    public void onClick(View v) {

        // With no listener a click leaves even the checked flag untouched.
        if (listener == null) {
            return;
        }

        if (item != null) {
            boolean checked = item.isChecked();
            // The flag is flipped before the listener runs, so onCheck sees the new value, for
            // example true becomes false. The view is not redrawn here; it is handed to the
            // listener instead.
            item.setChecked(!checked);

            listener.onCheck(item, (OneImageCheckedItemView) itemView);
        }
    }
}
