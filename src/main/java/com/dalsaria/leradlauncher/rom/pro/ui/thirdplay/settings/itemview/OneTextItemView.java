/*
 * Settings item with a single title and an optional tag, built on the one-text layout. init sizes
 * it to 422 by 100 design units, caps the title width, clears the tag view and styles the item
 * from the focusable flag. Real focus changes, which BaseItemView forwards only for focusable
 * items, start or stop the title marquee.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.BaseItemView;
import com.ralrerix.launcher.home.R;

public class OneTextItemView extends BaseItemView {
    protected XRelativeLayout rootLayout;
    private XTextView titleText;
    private XTextView tagText;

    public OneTextItemView(Context context) {
        super(context);
    }

    /**
     * Styles from the focusable flag passed by init or setItemFocusable, not from real focus.
     * Example: not focusable gives the CC000000 background and a 28-size title; focusable gives a
     * transparent background and a 32-size title, dark if the item is focused and white otherwise.
     */
    private void applyFocusStyle(boolean hasFocus) {
        if (!hasFocus) {
            setItemBackgroundColor(R.color.CC000000);
            titleText.setTextColorRes(R.color.FF6CACC5);

            titleText.setGonTextSize(28);
        } else if (hasFocus && isFocused()) {
            setItemBackgroundColor(R.color._00000000);

            titleText.setGonTextSize(32);
            titleText.setTextColorRes(R.color.FF4D4D4D);

        } else if (hasFocus && !isFocused()) {
            setItemBackgroundColor(R.color._00000000);

            titleText.setGonTextSize(32);
            titleText.setTextColorRes(R.color.FEFFFFFF);
        }
    }


    /**
     * The marquee runs only while focused, and the title color changes with it, overriding the
     * color set by applyFocusStyle.
     */
    private void applyMarqueeStyle(boolean hasFocus) {

        if (hasFocus) {
            titleText.startMarquee();
            titleText.setTextColorRes(R.color.FF4D4D4D);
        } else {
            titleText.stopMarquee();
            titleText.setTextColorRes(R.color.FEFFFFFF);
        }
    }


    @Override
    public void onItemFocus(View view, boolean hasFocus) {
        applyMarqueeStyle(hasFocus);
    }

    @Override
    public void init() {
        setItemSize(422, 100);
        titleText = findViewById(R.id.view_one_text_item_tv);
        titleText.setMaxWidth(ResourceUtil.scaleX(272));
        tagText = findViewById(R.id.view_one_text_item_tag_tv);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(tagText);
        rootLayout = findViewById(R.id.view_one_text_item_rl);
        applyFocusStyle(focusable);
    }

    public void setTagText(String tag) {
        if (!TextFormatUtil.isEmpty(tag)) {
            tagText.setText(tag);
            ViewUtils.show(tagText);
        } else {
            // An empty tag hides the tag view with GONE, so it takes no space.
            ViewUtils.makeGone((View) tagText);
        }
    }

    public void setTitle(String title) {
        // An empty title keeps the previous text instead of clearing it.
        if (!TextFormatUtil.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    @Override
    public void setItemFocusable(boolean focusable) {
        super.setItemFocusable(focusable);
        // The base call stores the flag, which the focus listener checks, before the style is
        // applied again.
        applyFocusStyle(focusable);
    }


    public OneTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneTextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.view_player_settings_one_text_item;
    }
}
