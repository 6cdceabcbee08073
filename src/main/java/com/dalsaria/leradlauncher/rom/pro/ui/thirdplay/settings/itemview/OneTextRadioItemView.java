/*
 * Text item with a radio-style selection icon from the one-text layout. init runs the parent
 * setup, then shows the icon and sizes it to 44 by 44 through Axis.scale, while its siblings use
 * ResourceUtil scaling. setRadioSelected swaps the icon's background between the on and off
 * drawables.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

public class OneTextRadioItemView extends OneTextItemView {
    private XImageView selectionIcon;

    public OneTextRadioItemView(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // The parent init finds the title and tag views and sizes the item before the icon lookup.
        super.init();

        selectionIcon = findViewById(R.id.view_one_text_item_selection_iv);
        selectionIcon.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams checkedIconLayoutP = (RelativeLayout.LayoutParams) selectionIcon.getLayoutParams();

        checkedIconLayoutP.width = Axis.scale(44);
        checkedIconLayoutP.height = Axis.scale(44);
        selectionIcon.setLayoutParams(checkedIconLayoutP);
    }

    private boolean selected = false;

    public void setRadioSelected(boolean radioSelected) {

        // The method stores nothing; callers must pass the state on each update.
        selectionIcon.setBackground(ResourceUtil.getAppDrawable(radioSelected ? R.drawable.icon_switches_radio_on : R.drawable.icon_switches_radio_off));
    }

    public OneTextRadioItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneTextRadioItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
