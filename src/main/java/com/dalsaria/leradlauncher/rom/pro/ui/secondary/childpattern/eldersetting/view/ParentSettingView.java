/*
 * Focusable relative layout that inflates a background image, an info text and an animated text
 * view, then reports its own focus changes. Every constructor goes through initView. initView
 * inflates the layout, finds the three children, reads an optional animated-text attribute and
 * registers this view as its own focus listener. A focus change goes first to the animated child
 * and then to the optional callback. The setters change the image, the info text or the animated
 * text after construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.common.view.XChildFocusTextAnimView;
import com.ralrerix.launcher.home.R;

public class ParentSettingView extends XRelativeLayout implements View.OnFocusChangeListener {
    private XImageView bgImage;
    private XTextView infoText;
    private XChildFocusTextAnimView animView;
    private FocusCallback focusCallback;

    public ParentSettingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    public ParentSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ParentSettingView(Context context) {
        super(context);
        initView(null);
    }

    public void setFocusCallback(FocusCallback focusCallback) {
        this.focusCallback = focusCallback;
    }

    public void setBackgroundRes(@DrawableRes int resId) {
        bgImage.setImageResource(resId);
    }

    /**
     * A null value is shown as an empty string, so callers can pass info that is missing.
     */
    public void setInfo(String s) {
        String text = s == null ? "" : s;
        infoText.setText(text);
    }

    public void setAnimText(String text) {
        animView.setAnimText(text);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        animView.setFocusedState(hasFocus);
        // The callback is optional; without one, only the animated child reacts to focus.
        if (focusCallback != null) {
            focusCallback.onFocusStateChanged(hasFocus);
        }
    }

    /**
     * This must run before any setter is used, because the child fields stay null until the layout
     * is inflated and looked up here.
     */
    public void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_elder_setting, this);
        bgImage = (XImageView) findViewById(R.id.view_elder_setting_bg_iv);
        infoText = (XTextView) findViewById(R.id.view_elder_setting_info_tv);
        animView = (XChildFocusTextAnimView) findViewById(R.id.view_elder_setting_anim_view);
        if (attrs != null) {
            // Index 0 of the G0 styleable gives the starting animated text. The array is recycled
            // in finally, so it is released even if reading the string fails.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.G0);
            try {
                String text = typedArray.getString(0);
                animView.setAnimText(text);
            } finally {
                typedArray.recycle();
            }
        }
        // Because the layout is made focusable and is its own listener, onFocusChange fires when
        // focus moves onto or off the layout itself.
        setFocusable(true);
        setOnFocusChangeListener(this);
    }

    public void setImageAndInfo(@DrawableRes int resId, String info) {
        bgImage.setImageResource(resId);
        String text = info == null ? "" : info;
        infoText.setText(text);
    }

    public interface FocusCallback {
        void onFocusStateChanged(boolean selected);
    }
}
