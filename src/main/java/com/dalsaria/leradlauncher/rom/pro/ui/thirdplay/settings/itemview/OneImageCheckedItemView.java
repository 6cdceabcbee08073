/*
 * Image item with an extra status icon from the shared one-image layout. init reuses the parent's
 * setup and then shows and sizes that icon at 50 by 50 design units, and setItemChecked switches
 * its drawable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.ralrerix.launcher.home.R;

public class OneImageCheckedItemView extends OneImageItemView {
    private XImageView checkedIcon;

    public OneImageCheckedItemView(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // The parent init must run first: it sizes the item and looks up the base views of the
        // inflated layout.
        super.init();
        checkedIcon = findViewById(R.id.view_one_image_item_checked_iv);
        checkedIcon.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams checkedIconLayoutP = (RelativeLayout.LayoutParams) checkedIcon.getLayoutParams();
        checkedIconLayoutP.width = ResourceUtil.scaleX(50);
        checkedIconLayoutP.height = ResourceUtil.scaleY(50);
        checkedIcon.setLayoutParams(checkedIconLayoutP);

    }

    public void setItemChecked(boolean checked) {
        // true shows icon_set_connected, false shows icon_set_lock.
        checkedIcon.setBackgroundResource(checked ? R.drawable.icon_set_connected : R.drawable.icon_set_lock);
    }

    public OneImageCheckedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneImageCheckedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
