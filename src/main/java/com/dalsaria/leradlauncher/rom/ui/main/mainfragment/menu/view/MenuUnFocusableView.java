/*
 * A focusable relative layout that moves focus itself when a D-pad key goes down. It finds the
 * outermost ViewGroup ancestor and asks FocusFinder for the next focusable view in the key's
 * direction anywhere in that tree, so focus can leave the enclosing container. The key counts as
 * consumed only when the found view accepts focus. Key-ups, other keys and failed searches return
 * false, so normal key handling still runs.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;

public class MenuUnFocusableView extends XRelativeLayout implements View.OnKeyListener {
    public MenuUnFocusableView(Context context) {
        super(context);
        initFocus();
    }

    public MenuUnFocusableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFocus();
    }

    public MenuUnFocusableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFocus();
    }


    private void initFocus() {
        setFocusable(true);
        setOnKeyListener(this);
    }

    // Walks up to the outermost ancestor whose parent is no longer a ViewGroup.
    @NonNull
    private ViewParent findRootParent() {
        ViewParent parent = getParent();
        // Requires the view to be attached: a null first parent throws here. The loop stops at the
        // highest ancestor that is a ViewGroup, so its parent is not one.
        while(parent.getParent() instanceof ViewGroup){
            parent = parent.getParent();
        }
        return parent;
    }

    private boolean moveVertically(boolean down) {
        ViewParent viewParent = findRootParent();
        // The cast assumes the root found above is a ViewGroup, which holds whenever the direct
        // parent is one. Searching from the root rather than the parent lets FocusFinder pick
        // views outside this layout.
        View next = FocusFinder.getInstance().findNextFocus(((ViewGroup) viewParent), this, down?View.FOCUS_DOWN:View.FOCUS_UP);
        if (next != null) {
            // Returning the result of requestFocus means the key is consumed only if focus really
            // moved. A null result returns false, so the event passes on.
            return next.requestFocus();
        }
        return false;
    }

    private boolean moveHorizontally(boolean right) {
        ViewParent viewParent = findRootParent();
        View next = FocusFinder.getInstance().findNextFocus(((ViewGroup) viewParent), this, right?View.FOCUS_RIGHT:View.FOCUS_LEFT);
        if (next != null) {
            return next.requestFocus();
        }
        return false;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent event) {
        // Only ACTION_DOWN moves focus. A held key sends repeated down events, so each repeat
        // moves one more step, and the matching up event falls through.
        if(event.getAction() != KeyEvent.ACTION_DOWN){
            return false;
        }
        if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
            return moveVertically(true);
        }
        if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP){
            return moveVertically(false);
        }
        if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT){
            return moveHorizontally(true);
        }
        if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT){
            return moveHorizontally(false);
        }
        return false;
    }
}
