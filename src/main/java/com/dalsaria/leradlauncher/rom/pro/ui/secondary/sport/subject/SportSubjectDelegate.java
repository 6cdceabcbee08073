/*
 * Factory for the subject row holder. Every holder it creates gets the same feed presenter, which
 * is used to read the row's view model. Each holder also gets the same focus gate, which handles
 * edge key events from the row's horizontal list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.subject;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SportSubjectDelegate extends ViewHolderFactory {
    private SportFeedPresenter parent;
    private FocusGate listener;
    public SportSubjectDelegate(Context context, SportFeedPresenter parent, FocusGate listener) {
        super(context);
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parentView) {
        return new SportSubjectViewHolder(parentView, parent, listener);
    }
}
