/*
 * A settings row with two stacked text lines in a 680 by 140 item, and the base for the radio and
 * switch variants. init finds both XTextViews and colors them from BaseItemView's focusable field.
 * setItemFocusable colors them again, so the color always follows the latest focusability. The
 * setters skip empty strings and keep the old text.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.twotext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.BaseItemView;
import com.ralrerix.launcher.home.R;

public class TwoTextItemView extends BaseItemView {

    protected XTextView upText;
    protected XTextView downText;

    public TwoTextItemView(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // Subclasses call super.init first, so they all get this 680 by 140 size and the text
        // setup.
        setItemSize(680, 140);

        upText = (XTextView) findViewById(R.id.view_two_text_item_up_tv);
        downText = (XTextView) findViewById(R.id.view_two_text_item_down_tv);
        applyTextColors(focusable);
    }

    public void setDownText(String downTextStr) {
        // An empty string keeps the old text; to clear a line, the caller must set it some other
        // way.
        if (!TextFormatUtil.isEmpty(downTextStr)) {
            downText.setText(downTextStr);
        }
    }

    public void setUpText(String upTextStr) {
        if (!TextFormatUtil.isEmpty(upTextStr)) {
            upText.setText(upTextStr);
        }
    }

    @Override
    public void setItemFocusable(boolean becomeForce) {
        super.setItemFocusable(becomeForce);
        // Runs after the base call, so the colors always match the focusability just set, for
        // example false switches both lines to the non-focusable color.
        applyTextColors(becomeForce);
    }

    /**
     * Focusable rows use two different colors for the two lines. Non-focusable rows use one shared
     * color resource for both lines. Subclasses may override this, and it is called from init and
     * setItemFocusable.
     */
    protected void applyTextColors(boolean focusable) {
        if (focusable) {
            upText.setTextColorRes(R.color.FF4D4D4D);
            downText.setTextColorRes(R.color.FF666666);
        } else {
            upText.setTextColorRes(R.color._804D4D4D);
            downText.setTextColorRes(R.color._804D4D4D);
        }
    }

    public TwoTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoTextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_player_settings_two_text_item;
    }

    @Override
    public void onItemFocus(View itemView, boolean focusable) {

    }

}
