/*
 * Renders one keyboard key as a shadowed container holding a centered white text label and an
 * inflated selection overlay. Every constructor runs init after the superclass constructor to
 * build the label, and getText and setText read and write that label directly. When focus changes,
 * the key scales up or back, and the label's selected state follows focus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class KeyItemView extends ShadowLayout {

    private XTextView textView;

    public KeyItemView(Context context) {
        super(context);
        init();
    }

    public KeyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textView = new XTextView(getContext());
        textView.setTypeface(Fonts.NumFont.getTypeface());
        textView.setTextColor(Color.WHITE);
        textView.setGonTextSize(36);
        textView.setGravity(Gravity.CENTER);
        // The background comes from a theme attribute, so the key's look follows the current theme
        // rather than a fixed drawable.
        textView.setBackgroundResource(ResourceUtil.resolveAttrResourceId(getContext(), R.attr.theme_search_keyboard_item_bg));

        setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        setShadowAlpha(0.5f);
        setShadowSelected(true);

        ViewUtils.clearView(textView);
        addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The overlay is inflated with no parent, so its root's XML layout attributes are dropped
        // and addView gives it default params. It is added after the label, so it comes later in
        // child order.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_select_bg, null));
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void setText(String text) {
        textView.setText(text);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        AnimPresets.FocusScaleAnimator.create()
                .setScale(1.2f)
                .animate(this, gainFocus);
        // Selected state mirrors focus so the themed background can switch to its selected look.
        textView.setSelected(gainFocus);
    }
}
