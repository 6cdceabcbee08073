// Stand-in for the maker's absent palaemon library (focus-aware TV views): follows focus inside a root layout for the focus frame.
package com.dalsaria.palaemon.delegate;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.dalsaria.palaemon.entity.FocusedBgResource;
import com.dalsaria.palaemon.interfaces.PalaemonScaleView;

/**
 * Tells a listener where focus went inside a root layout (the rect in the root's coordinates and the
 * frame the focused view asks for), and again when a list holding the focus stops scrolling.
 */
public class PalaemonFocusMoveDelegate {

    public interface OnGlobalFocusChangedListener {
        void onGlobalFocusChanged(View oldFocus, View newFocus, FocusedBgResource focusedBgResource, Rect toRect);

        void onRecyclerViewStopScroll(View view, Rect toRect);

        void onGetFocusedViewPoint(View focusedView);
    }

    private final ViewGroup root;
    private OnGlobalFocusChangedListener listener;
    private RecyclerView scrollingList;
    private final ViewTreeObserver.OnGlobalFocusChangeListener focusChangeListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            onFocusChanged(oldFocus, newFocus);
        }
    };
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            View focused = root.findFocus();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && listener != null && focused != null) {
                listener.onRecyclerViewStopScroll(focused, rectOf(focused));
            }
        }
    };

    public PalaemonFocusMoveDelegate(ViewGroup root) {
        this.root = root;
    }

    public void setOnGlobalFocusChangedListener(OnGlobalFocusChangedListener listener) {
        if (this.listener == null && listener != null) {
            root.getViewTreeObserver().addOnGlobalFocusChangeListener(focusChangeListener);
        } else if (this.listener != null && listener == null) {
            root.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusChangeListener);
        }
        this.listener = listener;
    }

    /**
     * The bounds of a descendant in the root's coordinates.
     */
    public Rect rectOf(View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        if (view != root) {
            root.offsetDescendantRectToMyCoords(view, rect);
        }
        return rect;
    }

    private boolean isInRoot(View view) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == root) {
                return true;
            }
        }
        return false;
    }

    private RecyclerView listOf(View view) {
        for (ViewParent p = view.getParent(); p != null && p != root; p = p.getParent()) {
            if (p instanceof RecyclerView) {
                return (RecyclerView) p;
            }
        }
        return null;
    }

    void onFocusChanged(View oldFocus, View newFocus) {
        if (listener == null || newFocus == null || !isInRoot(newFocus)) {
            return;
        }
        FocusedBgResource res = newFocus instanceof PalaemonScaleView ? ((PalaemonScaleView) newFocus).getOnFocusBgRes() : null;
        listener.onGlobalFocusChanged(oldFocus, newFocus, res, rectOf(newFocus));
        RecyclerView list = listOf(newFocus);
        if (list != scrollingList) {
            if (scrollingList != null) {
                scrollingList.removeOnScrollListener(scrollListener);
            }
            scrollingList = list;
            if (list != null) {
                list.addOnScrollListener(scrollListener);
            }
        }
        if (list != null) {
            // Inside a list the item may still move while the list settles.
            listener.onGetFocusedViewPoint(newFocus);
        }
    }
}
