/*
 * Draws one filter entry: a title, a divider and a background inside a shadow layout.
 * setFilterItem sets the title and the colour for the item's selected flag. Focus is tracked on
 * the shadow layout: gaining it switches to the focus colour and fading background and starts the
 * title marquee, and losing it restores the selected or unselected colour, a clear background and
 * stops the marquee. FocusHelper is told of each change along with the parent and the divider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IFilterItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.ui.drawable.FocusHelper;
import com.ralrerix.launcher.home.R;

public class FilterItemView extends XRelativeLayout implements View.OnFocusChangeListener {
    private XTextView titleView;
    public XView divLine;
    private IFilterItem filterItem;
    private XView backgroundView;
    private ShadowLayout shadowLayout;

    public FilterItemView(Context context) {
        this(context, null);
    }

    public FilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_filter_view, this);
        shadowLayout = findViewById(R.id.item_filter_view_shadow_layout);
        // The shadow is switched on with half alpha once here; focus changes only update its focus
        // state.
        shadowLayout.setShadowSelected(true);
        shadowLayout.setShadowOffsetX(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        shadowLayout.setShadowAlpha(0.5F);

        titleView = findViewById(R.id.item_filter_view_title_tv);
        divLine = findViewById(R.id.item_filter_view_div_line_view);
        backgroundView = findViewById(R.id.item_filter_view_bg_view);
        // The background starts cleared and is filled only while the shadow layout has focus.
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(backgroundView);

        // The listener is on the shadow layout, not this view, so the styling follows that child's
        // focus.
        shadowLayout.setOnFocusChangeListener(this);
    }

    /**
     * Must be called before the shadow layout first loses focus, since onFocusChange reads
     * filterItem's selected flag.
     */
    public void setFilterItem(IFilterItem filterItem) {
        this.filterItem = filterItem;
        titleView.setText(filterItem.getFilterName());
        updateTextColor(filterItem.getIsSelected());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        shadowLayout.updateShadowFocus(hasFocus);
        if (hasFocus) {
            titleView.setTextColor(ResourceUtil.getAppColor(R.color.FEFFFFFF));
            backgroundView.setBackground(
                    ResourceUtil.getAppDrawable(R.drawable.rect_fade_bg_2fa0e3));
        } else {
            // On blur the text falls back to the colour for the current filter item's selected
            // flag.
            updateTextColor(filterItem.getIsSelected());
            backgroundView.setBackgroundColor(ResourceUtil.getAppColor(R.color._00000000));
        }
        FocusHelper.getInstance().updateSelection(hasFocus, getParent(), divLine);
        updateMarquee(hasFocus);
    }

    private void updateMarquee(boolean hasFocus) {
        // Empty text skips marquee changes.
        if (TextFormatUtil.isEmpty(titleView.getText())) {
            return;
        }
        if (hasFocus) {
            titleView.startMarquee();
        } else {
            titleView.stopMarquee();
        }
    }

    public void setDivLineVisible(boolean visible) {
        if (visible) {
            ViewUtils.makeInvisible(divLine);
        } else {
            ViewUtils.show(divLine);
        }
    }


    public void updateTextColor(boolean isSelected) {
        // Focus outranks selection: a focused item keeps the focus colour whatever its flag, a
        // selected one gets the accent colour, and any other the third colour.
        if (shadowLayout.isFocused()) {
            titleView.setTextColor(ResourceUtil.getAppColor(R.color.FEFFFFFF));
        } else if (isSelected) {
            titleView.setTextColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        } else {
            titleView.setTextColor(ResourceUtil.getAppColor(R.color.FF808080));
        }
    }
}
