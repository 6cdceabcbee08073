// Stand-in for the maker's absent gonzalez library (screen scaling): an EditText sized in design units.
package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.gonzalez.helper.GonHelper;

/**
 * EditText whose size, margins and paddings can be given in design units.
 */
public class GonEditText extends EditText implements GonHelper.Host {

    private GonHelper gonHelper;

    public GonEditText(Context context) {
        super(context);
        gonHelper = new GonHelper(this);
    }

    public GonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
    }

    public GonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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

    @Override
    public GonHelper getGonHelper() {
        return gonHelper;
    }
}
