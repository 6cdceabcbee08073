/*
 * Item layout that inflates an optional child layout into itself while it is being constructed.
 * Subclasses return a resource id from getLayoutResId, and -1 skips inflation. The constructors
 * that take attributes call parseAttributes before initLayout, so attributes are read before
 * onLayoutInflated runs.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public class XBaseItemLayout extends ShadowFocusItemLayout {

    protected int getLayoutResId() {
        return -1;
    }

    @Override
    public void inflateLayout(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }

    protected void parseAttributes(AttributeSet attrs) {
    }

    protected void onLayoutInflated() {
    }

    /**
     * Runs inside the constructor, so subclass overrides of the hooks execute before the
     * subclass's own field initializers.
     */
    void initLayout() {
        int layoutId = getLayoutResId();
        if (-1 == layoutId) {
            return;
        }
        inflateLayout(layoutId);
        onLayoutInflated();
    }

    public XBaseItemLayout(Context context) {
        super(context);
        initLayout();
    }

    public XBaseItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(attrs);
        initLayout();
    }

    public XBaseItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs);
        initLayout();
    }

}
