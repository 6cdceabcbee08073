/*
 * Extends the key-throttled list so that each reported position change also reaches a
 * ThumbnailListener navigator, after the superclass has told its ScrollListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.callback.ThumbnailListener;

public class NavigateableHorRecyclerView extends KeyScrollRecyclerView {

    private ThumbnailListener navigator;

    public NavigateableHorRecyclerView(Context context) {
        super(context);
    }

    public NavigateableHorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigateableHorRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The page count goes straight to onPageChanged, so the navigator is sized before any
     * selection change reaches it; passing a null navigator throws here.
     */
    public void bindNavigator(ThumbnailListener naviagtor, int pageCount) {
        this.navigator = naviagtor;
        this.navigator.onPageChanged(pageCount);
    }

    @Override
    public void onSizeChanged(int from, int to) {
        super.onSizeChanged(from, to);
        if (navigator != null) {
            navigator.onSelectionChanged(from, to);
        }
    }
}
