// Stand-in for the Cyan comment SDK's TextButton (not served): the toolbar's "write a comment" button.
package com.sohu.cyan.android.sdk.ui.cmttoolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.sohu.cyan.android.sdk.api.CyanSdk;

public class TextButton extends TextView {
    public TextButton(Context context, String text, Drawable icon) {
        super(context);
        setText(text == null ? "我来说两句" : text);
        setTextColor(CyanSdk.config.ui.toolbar_btn);
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }
}
