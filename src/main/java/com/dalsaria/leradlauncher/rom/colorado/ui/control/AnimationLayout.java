/*
 * Relative layout that lets the normal layout pass run, then moves its second child to cover the
 * whole layout, shifted down by the scaled offset. The first child and any later children keep the
 * positions the base layout gave them.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;

public class AnimationLayout extends CRelativeLayout {
    private int offset;

    public AnimationLayout(Context context) {
        super(context);

        offset = 0;
    }

    public AnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AnimationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public int getOffset() {
        return offset;
    }

    /**
     * Takes effect on the next layout pass; nothing here requests one, so call requestLayout after
     * changing it.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0, cc = getChildCount(); i < cc; i++) {
            View child = getChildAt(i);

            if (i == 0) {
                continue;
            } else if (i == 1) {
                // Child 1 takes this layout's size in its own coordinates, shifted down. With
                // dimension 20 and height 300, child 1 spans 20 to 320.
                int shift = ResourceUtil.scaleY(offset);
                child.layout(0, shift, right - left, shift + bottom - top);
            }
        }
    }
}
