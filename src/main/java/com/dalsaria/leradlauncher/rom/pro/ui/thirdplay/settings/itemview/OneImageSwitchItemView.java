/*
 * Image item with a switch button from the SwitchButton library added to the one-image layout.
 * init runs the parent setup, then shows and sizes the switch at 68 by 40 design units with a
 * 50-unit right margin. The other methods pass straight through to the switch, and the switch's
 * focusability follows the item's.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.ralrerix.launcher.home.R;

public class OneImageSwitchItemView extends OneImageItemView {
    private SwitchButton switchButton;

    public OneImageSwitchItemView(Context context) {
        super(context);
    }

    public void toggleSwitch() {
        switchButton.toggle();
    }

    /**
     * The Immediately variants change the switch without its animation.
     */
    public void toggleSwitchImmediately(){
        switchButton.toggleImmediately();
    }

    @Override
    public void init() {
        super.init();
        switchButton = findViewById(R.id.view_one_image_item_switch_btn);
        switchButton.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams checkedIconLayoutP = (RelativeLayout.LayoutParams) switchButton.getLayoutParams();

        checkedIconLayoutP.width = ResourceUtil.scaleX(68);
        checkedIconLayoutP.height = ResourceUtil.scaleY(40);
        checkedIconLayoutP.setMargins(0, 0, ResourceUtil.scaleX(50), 0);
        switchButton.setLayoutParams(checkedIconLayoutP);
    }
    @Override
    public void setItemFocusable(boolean focusable) {
        // The parent refreshes the text colors; the switch then takes the same focusability as the
        // item.
        super.setItemFocusable(focusable);
        switchButton.setFocusable(focusable);
    }

    public void setSwitchChecked(boolean checked) {
        switchButton.setChecked(checked);
    }

    public void setSwitchCheckedImmediately(boolean checked) {
        switchButton.setCheckedImmediately(checked);
    }

    public OneImageSwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneImageSwitchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
