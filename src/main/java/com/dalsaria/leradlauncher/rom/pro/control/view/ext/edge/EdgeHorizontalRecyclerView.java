/*
 * A FocusRecyclerView subclass that adds no behaviour of its own; its three constructors pass the
 * context, attribute set and default style straight to the superclass.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view.ext.edge;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusRecyclerView;

public class EdgeHorizontalRecyclerView extends FocusRecyclerView {

    public EdgeHorizontalRecyclerView(Context context) {
        super(context);
    }

    public EdgeHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
