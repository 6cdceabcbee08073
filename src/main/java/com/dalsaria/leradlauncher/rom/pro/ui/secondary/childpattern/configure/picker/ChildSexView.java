/*
 * Shows boy and girl choices, turns a click on either into a sex code for a SexSelectListener, and
 * highlights the circle background of whichever label has focus. The label whose focus changed
 * most recently is remembered, so focus can go back to it when the view is attached to a window
 * again.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.pro.control.view.XFocusedCircleBgView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.common.view.XChildFocusTextAnimView;
import com.ralrerix.launcher.home.R;

public class ChildSexView extends XRelativeLayout implements View.OnClickListener, View.OnFocusChangeListener {

    private XFocusedCircleBgView boyBg;
    private XFocusedCircleBgView girlBg;

    private XChildFocusTextAnimView boyAnim;
    private XChildFocusTextAnimView girlAnim;

    private SexSelectListener listener;

    /**
     * This is the label whose focus changed last, whether it gained or lost focus; it is null
     * until the first change.
     */
    private View lastFocused;

    public ChildSexView(Context context) {
        super(context);
        initViews();
    }

    public ChildSexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChildSexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Clicks are taken on the head containers, while focus changes come from the animated
        // labels, so the two listeners see different views.
        RelativeLayout.inflate(getContext(), R.layout.view_child_six, this);
        XRelativeLayout boyRL = (XRelativeLayout) findViewById(R.id.view_child_six_boy_head_rl);
        XRelativeLayout girlRL = (XRelativeLayout) findViewById(R.id.view_child_six_girl_head_rl);
        boyAnim = (XChildFocusTextAnimView) findViewById(R.id.view_child_sex_boy_head_anim_view);
        girlAnim = (XChildFocusTextAnimView) findViewById(R.id.view_child_sex_girl_head_anim_view);
        boyAnim.setAnimText(getContext().getString(R.string.child_six_boy_tv));
        girlAnim.setAnimText(getContext().getString(R.string.child_six_girl_tv));
        boyRL.setOnClickListener(this);
        girlRL.setOnClickListener(this);
        boyAnim.setOnFocusChangeListener(this);
        girlAnim.setOnFocusChangeListener(this);
        boyBg = (XFocusedCircleBgView) findViewById(R.id.view_child_six_boy_head_bg);
        girlBg = (XFocusedCircleBgView) findViewById(R.id.view_child_six_girl_head_bg);
    }

    public interface SexSelectListener {
        void onSexSelected(int sex);
    }

    public void setListener(SexSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A value of 1 focuses the boy label, 2 the girl label, and any other value falls back to boy.
     * A null sex throws NullPointerException when it is unboxed.
     */
    public void selectSex(Integer sex) {
        if (sex.intValue() == 1) {
            boyAnim.requestFocus();
        } else if (sex.intValue() == 2) {
            girlAnim.requestFocus();
        } else {
            boyAnim.requestFocus();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is skipped when nothing has been remembered yet and when the remembered label
        // already has focus.
        if (lastFocused != null && !lastFocused.isFocused()) {
            lastFocused.requestFocus();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int sex;
        // 1 男孩, 2 女孩, 其他 3
        if (id == R.id.view_child_six_boy_head_rl) {
            sex = 1;
        } else if (id == R.id.view_child_six_girl_head_rl) {
            sex = 2;
        } else {
            sex = 3;
        }
        // With no listener set, the click is dropped.
        if (listener != null) {
            listener.onSexSelected(sex);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The cast holds because only the two animated labels register this listener.
        XChildFocusTextAnimView xChildFocusTextAnimView = (XChildFocusTextAnimView) v;
        xChildFocusTextAnimView.setFocusedState(hasFocus);
        lastFocused = v;

        // The background follows its label. Focus on the boy label selects the boy circle, and
        // losing that focus clears it.
        int id = v.getId();
        if (id == R.id.view_child_sex_boy_head_anim_view) {
            boyBg.setSelected(hasFocus);
        } else if (id == R.id.view_child_sex_girl_head_anim_view) {
            girlBg.setSelected(hasFocus);
        }
    }
}
