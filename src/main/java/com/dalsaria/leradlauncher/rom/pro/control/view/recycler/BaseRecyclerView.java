/*
 * Extends PlayerView, not a RecyclerView, and adds nothing to it; its three constructors only
 * forward the context, attribute set and default style to PlayerView.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.player.PlayerView;

public class BaseRecyclerView extends PlayerView {
    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
