/*
 * Creates a SportSubjectRowHolder for each new row, passing along the presenter and FocusGate this
 * factory was built with.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SportSubjectRowHolderFactory extends ViewHolderFactory {

    private SportFeedPresenter dataSource;

    /**
     * Holds the FocusGate that each row holder gives to its edge key handler.
     */
    private FocusGate eventListener;

    public SportSubjectRowHolderFactory(Context context, SportFeedPresenter dataSource, FocusGate eventListener) {
        super(context);
        this.dataSource = dataSource;
        this.eventListener = eventListener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup root) {
        // Every holder shares the same presenter and gate instances.
        return new SportSubjectRowHolder(root, dataSource, eventListener);
    }
}
