/*
 * Holder for a single star entry that reuses PeopleViewHolder's binding and only sets the item
 * view's gon height to 300, the same value the enclosing star row uses. The cast requires
 * PeopleViewHolder's item view to be a PeopleItemView.
 */
package com.dalsaria.leradlauncher.rom.media.star.item;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.itemview.PeopleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.star.vm.MediaStarVM;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;

class StarItemHolder extends PeopleViewHolder<MediaStarVM> {

    public StarItemHolder(ViewGroup parent, LazyAdapter adapter) {
        super(parent, adapter);
        ((PeopleItemView) itemView).setGonHeight(300);
    }
}
