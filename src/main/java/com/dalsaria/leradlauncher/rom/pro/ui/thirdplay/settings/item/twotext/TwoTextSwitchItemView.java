/*
 * A two-line text row that shows the SwitchButton from the shared two-text layout. init runs the
 * parent setup, makes the switch visible and sizes it at 68 by 40 with a right margin of 50, all
 * scaled. The other methods pass the checked state or a toggle straight to the SwitchButton. They
 * rely on init having run, because switchButton is null before that.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.twotext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.ralrerix.launcher.home.R;

public class TwoTextSwitchItemView extends TwoTextItemView {

    private SwitchButton switchButton;
    private boolean checkedState = false;

    public TwoTextSwitchItemView(Context context) {
        super(context);
    }

    public void setCheckedImmediately(boolean checkedState) {
        // Sets the state without the switch animation, which suits restoring state on bind.
        switchButton.setCheckedImmediately(checkedState);
    }

    public void initShadow() {
        // Calls toggle, so each call flips the current state: on becomes off and off becomes on.
        switchButton.toggle();
    }

    public void toggleSwitchImmediately() {
        switchButton.toggleImmediately();
    }

    @Override
    public void init() {
        super.init();

        switchButton = (SwitchButton) findViewById(R.id.view_two_text_item_switch_btn);
        switchButton.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) switchButton.getLayoutParams();
        // Width and margin are scaled on the x axis and height on the y axis, so the 68 by 40
        // switch stretches with the screen's aspect ratio.
        layoutParams.width = ResourceUtil.scaleX(68);
        layoutParams.height = ResourceUtil.scaleY(40);
        layoutParams.setMargins(0, 0, ResourceUtil.scaleX(50), 0);
        switchButton.setLayoutParams(layoutParams);
    }

    /**
     * Unlike setCheckedImmediately, this uses SwitchButton's normal setChecked path.
     */
    public void setChecked(boolean checked) {
        switchButton.setChecked(checked);
    }

    public TwoTextSwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoTextSwitchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
