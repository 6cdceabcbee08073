/*
 * Text view that keeps its selected state equal to its focus and removes its background when focus
 * leaves. On each focus change, the parent's focus handling runs first. The background is then
 * cleared on blur, and finally the focus flag is copied into the selected state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;

public class ElderSettingTextView extends XTextView {
    public ElderSettingTextView(Context context) {
        super(context);
    }

    /**
     * Only a false argument does anything here. Gaining focus leaves the background as it is, so
     * once this view clears the background it does not put it back.
     */
    public void clearBackgroundOnBlur(boolean gainFocus) {
        if (gainFocus == false) {
            setBackground(null);
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        clearBackgroundOnBlur(gainFocus);
        setSelected(gainFocus);
    }

    public ElderSettingTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ElderSettingTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
