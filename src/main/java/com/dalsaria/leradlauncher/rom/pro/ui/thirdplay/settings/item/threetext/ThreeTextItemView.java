/*
 * A settings row with three stacked text lines in a fixed 680 by 170 item. init finds the three
 * XTextViews in the layout named by getLayoutResId and sets their colors once. The setters change
 * a line only when TextFormatUtil.isEmpty reports the string as not empty. Focus callbacks do
 * nothing, so neither focus nor focusability changes the look after init.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.threetext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.BaseItemView;
import com.ralrerix.launcher.home.R;

public class ThreeTextItemView extends BaseItemView {

    private XTextView upText;
    private XTextView midText;
    private XTextView downText;

    public ThreeTextItemView(Context context) {
        super(context);
    }

    // The colors are the same whether or not the item is focusable.
    private void applyTextColors(boolean focusable) {
        upText.setTextColorRes(R.color.FF000000);
        midText.setTextColorRes(R.color.FF666666);
        downText.setTextColorRes(R.color.FF666666);
    }

    @Override
    public void init() {
        // This row is 30 taller than the two-line row, which uses 680 by 140, to fit the third
        // line.
        setItemSize(680, 170);

        upText = (XTextView) findViewById(R.id.view_three_text_item_up_tv);
        midText = (XTextView) findViewById(R.id.view_three_text_item_mid_tv);
        downText = (XTextView) findViewById(R.id.view_three_text_item_down_tv);
        // The focusable field from BaseItemView is passed in, but applyTextColors ignores it.
        applyTextColors(this.focusable);
    }

    public void setDownText(String downTextStr) {
        // An empty string leaves the previous text in place, so a reused view can keep an old line
        // instead of being cleared. The same holds for the other two setters.
        if (!TextFormatUtil.isEmpty(downTextStr)) {
            downText.setText(downTextStr);
        }
    }

    public void setMidText(String midTextStr) {
        if (!TextFormatUtil.isEmpty(midTextStr)) {
            midText.setText(midTextStr);
        }
    }

    public void setUpText(String upTextStr) {
        if (!TextFormatUtil.isEmpty(upTextStr)) {
            upText.setText(upTextStr);
        }
    }

    public ThreeTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThreeTextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_player_settings_three_text_item;
    }

    @Override
    public void onItemFocus(View itemView, boolean focusable) {

    }

}
