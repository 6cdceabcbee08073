/*
 * Flexbox layout that reports its computed flex lines to a listener after every measure pass.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class XFlexBoxLayout extends FlexboxLayout {

    public interface OnFlexLinesListener {
        void onFlexLinesMeasured(@NonNull List<FlexLine> flexLines);
    }

    public void setListener(OnFlexLinesListener listener) {
        this.listener = listener;
    }

    /**
     * Optional; while it is null, measuring happens without any notification.
     */
    private OnFlexLinesListener listener;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (listener != null) {
            listener.onFlexLinesMeasured(getFlexLines());
        }
    }

    public XFlexBoxLayout(Context context) {
        super(context);

    }

    public XFlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public XFlexBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
