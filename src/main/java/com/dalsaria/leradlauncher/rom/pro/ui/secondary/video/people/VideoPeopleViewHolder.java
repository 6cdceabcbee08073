/*
 * Typed people item holder with no logic of its own: it fixes the item type to VideoPeopleVM and
 * passes the parent view and shared LazyAdapter up to PeopleViewHolder.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.people.vm.VideoPeopleVM;

/**
 * 描  述:明星人物条目
 */
public class VideoPeopleViewHolder extends com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder<VideoPeopleVM>{

    public VideoPeopleViewHolder(ViewGroup parent, LazyAdapter<VideoPeopleVM> adapter) {
        super(parent, adapter);
    }
}
