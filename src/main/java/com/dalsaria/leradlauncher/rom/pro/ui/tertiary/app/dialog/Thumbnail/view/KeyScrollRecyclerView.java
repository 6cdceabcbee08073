/*
 * Throttles left and right D-pad presses on a horizontal list and reports each accepted move as a
 * (from, to) position change to an optional ScrollListener. dispatchKeyEventPreIme drops presses
 * that arrive within 450 ms of the last accepted one. For an accepted press it calls onSizeChanged
 * with the selected position and its neighbour before passing the event on. setSelectedPosition
 * reports through the same onSizeChanged, which subclasses override to add their own reactions.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.util2.KeyUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.callback.SizeChangeListener;

public class KeyScrollRecyclerView extends XHorizontalRecyclerView implements SizeChangeListener {

    private long lastKeyTime;

    /**
     * Gap in milliseconds measured from the last accepted press, not from the last attempt, so a
     * held key moves roughly twice a second.
     */
    private final int repeatInterval = 450;

    /**
     * Integer.MAX_VALUE means nothing has been recorded yet, so the first setSelectedPosition
     * reports from and to as the same position.
     */
    private int lastPosition = Integer.MAX_VALUE;

    private ScrollListener scrollListener;

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public KeyScrollRecyclerView(Context context) {
        super(context);
    }

    public KeyScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - lastKeyTime < repeatInterval) {
                        // Returning true consumes the press, so super.dispatchKeyEventPreIme never
                        // receives it.
                        return true;
                    } else {
                        lastKeyTime = currentTimeMillis;

                        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                            int selectedPosition = getSelectedPosition();
                            // The neighbour index is not bounded: at position 0 a left press
                            // reports to = -1, which listeners must wrap or ignore.
                            onSizeChanged(selectedPosition, selectedPosition - 1);
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            int selectedPosition = getSelectedPosition();
                            onSizeChanged(selectedPosition, selectedPosition + 1);
                        }
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    // Key-up events go to KeyUtils.onKeyUp whether or not the key is a D-pad
                    // arrow.
                    KeyUtils.onKeyUp(event.getKeyCode());
                }
                break;
            default:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    KeyUtils.onKeyUp(event.getKeyCode());
                }
                break;
        }
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public void setSelectedPosition(int position) {
        super.setSelectedPosition(position);
        // Selecting 3 right after 1 reports (1, 3); a first call with 3 reports (3, 3).
        onSizeChanged(lastPosition == Integer.MAX_VALUE ? position : lastPosition, position);
        lastPosition = position;
    }

    @Override
    public void onSizeChanged(int from, int to) {
        if (scrollListener != null) {
            scrollListener.onPositionChanged(from, to);
        }
        lastPosition = from;
    }

    public interface ScrollListener {
        void onScrollIdle();

        void onPositionChanged(int from, int to);
    }

}
