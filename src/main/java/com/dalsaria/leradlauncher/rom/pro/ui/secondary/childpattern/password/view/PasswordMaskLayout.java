/*
 * Shows password progress as a row of mask slots inflated from a layout, and every child is cast
 * to XImageView. setMask fills or clears one slot by index, and clearMasks empties all the slots.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.ralrerix.launcher.home.R;

public class PasswordMaskLayout extends XLinearLayout {
    public PasswordMaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_password_mask, this);
    }

    public void clearMasks() {
        for (int i = 0; i < getChildCount(); i++) {
            ((XImageView) getChildAt(i)).setImageDrawable(null);
        }
    }

    public void setMask(boolean isMask, int index) {
        XImageView maskView = (XImageView) getChildAt(index);
        // getChildAt returns null for an out-of-range index, so an index past the last slot is
        // ignored instead of throwing.
        if (maskView == null) {
            return;
        }
        maskView.setImageDrawable(isMask ? ResourceUtil.getAppDrawable(R.drawable.circle_password_mask_mask) : null);
    }
}
