/*
 * Creates duration row holders for the seizerecyclerview library, passing each one the same data
 * source and listener that were given to this factory.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.PlayDurationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.vm.PlayDurationVM;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class PlayDurationViewHolderFactory extends ViewHolderFactory {
    private com.wangjie.seizerecyclerview.diff.DiffAdapter<PlayDurationVM> dataSource;
    private PlayDurationDialog.Listener listener;

    public PlayDurationViewHolderFactory(Context context, com.wangjie.seizerecyclerview.diff.DiffAdapter<PlayDurationVM> dataSource,
                                         PlayDurationDialog.Listener listener) {
        super(context);
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public com.wangjie.seizerecyclerview.SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Each call builds a new holder, and with it a new item view, from the parent's context.
        return new PlayDurationViewHolder(parent, dataSource, listener);
    }

}
