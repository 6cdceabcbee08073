/*
 * A tag label that is visible only while it is activated and holds non-empty text. setActivated
 * and setText each re-check both conditions, so either call can show or hide the label.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;

public class GTagTextView extends GTextView {
    public static final String TAG = GTagTextView.class.getSimpleName();

    public GTagTextView(Context context) {
        super(context);
        initDispatcher();
    }

    public GTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDispatcher();
    }

    public GTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDispatcher();
    }


    private void initDispatcher() {
    }

    @Override
    public void setActivated(boolean activated) {
        // An unchanged state returns early, leaving visibility as the last setText decided.
        if (isActivated() == activated) {
            return;
        }

        super.setActivated(activated);
        if (activated && !TextFormatUtil.isEmpty(getText().toString())) {
            ViewUtils.show(this);
        } else {
            ViewUtils.makeGone(this);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // TextView.setText(CharSequence) routes here, so clearing the text, as setText("") does,
        // also hides the tag.
        if (!isActivated() || TextFormatUtil.isEmpty(getText().toString())) {
            ViewUtils.makeGone(this);
        } else {
            ViewUtils.show(this);
        }
    }
}
