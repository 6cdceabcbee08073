/*
 * Text view that is visible only while it is activated and holds non-empty text, and gone
 * otherwise. setText and setActivated each recheck both conditions, so a change to either one
 * updates visibility.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;

public class XTagTextView extends XTextView {
    public static final String TAG = XTagTextView.class.getSimpleName();

    private void initDispatcher() {
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Emptiness is judged by TextFormatUtil.isEmpty on the string form, and setting text on an
        // inactive view leaves it gone.
        if (isActivated() && !TextFormatUtil.isEmpty(getText().toString())) {
            ViewUtils.show(this);
        } else {
            ViewUtils.makeGone((View) this);
        }
    }

    @Override
    public void setActivated(boolean activated) {
        // Returns early on repeat calls, so visibility is recomputed only when the state actually
        // changes.
        if(isActivated()==activated){
            return;
        }
        super.setActivated(activated);
        if (activated) {
            if(TextFormatUtil.isEmpty(getText().toString())){
                ViewUtils.makeGone((View) this);
                return;
            }
            ViewUtils.show(this);
        } else {
            ViewUtils.makeGone((View) this);
        }

    }

    public XTagTextView(Context context) {
        super(context);
        initDispatcher();
    }

    public XTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDispatcher();
    }

    public XTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDispatcher();
    }

}
