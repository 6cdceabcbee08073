/*
 * Factory for single subject cards inside the subject row. Each holder gets the row's inner
 * adapter, the same one this factory is registered with, so holders read their view models from
 * the nested list and not from the outer feed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.subject.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerthree.vm.SportInnerFeedVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SportSubjectItemDelegate extends ViewHolderFactory {
    private com.wangjie.seizerecyclerview.diff.DiffAdapter<SportInnerFeedVM> presenter;

    public SportSubjectItemDelegate(Context context, com.wangjie.seizerecyclerview.diff.DiffAdapter<SportInnerFeedVM> presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parentView) {
        return new SportSubjectItemViewHolder(parentView, presenter);
    }
}
