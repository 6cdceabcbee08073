// Stand-in for the maker's absent gonzalez library (screen scaling): a View sized in design units.
package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import com.dalsaria.gonzalez.helper.GonHelper;

/**
 * View whose size, margins and paddings can be given in design units.
 */
public class GonView extends View implements GonHelper.Host {

    private GonHelper gonHelper;

    public GonView(Context context) {
        super(context);
        gonHelper = new GonHelper(this);
    }

    public GonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
    }

    public GonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The helper is still null while the super constructor runs.
        if (gonHelper != null) {
            gonHelper.applyLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    public GonHelper getGonHelper() {
        return gonHelper;
    }
}
