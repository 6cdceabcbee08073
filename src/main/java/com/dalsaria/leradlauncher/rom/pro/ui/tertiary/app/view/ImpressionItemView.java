package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;

/**
 * One impression tag of a comment summary: the tag name and how many users chose it. Display only.
 */
public class ImpressionItemView extends XTextView {

    public ImpressionItemView(Context context) {
        super(context);
    }

    public ImpressionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImpression(String tagName, int tagNum) {
        setText(tagName + " " + tagNum);
    }
}
