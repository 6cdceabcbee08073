/*
 * A SearchResultView that passes null as the last argument of the parent constructor and adds
 * nothing to initView, so its layout and behaviour come entirely from SearchResultView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;

public class SearchFilterSimpleView extends SearchResultView {

    public SearchFilterSimpleView(Context context, EdgeKeyHandler edgeKeyHandler, String fromType) {
        super(context, edgeKeyHandler, fromType, null);
    }

    public SearchFilterSimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();
    }
}
