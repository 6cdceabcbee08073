/*
 * Displays an app description in a single text view inflated from item_app_details_content. Both
 * constructors inflate the layout and look up the text view, so setDescription works as soon as
 * the view is constructed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

/**
 * - 应用描述
 * <p>
 */

@Deprecated
public class AppDetailsContentView extends XRelativeLayout {

    private XTextView describeTv;

    public AppDetailsContentView(Context context) {
        super(context);
        initView();
    }

    public AppDetailsContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_app_details_content, this);

        describeTv = (XTextView) findViewById(R.id.view_app_details_describe);

    }

    /**
     * Replaces the whole description text.
     */
    public void setDescription(String text) {
        describeTv.setText(text);
    }

}
