// Stand-in for the maker's absent gonzalez library (screen scaling): a TextView sized in design units.
package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.gonzalez.helper.GonHelper;

/**
 * TextView whose size, margins and paddings can be given in design units.
 */
public class GonTextView extends TextView implements GonHelper.Host {

    private GonHelper gonHelper;

    public GonTextView(Context context) {
        super(context);
        gonHelper = new GonHelper(this);
    }

    public GonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
    }

    public GonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /**
     * Text size in design units.
     */
    public void setGonTextSize(int gonTextSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoLayout.getInstance().getPixelSize(gonTextSize));
    }

    /**
     * Shows drawable right of the text at the given design size, with the given design gap to the text.
     */
    public void setGonDrawableRight(Drawable drawable, int gonWidth, int gonHeight, int gonPadding) {
        if (drawable != null) {
            drawable.setBounds(0, 0, AutoLayout.getInstance().scaleX(gonWidth), AutoLayout.getInstance().scaleY(gonHeight));
        }
        Drawable[] current = getCompoundDrawables();
        setCompoundDrawables(current[0], current[1], drawable, current[3]);
        setCompoundDrawablePadding(AutoLayout.getInstance().scaleX(gonPadding));
    }

    @Override
    public GonHelper getGonHelper() {
        return gonHelper;
    }
}
