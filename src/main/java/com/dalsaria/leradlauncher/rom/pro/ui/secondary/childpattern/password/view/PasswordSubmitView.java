/*
 * A focus-animated text button that listens to its own focus changes and passes each one to
 * setFocusedState, so its focused look follows real view focus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.common.view.XChildFocusTextAnimView;

public class PasswordSubmitView extends XChildFocusTextAnimView implements View.OnFocusChangeListener {

    public PasswordSubmitView(Context context) {
        this(context, null);
    }

    public PasswordSubmitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordSubmitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This replaces any OnFocusChangeListener set earlier. A caller that sets its own listener
        // later stops the focus-state sync.
        setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setFocusedState(hasFocus);
    }
}
