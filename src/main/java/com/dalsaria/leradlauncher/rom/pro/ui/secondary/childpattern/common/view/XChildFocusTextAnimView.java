/*
 * Focus container that inflates a layout holding one text view and mirrors focus onto it. The
 * parent class adds or removes the focus background, and then the text view's selected state
 * follows.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class XChildFocusTextAnimView extends ChildFocusContainer {

    private XTextView textView;


    public XChildFocusTextAnimView(Context context) {
        super(context);
        inflateViews();
    }

    private void inflateViews() {
        // Every constructor calls this, so textView is set before setAnimText or setFocusedState
        // can run.
        RelativeLayout.inflate(getContext(), R.layout.view_child_anim, this);
        textView = findViewById(R.id.view_child_anim_tv);
    }


    public void setAnimText(String text) {
        // Null becomes an empty string, so a null input clears the shown text.
        if (text == null) {
            text = "";
        }
        textView.setText(text);
    }

    @Override
    public void setFocusedState(boolean focused) {
        super.setFocusedState(focused);
        textView.setSelected(focused);
    }


    public XChildFocusTextAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews();
    }

    public XChildFocusTextAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews();
    }
}
