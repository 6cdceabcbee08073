/*
 * A text view that picks one of three typefaces from a style code. The XML constructors read the
 * code from attribute index 0 of the T styleable and store it through setStyleCode, and
 * initDispatcher then applies the matching font. The one-argument constructor skips attributes and
 * applies the normal font. setStyleCode on its own only records the style; applyStyle is what
 * changes the typeface.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts.BoldFont;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts.NormalFont;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts.NumFont;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class GTextView extends CTextView {

    /**
     * Each code maps to a font in applyStyle; UNKNOW (-1) is what fromCode returns for any code
     * without a match.
     */
    public enum EmTextStyle {
        EM_TEXT_STYLE_NORMAL(0),
        EM_TEXT_STYLE_BOLD(1),
        EM_TEXT_STYLE_NUM_NORMAL(2),
        EM_TEXT_STYLE_UNKNOW(-1);
        int code;

        EmTextStyle(int code) {
            this.code = code;
        }

        /**
         * Linear search over the four constants; for example 2 gives NUM_NORMAL and 7 gives
         * UNKNOW.
         */
        public static EmTextStyle fromCode(int code) {
            for (EmTextStyle style : EmTextStyle.values()) {
                if (code == style.code) {
                    return style;
                }
            }
            return EM_TEXT_STYLE_UNKNOW;
        }
    }

    private EmTextStyle style = EmTextStyle.EM_TEXT_STYLE_NORMAL;

    public GTextView(Context context) {
        super(context);
        initDispatcher();
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.T);
        try {
            int idx = a.getInt(0, 0);
            // Only positive values change the style. A value of 0, which is also the default when
            // the attribute is absent, keeps the field's NORMAL initial value.
            if (idx > 0) {
                setStyleCode(idx);
            }
        } finally {
            // The TypedArray is recycled even if reading fails, hence the finally block.
            a.recycle();
        }
    }

    public GTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initDispatcher so that the font it applies matches the XML
        // style.
        applyAttributes(context, attrs);
        initDispatcher();
    }

    public GTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
        initDispatcher();
    }

    public void setStyleCode(int code) {
        style = EmTextStyle.fromCode(code);
    }

    private void initDispatcher() {
        applyStyle(style);
    }


    public void applyStyle(EmTextStyle style) {
        if (style == null) {
            return;
        }
        // UNKNOW has no case, so it leaves the current typeface as it is.
        switch (style) {
            case EM_TEXT_STYLE_NORMAL:
                setTypeface(NormalFont.getTypeface());
                break;
            case EM_TEXT_STYLE_BOLD:
                setTypeface(BoldFont.getTypeface());
                break;
            case EM_TEXT_STYLE_NUM_NORMAL:
                setTypeface(NumFont.getTypeface());
                break;
        }
    }

    public void setTextColorRes(int resId) {
        // Resolves the color resource id to a color int before setting it.
        setTextColor(ResourceUtil.getColor(getContext(), resId));
    }
}
