/*
 * A small header badge made of a colored background, a text and an icon, each given as a resource
 * id. initView inflates the badge layout, applies the color, text and icon, and sets wrap-content
 * width, full height and a right margin of 20.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class HeadLabelView extends XLinearLayout {


    private XTextView labelTv;
    private XImageView iconIv;
    private int bgColorRes;
    private int textRes;
    private int iconRes;

    public HeadLabelView(Context context, int bgColorRes, int textRes, int iconRes) {
        super(context);
        // The ids are stored before initView runs, because initView reads them to fill the badge.
        this.bgColorRes = bgColorRes;
        this.textRes = textRes;
        this.iconRes = iconRes;
        initView();
    }

    public HeadLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_app_details_head_label, this);
        setGravity(Gravity.CENTER_VERTICAL);
        // Wrap-content width and full height; the right margin of 20 spaces this badge from the
        // next one.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setGonMarginRight(20);
        setBackgroundColor(ResourceUtil.getAppColor(bgColorRes));
        ViewUtils.clearView(this);
        labelTv = (XTextView) findViewById(R.id.view_app_head_label_tv);
        iconIv = (XImageView) findViewById(R.id.view_app_details_head_official_iv);
        labelTv.setText(ResourceUtil.getAppString(textRes));
        // The icon is loaded from the stored resource id through ImageLoader.
        ImageLoader.loadResource(iconRes, iconIv);
    }

}
