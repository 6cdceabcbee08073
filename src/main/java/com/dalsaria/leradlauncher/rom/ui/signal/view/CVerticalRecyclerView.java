/*
 * Vertical list that lets children draw outside its bounds, turns off item animations, tracks
 * whether a scroll is under way, and can drop key presses that come too fast. Its scroll listener
 * sets the scrolling flag while the list moves and refreshes the whole adapter once scrolling
 * becomes idle. Key throttling stays off until setKeyThrottleMillis receives a positive value.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;

public class CVerticalRecyclerView extends DBVerticalRecyclerView {

    public CVerticalRecyclerView(Context context) {
        super(context);
        init();
    }

    public CVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
        // With a null animator, item changes take effect at once and are not animated.
        setItemAnimator(null);
        addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            scrolling = false;
                            if (getAdapter() != null) {
                                // Each return to idle rebinds every item, not only the ones that
                                // changed.
                                getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            scrolling = true;
                        }
                    }
                });
    }

    /**
     * Both setScrolling and the scroll listener write this flag; the listener overwrites any
     * manually set value on the next state change.
     */
    private boolean scrolling = false;

    /**
     * 按键屏蔽
     */
    private long keyThrottleMillis = 0L;

    private long lastKeyTime = 0L;

    public boolean isScrolling() {
        return scrolling;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only ACTION_DOWN events are throttled, so key releases always pass through.
        if (keyThrottleMillis > 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            long thisKeyTime = System.currentTimeMillis();
            // Worked example with a 300 ms throttle: a press at 1000 passes and records 1000. A
            // press at 1200 is swallowed by returning true and leaves the recorded time at 1000. A
            // press at 1300 passes.
            if (thisKeyTime - lastKeyTime >= keyThrottleMillis) {
                lastKeyTime = thisKeyTime;
            } else {
                return true;
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public void setKeyThrottleMillis(long keyThrottleMillis) {
        this.keyThrottleMillis = keyThrottleMillis;
    }
}
