/*
 * Builds a cancel label entirely in code, with no layout file: one single-line, centered, white
 * text view on a drawable background, placed inside a relative layout. setCancelText only changes
 * the label's text.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class CancelButtonView extends XRelativeLayout {

    private XTextView cancelTv;

    public CancelButtonView(Context context) {
        super(context);
        initView();
    }

    public CancelButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        cancelTv = new XTextView(getContext());
        cancelTv.setSingleLine();
        cancelTv.setEllipsize(TextUtils.TruncateAt.END);
        cancelTv.setGravity(Gravity.CENTER);
        // The horizontal padding is scaled through AutoLayout from a base of 30 on each side, and
        // the vertical padding is zero.
        cancelTv.setPadding(AutoLayout.getInstance().scaleX(30), 0, AutoLayout.getInstance().scaleX(30), 0);
        cancelTv.setTextColor(ResourceUtil.getAppColor(R.color.FFFFFFFF));
        cancelTv.setBackground(ResourceUtil.getAppDrawable(R.drawable.app_details_cancel_shape));
        addView(cancelTv);
        // The right and bottom margins (30) and the height (80) are applied through the Gon
        // setters after the label has been added to this layout.
        cancelTv.setGonMarginRight(30);
        cancelTv.setGonMarginBottom(30);
        cancelTv.setGonHeight(80);
        // setMaxWidth is the standard TextView call. Together with single line and end ellipsize,
        // text wider than this width is cut off with an ellipsis.
        cancelTv.setMaxWidth(300);
    }

    public void setCancelText(String text) {
        this.cancelTv.setText(text);
    }

}
