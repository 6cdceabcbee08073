/*
 * XFrameLayout whose two hooks, onFocusLeave and setSelectedState, are empty here.
 * BaseHorizontalMenuRecyclerView calls them to select or deselect an item and to report focus
 * leaving a still-selected item, so subclasses override them to draw those states.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;

public class SelectableFrameLayout extends XFrameLayout {

    public SelectableFrameLayout(Context context) {
        super(context);
    }

    public SelectableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 焦点离开当前view 但 当前还是选中状态
     */
    public void onFocusLeave() {

    }

    /**
     * 设置选中状态
     *
     * @param isSelected true 选中
     */
    public void setSelectedState(boolean isSelected) {

    }

}
