/*
 * Horizontal grid view that adds nothing to HorizontalTypeGridView beyond a log tag.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leanback.component.widget.HorizontalTypeGridView;

/**
 * ViewGroup：水平类型RecyclerView
 */
public class MainContentTypeRecyclerView extends HorizontalTypeGridView {

    public static final String TAG = MainContentTypeRecyclerView.class.getSimpleName();

    /**
     * The three constructors mirror the standard View set, so the view can be built in code or
     * inflated from XML with or without a default style attribute.
     */
    public MainContentTypeRecyclerView(Context context) {
        super(context);
    }

    public MainContentTypeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainContentTypeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
