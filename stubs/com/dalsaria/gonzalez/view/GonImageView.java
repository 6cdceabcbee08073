// Stand-in for the maker's absent gonzalez library (screen scaling): an ImageView sized in design units.
package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.dalsaria.gonzalez.helper.GonHelper;

/**
 * ImageView whose size, margins and paddings can be given in design units.
 */
public class GonImageView extends ImageView implements GonHelper.Host {

    private GonHelper gonHelper;

    public GonImageView(Context context) {
        super(context);
        gonHelper = new GonHelper(this);
    }

    public GonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
    }

    public GonImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
