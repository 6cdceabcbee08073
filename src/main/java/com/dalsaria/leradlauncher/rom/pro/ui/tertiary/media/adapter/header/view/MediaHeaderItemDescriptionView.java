/*
 * Shows a text description and, when the text is cut off with an ellipsis and the item is not
 * focused, also shows contentLayout. setDescription measures truncation after layout and stores it
 * in ellipsized. onFocusChange reads that flag to hide contentLayout while focused and bring it
 * back on blur.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.palaemon.layout.DBLinearLayout;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;

public class MediaHeaderItemDescriptionView extends XBaseItemLayout implements XBaseFocusItemLayout.OnFocusChangeListener {



    public MediaHeaderItemDescriptionView(Context context) {
        super(context);
    }

    private XRelativeLayout bgLayout;
    private DBLinearLayout contentLayout;
    private DBTextView textView;

    @Override
    public int getLayoutResId() {
        return R.layout.view_media_header_desc;
    }

    @Override
    public void onLayoutInflated() {
        setScales(1, 1);

        bgLayout = this.findViewById(R.id.view_media_header_desc_bg_fl);
        contentLayout = this.findViewById(R.id.view_media_header_all);
        textView = findViewById(R.id.tv_media_header_desc);
        setEventListener(this);
    }


    public MediaHeaderItemDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaHeaderItemDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stays false until the posted check in setDescription has run.
     */
    private boolean ellipsized = false;

    public void setDescription(String text) {
        // A null description is shown as empty text.
        textView.setText(text == null ? "": text);
        // Posted because the TextView's Layout only reflects the new text after the next layout
        // pass.
        textView.post(() -> {
            int lineCount = textView.getLayout().getLineCount();
            // An ellipsis on the last line means the text was truncated; text that fits gives a
            // count of 0 and hides contentLayout.
            ellipsized = textView.getLayout().getEllipsisCount(lineCount - 1) > 0;
            if (ellipsized && !isFocused()) {
                ViewUtils.show(contentLayout);
            } else {
                ViewUtils.makeGone(contentLayout);
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Focus hides contentLayout whatever ellipsized holds; losing focus shows it again only
        // for truncated text.
        if (hasFocus) {
            ViewUtils.makeGone(contentLayout);
        } else if (ellipsized) {
            ViewUtils.show(contentLayout);
        }
        textView.setSelected(hasFocus);
        bgLayout.setSelected(hasFocus);
    }
}
