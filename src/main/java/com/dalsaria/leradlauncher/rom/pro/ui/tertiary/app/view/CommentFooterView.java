/*
 * Focusable footer item at the end of the comment list. The XBaseItemLayout base asks
 * getLayoutResId for the layout to inflate and then calls onLayoutInflated to look up the children
 * and register the focus listener. Focus only toggles the background's selected state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.ralrerix.launcher.home.R;

public class CommentFooterView extends XBaseItemLayout implements XBaseFocusItemLayout.OnFocusChangeListener {

    XView footerBg;
    XImageView hintIv;

    public CommentFooterView(Context context) {
        super(context);
    }

    public CommentFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_app_details_comment_footer;
    }

    @Override
    public void onLayoutInflated() {
        // Hands the base layout a scale of 1.2 on both axes, the same value the other comment
        // items here use.
        setScales(1.2f, 1.2f);
        footerBg = (XView) findViewById(R.id.view_app_details_comment_footer_bg_v);
        hintIv = (XImageView) findViewById(R.id.view_app_details_comment_footer_hint_iv);
        setEventListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The background's selector shows the focused look through its selected state.
        footerBg.setSelected(hasFocus);
    }

}
