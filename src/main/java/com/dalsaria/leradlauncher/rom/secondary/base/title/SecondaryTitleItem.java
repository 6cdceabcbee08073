/*
 * Deprecated title row that inflates base_title_item into itself, binds its text view and applies
 * the bold font. Each constructor runs the same init. The row is not focusable and does not clip
 * its children or padding, so the title can draw outside its bounds.
 */
package com.dalsaria.leradlauncher.rom.secondary.base.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

/**
 * 次标题
 */
@Deprecated
public class SecondaryTitleItem extends XRelativeLayout {
    private XTextView titleView;

    public SecondaryTitleItem(Context context) {
        super(context);
        init();
    }

    public SecondaryTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecondaryTitleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClipToPadding(false);
        setClipChildren(false);
        LayoutInflater.from(getContext()).inflate(R.layout.base_title_item, this);
        titleView = (XTextView) findViewById(R.id.base_title_item_title_tv);
        titleView.setTypeface(Fonts.BoldFont.getTypeface());
        setFocusable(false);
    }

    /**
     * Size in pixels is passed straight to the text view's own sizing method.
     */
    public void setTitleTextSize(int px) {
        titleView.setGonTextSize(px);
    }

    /**
     * A null title leaves the previous text in place; an empty string still replaces it.
     */
    public void setTitle(String title) {
        if (title != null) {
            titleView.setText(title);
        }
    }
}
