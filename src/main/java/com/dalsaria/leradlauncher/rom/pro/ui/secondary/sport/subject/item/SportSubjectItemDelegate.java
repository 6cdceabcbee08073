package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.subject.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerthree.vm.SportInnerFeedVM;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Creates subject card holders. The adapter passed in is the row's own LazyAdapter, and the
 * holders read their VMs from it.
 */
public class SportSubjectItemDelegate extends d {
    private com.wangjie.seizerecyclerview.i.c_2<SportInnerFeedVM> presenter;

    public SportSubjectItemDelegate(Context context, com.wangjie.seizerecyclerview.i.c_2<SportInnerFeedVM> presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public c_2 a(ViewGroup parentView) {
        return new SportSubjectItemViewHolder(parentView, presenter);
    }
}
