/*
 * Binds one image row with a switch to a OneImageSwitchItemView and toggles the entry's checked
 * flag on click. bindView looks up the entry in the LazyAdapter by source position, keeps it in
 * item and sets the switch state, texts, icon and focusability. onClick flips the flag on the kept
 * entry and passes the entry and its view to the listener, which must redraw the switch, because
 * this holder does not.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneImageSwitchItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class RadioImageHolder <T extends ImageOneRadio> extends LazyViewHolder implements View.OnClickListener {

    private RadioImageAdapter.OnRadioListener listener;
    private LazyAdapter<FunctionFeed> data;
    /**
     * Entry from the latest bind; a click does nothing while it is null.
     */
    private T item;

    public RadioImageHolder(ViewGroup parent, LazyAdapter<FunctionFeed> data, RadioImageAdapter.OnRadioListener listener) {
        super(new OneImageSwitchItemView(parent.getContext()));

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

        // Unchecked cast: the wrapped item at this position must be an ImageOneRadio.
        item = (T) data.getItem(position.getSourcePosition()).getItem();
        ((OneImageSwitchItemView) itemView).setSwitchCheckedImmediately(item.getChecked());
        ((OneImageSwitchItemView) itemView).setTexts(item.getTitle(), item.getSubTitle());
        ((OneImageSwitchItemView) itemView).setIconResource(item.getIconRes());
        ((OneImageSwitchItemView) itemView).setItemFocusable(item.getxSelectable());
    }

    @Override
    public void onClick(View v) {

        // Without a listener the click leaves the flag as it was.
        if (listener == null) {
            return;
        }

        if (item != null) {
            boolean checked = item.getChecked();
            // The flip comes first, so onRadioCheck already sees the new value; for example false
            // becomes true before the callback.
            item.setChecked(!checked);

            listener.onRadioCheck(item, (OneImageSwitchItemView) itemView);
        }
    }
}
