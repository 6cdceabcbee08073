/*
 * An image view whose visibility follows its activated state. Activating it shows it, and
 * deactivating it removes it from layout with GONE, so a caller can toggle its presence with
 * setActivated alone.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;

public class ActivatedVisibilityImageView extends XImageView {

    public ActivatedVisibilityImageView(Context context) {
        super(context);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        setVisibility(activated ? VISIBLE : GONE);
    }

    public ActivatedVisibilityImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivatedVisibilityImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
