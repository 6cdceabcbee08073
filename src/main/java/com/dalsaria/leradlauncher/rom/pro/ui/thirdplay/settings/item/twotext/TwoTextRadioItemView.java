/*
 * A two-line text row that also shows a selection icon from the shared two-text layout. init runs
 * the parent setup, makes the icon visible and resizes it to a square. setRadioChecked then swaps
 * its background between the on and off radio drawables.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.twotext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

public class TwoTextRadioItemView extends TwoTextItemView {

    private XImageView selectionIcon;
    private boolean checkedState = false;

    public TwoTextRadioItemView(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();

        selectionIcon = (XImageView) findViewById(R.id.view_two_text_item_selection_iv);
        // The icon is made visible here, so the same layout can also back rows that show no icon.
        selectionIcon.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) selectionIcon.getLayoutParams();
        // Width and height both use Axis.scale(44), so the icon stays square at any screen scale.
        layoutParams.width = Axis.scale(44);
        layoutParams.height = Axis.scale(44);
        selectionIcon.setLayoutParams(layoutParams);
    }

    public void setRadioChecked(boolean focusable) {
        // true sets the radio_on drawable and false the radio_off drawable, each as the icon's
        // background.
        selectionIcon.setBackground(ResourceUtil.getAppDrawable(focusable ?
                R.drawable.icon_switches_radio_on :
                R.drawable.icon_switches_radio_off));
    }

    public TwoTextRadioItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoTextRadioItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
