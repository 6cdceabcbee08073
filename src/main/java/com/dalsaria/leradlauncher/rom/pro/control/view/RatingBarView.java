/*
 * A subclass of CRatingBarView that passes each of the three standard view constructors straight
 * to it and adds no behaviour of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CRatingBarView;

public class RatingBarView extends CRatingBarView {

    public RatingBarView(Context context) {
        super(context);
    }

    public RatingBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
