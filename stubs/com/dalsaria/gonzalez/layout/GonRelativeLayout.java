// Stand-in for the maker's absent gonzalez library (screen scaling): a RelativeLayout sized in design units.
package com.dalsaria.gonzalez.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.dalsaria.gonzalez.helper.GonHelper;

/**
 * Relative layout whose size, margins and paddings can be given in design units.
 */
public class GonRelativeLayout extends RelativeLayout implements GonHelper.Host {

    private GonHelper gonHelper;

    public GonRelativeLayout(Context context) {
        super(context);
        gonHelper = new GonHelper(this);
    }

    public GonRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
    }

    public GonRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
