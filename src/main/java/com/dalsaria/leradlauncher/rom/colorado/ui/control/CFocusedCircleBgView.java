/*
 * Circular background view whose drawable follows selection: the unfocused circle by default and
 * when deselected, the focused circle when selected. The three-argument constructor sets no
 * initial background.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.view.DBView;
import com.ralrerix.launcher.home.R;

/**
 * 圆形 的背景
 */
public class CFocusedCircleBgView extends DBView {
    public CFocusedCircleBgView(Context context) {
        super(context);
        initBackground();
    }

    public CFocusedCircleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public CFocusedCircleBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void initBackground() {
        setBackgroundResource(R.drawable.circle_unfocused_bg);
    }

    @Override
    public void setSelected(boolean selected) {
        // super.setSelected is not called, so only the background changes, and isSelected() and
        // the drawable state stay as they were.
        if (selected) {
            setBackgroundResource(R.drawable.circle_focused_bg);
        } else {
            setBackgroundResource(R.drawable.circle_unfocused_bg);
        }
    }
}
