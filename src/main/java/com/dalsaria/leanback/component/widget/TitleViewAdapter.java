package com.dalsaria.leanback.component.widget;

import android.view.View;

/**
 * What a browse fragment needs of its title view.
 */
public abstract class TitleViewAdapter {

    /**
     * A title view that offers a TitleViewAdapter.
     */
    public interface Provider {
        TitleViewAdapter getTitleViewAdapter();
    }

    public abstract View getSearchAffordanceView();

    public void setTitle(CharSequence titleText) {
    }

    public void updateComponentsVisibility(int flags) {
    }
}
