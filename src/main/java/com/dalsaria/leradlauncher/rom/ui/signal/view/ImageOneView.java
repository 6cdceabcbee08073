/*
 * Focusable, clickable tile with a middle label and a title, inflated from image_one_view. It
 * registers itself as its own Palaemon focus listener and uses that callback to tint its
 * background with a resource color while focused and to clear it to transparent when focus is
 * lost.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;

public class ImageOneView extends CLinearLayout implements PalaemonFocusListener {
    private CTextView midText;
    private CTextView titleText;

    public ImageOneView(Context context) {
        super(context);
        init();
    }

    public ImageOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageOneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        setFocusable(true);
        // Registered before inflation; this is safe because the callback touches only this view's
        // background and not the child text views.
        setOnPalaemonFocusListener(this);

        inflate(getContext(), R.layout.image_one_view, this);
        midText = findViewById(R.id.view_one_image_item_mid_tv);
        titleText = findViewById(R.id.view_one_image_item_title);
    }


    public void setMidText(String s) {
        midText.setText(s);
    }

    public void setTitleText(String s) {
        titleText.setText(s);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Losing focus sets Color.TRANSPARENT, which replaces any background the view had from XML
        // or from a caller rather than restoring it.
        this.setBackgroundColor(hasFocus ? getResources().getColor(R.color._66EEEEEE) : Color.TRANSPARENT);
    }
}
