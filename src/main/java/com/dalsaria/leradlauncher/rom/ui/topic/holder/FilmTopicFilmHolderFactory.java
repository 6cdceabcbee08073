/*
 * Creates FilmTopicFilmHolder instances that all share the adapter and film-selection listener
 * given to the constructor.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicFilmVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * Each holder built here reads from the same dataSource and reports to the same listener.
 */
public class FilmTopicFilmHolderFactory extends ViewHolderFactory {

    /**
     * May be null; the holder checks it before every callback.
     */
    private final FilmTopicFilmHolder.OnFilmSelectedListener listener;

    public FilmTopicFilmHolderFactory(Context context, LazyAdapter<FilmTopicFilmVM> dataSource,FilmTopicFilmHolder.OnFilmSelectedListener listener) {
        super(context);
        this.dataSource = dataSource;
        this.listener = listener;
    }

    private LazyAdapter<FilmTopicFilmVM> dataSource;

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Each call builds a new holder around a new VideoItemView; parent only supplies the
        // context.
        return new FilmTopicFilmHolder(parent, dataSource, listener);
    }
}
