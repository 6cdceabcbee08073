/*
 * Wider text item with a switch button. init runs the parent setup, then resizes the item, sets
 * the root layout height and shows and sizes the switch. The toggle and checked methods pass
 * straight through to the switch, and the Immediately variants skip its animation.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.ralrerix.launcher.home.R;

public class OneTextSwitchItemView extends OneTextItemView {
    private SwitchButton switchButton;

    public OneTextSwitchItemView(Context context) {
        super(context);
    }

    public void toggleSwitch(){
        switchButton.toggle();
    }

    public void toggleSwitchImmediately(){
        switchButton.toggleImmediately();
    }

    @Override
    public void init() {
        super.init();
        // Resizing after the parent's 422-wide setup rebuilds the shadow at 620 by 100 design
        // units, and initShadow removes the old ShadowLayout first.
        setItemSize(620, 100);
        // The root layout takes the scaled 100-unit item height.
        rootLayout.getLayoutParams().height = ResourceUtil.scaleY(100);
        switchButton = findViewById(R.id.view_one_text_item_switch_btn);
        switchButton.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams checkedIconLayoutP = (RelativeLayout.LayoutParams) switchButton.getLayoutParams();

        // The switch is 80 by 44 design units with a 50-unit right margin, all scaled.
        checkedIconLayoutP.width = ResourceUtil.scaleX(80);
        checkedIconLayoutP.height = ResourceUtil.scaleY(44);
        checkedIconLayoutP.setMargins(0, 0, ResourceUtil.scaleX(50), 0);
        switchButton.setLayoutParams(checkedIconLayoutP);
    }

    private boolean checked = false;

    public void setSwitchChecked(boolean check) {
        switchButton.setChecked(check);
    }

    public void setSwitchCheckedImmediately(boolean check) {
        switchButton.setCheckedImmediately(check);
    }

    public OneTextSwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneTextSwitchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
