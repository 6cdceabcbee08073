package com.dalsaria.leradlauncher.rom.ui.viewholder.banner;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IBasePeopleItem;
import com.dalsaria.leradlauncher.rom.itemview.PeopleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BasePeopleVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * Binds person entries from a LazyAdapter to a PeopleItemView. bindView blanks the name,
 * related-media text and icon when an item exists, and loadData then fills all three from the
 * item. A click checks for a listener, a position and an item. Only when all three are present
 * does it hide the selected name and report the icon root view together with the item.
 */
public class PeopleViewHolder<T extends BasePeopleVM> extends LazyViewHolder
        implements View.OnClickListener {
    protected LazyAdapter<T> adapter;
    private PeopleItemView peopleView;
    private PeopleClickListener<T> listener;

    public PeopleViewHolder(ViewGroup parent, LazyAdapter<T> adapter) {
        super(new PeopleItemView(parent.getContext()));

        this.adapter = adapter;
        this.peopleView = (PeopleItemView) itemView;
        peopleView.setOnClickListener(this);
    }

    public void setListener(PeopleClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        T item = adapter.getItem(position.getSourcePosition());
        // A missing item skips the reset, so content from a previous item is not cleared.
        if (item == null) {
            return;
        }
        peopleView.setNameText("");
        peopleView.setRelatedMediaText("");
        peopleView.clearIcon();
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        T item = adapter.getItem(position.getSourcePosition());
        if (item == null) {
            return;
        }
        IBasePeopleItem peopleItem = item;
        peopleView.loadIcon(peopleItem.getPeopleIconUrl());
        peopleView.setNameText(peopleItem.getPeopleName());
        peopleView.setRelatedMediaText(peopleItem.getPeopleReleateMedia());
    }

    @Override
    public void onClick(View view) {
        // A click with no listener set does nothing. Because there is no view == itemView check,
        // any click routed here counts.
        ClickHelper.ifNotNull(listener, l -> {
            SeizePosition seizePosition = getSeizePosition();
            if (seizePosition == null) {
                return;
            }
            T item = adapter.getItem(seizePosition.getSourcePosition());
            // When the item is null the method returns early, so the selected name stays visible
            // and the listener is not called.
            if (item == null) {
                return;
            }
            peopleView.hideSelectName();
            // The listener gets the icon root view rather than the clicked view.
            l.onItemClick(peopleView.iconRoot, item);
        });
    }

    public interface PeopleClickListener<T> {
        void onItemClick(View v, T data);
    }
}
