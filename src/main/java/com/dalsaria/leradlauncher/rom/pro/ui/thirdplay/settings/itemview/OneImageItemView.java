/*
 * Settings item with an icon and up to two text lines, built on the shared one-image layout. init
 * sizes the item to 422 by 100 design units, finds the views and colors the text from the
 * focusable flag. Later focus changes come through onItemFocus, which BaseItemView calls only for
 * focusable items. setTexts chooses between a single middle line and an upper and lower pair.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.BaseItemView;
import com.ralrerix.launcher.home.R;

public class OneImageItemView extends BaseItemView {
    /**
     * These fields are assigned in init during BaseItemView's constructor, so they must stay
     * without initializers, or the values set there would be overwritten.
     */
    protected XRelativeLayout rootLayout;
    protected XImageView icon;
    private XTextView upperText;
    private XTextView lowerText;
    private XTextView middleText;


    public OneImageItemView(Context context) {
        super(context);
    }

    /**
     * Sets colors from the focusable flag rather than from real focus. Example: focusable and
     * already focused gives dark upper and middle text with a lighter lower line; focusable but
     * not focused, or not focusable, leaves all three white.
     */
    private void applyFocusTextColor(boolean hasFocus) {
        if (hasFocus && !isFocused()) {
            upperText.setTextColorRes(R.color.FEFFFFFF);
            lowerText.setTextColorRes(R.color.FEFFFFFF);
            middleText.setTextColorRes(R.color.FEFFFFFF);
        } else if (hasFocus && isFocused()) {
            upperText.setTextColorRes(R.color.FF4D4D4D);
            lowerText.setTextColorRes(R.color.FF666666);
            middleText.setTextColorRes(R.color.FF4D4D4D);
        } else {
            upperText.setTextColorRes(R.color.FEFFFFFF);
            lowerText.setTextColorRes(R.color.FEFFFFFF);
            middleText.setTextColorRes(R.color.FEFFFFFF);
        }
    }

    /**
     * Follows real focus: focused gives all three lines the same dark color, and unfocused returns
     * them to white.
     */
    private void applyTextColor(boolean hasFocus) {
        if (hasFocus) {
            upperText.setTextColorRes(R.color.FF4D4D4D);
            middleText.setTextColorRes(R.color.FF4D4D4D);
            lowerText.setTextColorRes(R.color.FF4D4D4D);
        } else {
            upperText.setTextColorRes(R.color.FEFFFFFF);
            middleText.setTextColorRes(R.color.FEFFFFFF);
            lowerText.setTextColorRes(R.color.FEFFFFFF);
        }
    }

    public void setTexts(@Nullable String up, @Nullable String down) {
        // An empty upper text leaves the current texts and visibility unchanged, even when a lower
        // text is given.
        if (TextFormatUtil.isEmpty(up)) {
            return;
        }
        if (TextFormatUtil.isEmpty(down)) {
            // Example: setTexts("A", null) hides the pair and shows "A" in the middle line;
            // setTexts("A", "B") does the reverse.
            upperText.setVisibility(GONE);
            lowerText.setVisibility(GONE);
            middleText.setVisibility(VISIBLE);
            middleText.setText(up);
        } else {
            middleText.setVisibility(GONE);
            upperText.setVisibility(VISIBLE);
            lowerText.setVisibility(VISIBLE);
            upperText.setText(up);
            lowerText.setText(down);
        }
    }

    public void setIconResource(Integer iconRes) {
        // iconRes is unboxed, so a null resource id throws NullPointerException.
        ImageLoader.loadResource(iconRes.intValue(), icon);
    }


    @Override
    public void onItemFocus(View view, boolean hasFocus) {
        applyTextColor(hasFocus);
    }

    @Override
    public void init() {
        setItemSize(422, 100);
        rootLayout = findViewById(R.id.view_one_image_item_rl);


        icon = findViewById(R.id.view_one_image_item_icon_iv);
        RelativeLayout.LayoutParams iconLayoutP = (RelativeLayout.LayoutParams) icon.getLayoutParams();

        iconLayoutP.width = ResourceUtil.scaleX(66);
        iconLayoutP.height = ResourceUtil.scaleY(66);

        upperText = findViewById(R.id.view_one_image_item_up_tv);
        lowerText = findViewById(R.id.view_one_image_item_down_tv);
        middleText = findViewById(R.id.view_one_image_item_mid_tv);

        // During construction the item is not focused yet, so both branches that can apply here
        // leave the text white.
        applyFocusTextColor(focusable);
    }

    @Override
    public void setItemFocusable(boolean focusable) {
        // The base call already stores the flag; the colors are then refreshed from it.
        super.setItemFocusable(focusable);
        this.focusable = focusable;
        applyFocusTextColor(focusable);
    }

    public OneImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneImageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_player_settings_one_image_item;
    }
}
