/*
 * Creates FilmTopicTopicHolder instances that all share one adapter and one topic-selection
 * listener.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicTopicVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * Every holder built here reads from the same dataSource and reports to the same listener.
 */
public class FilmTopicTopicHolderFactory extends ViewHolderFactory {

    /**
     * May be null; the holder checks for null before calling it.
     */
    private final FilmTopicTopicHolder.OnTopicSelectedListener listener;
    private LazyAdapter<FilmTopicTopicVM> dataSource;

    public FilmTopicTopicHolderFactory(Context context, LazyAdapter<FilmTopicTopicVM> dataSource, FilmTopicTopicHolder.OnTopicSelectedListener listener) {
        super(context);
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Builds a new holder for each call; parent supplies only the context for its item view.
        return new FilmTopicTopicHolder(parent, dataSource, listener);
    }
}
