/*
 * Non-focusable section header that inflates a single bold title label and lets callers set its
 * text and gon text size.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.ralrerix.launcher.home.R;

public class TitleItemView extends CRelativeLayout {

    private GTextView titleText;
    public TitleItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Clipping is turned off so children may draw outside this layout's padding and bounds.
        setClipToPadding(false);
        setClipChildren(false);
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_base_title_item, this);
        titleText = findViewById(R.id.base_title_item_title_tv);
        titleText.setTypeface(Fonts.BoldFont.getTypeface());
        // Kept unfocusable so focus navigation passes over the header.
        setFocusable(false);
    }
    public void setTextSize(int textSize){
        titleText.setGonTextSize(textSize);
    }

    public void setTitle(String title) {
        // A null title is ignored and the previous text stays.
        if (title != null) {
            titleText.setText(title);
        }
    }

    public TitleItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
