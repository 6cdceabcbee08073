/*
 * Text view whose typeface comes from a small style enum. A style code from XML or from
 * setStyleCode is mapped to an EmTextStyle, and applyStyle then sets the bold, normal or numeric
 * font. The constructors read the attribute first and apply the stored style afterwards, so a code
 * given in XML replaces the normal default.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts.BoldFont;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts.NormalFont;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts.NumFont;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class XTextView extends CTextView {
    private EmTextStyle textStyle = EmTextStyle.EM_TEXT_STYLE_NORMAL;

    private void initDispatcher() {
        applyStyle(textStyle);
    }

    public void setTextColorRes(int id) {
        setTextColor(ResourceUtil.getAppColor(id));
    }

    /**
     * A code of 0 or less keeps the current style, which for a new view is normal; recycle runs
     * even if the read throws.
     */
    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.T);
        int code = 0;
        try {
            code = a.getInt(0, 0);
        } finally {
            a.recycle();
        }
        if(code > 0) {
            setStyleCode(code);
        }
    }

    public XTextView(Context context) {
        super(context);
        initDispatcher();
    }

    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initDispatcher();
    }

    public XTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initDispatcher();
    }

    /**
     * Only stores the style; the typeface changes when a constructor applies it or when applyStyle
     * is called.
     */
    public void setStyleCode(int code) {
        this.textStyle = EmTextStyle.fromCode(code);
    }

    public void applyStyle(EmTextStyle style) {
        if (style == null)
            return;

        // EM_TEXT_STYLE_UNKNOW matches no case, so unknown codes leave the typeface unchanged.
        switch (style) {

            case EM_TEXT_STYLE_BOLD:
                setTypeface(BoldFont.getTypeface());
                break;

            case EM_TEXT_STYLE_NORMAL:
                setTypeface(NormalFont.getTypeface());
                break;

            case EM_TEXT_STYLE_NUM_NORMAL:
                setTypeface(NumFont.getTypeface());
                break;
        }
    }

    public enum EmTextStyle {
        EM_TEXT_STYLE_NORMAL(0),
        EM_TEXT_STYLE_BOLD(1),
        EM_TEXT_STYLE_NUM_NORMAL(2),

        EM_TEXT_STYLE_UNKNOW(-1);

        EmTextStyle(int code) {
            this.code = code;
        }

        /**
         * Linear search over the constants; a code with no match, such as 7, returns
         * EM_TEXT_STYLE_UNKNOW rather than null.
         */
        public static EmTextStyle fromCode(int code) {
            for (EmTextStyle item : values()) {
                if(code == item.code) {
                    return item;
                }
            }
            return EM_TEXT_STYLE_UNKNOW;
        }

        int code;
    }

}
