package com.dalsaria.yggdrasill.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.view.DBTextView;

/**
 * The file manager's text view.
 */
public class YggdrasillFontTextView extends DBTextView {
    public YggdrasillFontTextView(Context context) {
        super(context);
    }

    public YggdrasillFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YggdrasillFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
