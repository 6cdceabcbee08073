package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.ChildPatternFocusedView;

/**
 * Layout that draws a focus view behind its children while it is focused.
 */
public class ChildFocusContainer extends XRelativeLayout {

    private ChildPatternFocusedView focusView;
    private XTextView titleView;

    public ChildFocusContainer(Context context) {
        super(context);
    }

    /**
     * Instead of add view to the top as {@link XRelativeLayout#addView(View)},
     * we add it to the bottom
     * But the layers of multi views will remain
     *
     * @param view target view
     */
    private void addBelowOthers(View view) {
        if (view == null) {
            return;
        }
        // A view can have only one parent, and addView throws if it still has one, so the view is
        // detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Index 0 draws first, beneath every other child, and the order of the other children is
        // kept.
        addView(view, 0);
    }

    public void setFocusedState(boolean focused) {
        if (focused) {
            // Each focus gain replaces the previous focus view with a new one. Only the latest is
            // held in focusView, so that one is removed when focus is lost.
            removeView(focusView);
            focusView = new ChildPatternFocusedView(getContext());
            // The focus view covers the whole container.
            focusView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            addBelowOthers(focusView);
            focusView.setFocused(true);
        } else {
            if (focusView != null) {
                focusView.setFocused(false);
                removeView(focusView);
            }
        }
    }

    public ChildFocusContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildFocusContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
