/*
 * Owns a full-size focus paint view layered over a root layout and keeps its focus box in step
 * with the focus events that the layout reports through a listener. Focus moves retarget the box,
 * and recycler scroll stops place it again. Focused-view point requests wait 50 ms before showing
 * the box on the view that is still focused. A first-show flag, shared between the public show
 * method and the listener, makes the next focus change place the box directly and make it visible.
 */
package com.dalsaria.yggdrasill.base.base.viewer.palaemon;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.palaemon.delegate.PalaemonFocusMoveDelegate;
import com.dalsaria.palaemon.entity.FocusedBgResource;
import com.dalsaria.palaemon.interfaces.PalaemonScaleView;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DalsariaPalaemonFocusPaintView;
import com.dalsaria.palaemon.view.DalsariaPalaemonFocusPaintViewChild;

public class YggdrasillYggdrasillPalaemonDelegate implements FocusPaintDelegate {

    public static final String TAG = "YggdrasillYggdrasillPalaemonDelegate";

    private final DalsariaPalaemonFocusPaintView mDalsariaFocusPaintView;

    private final DBRelativeLayout rootView;
    /**
     * Last posted point request, kept so that a newer request or onDetach can cancel it.
     */
    private Runnable pointFocusedViewRunnable;
    /**
     * Set by showFocusedPaintView and cleared by the next focus change, which reads it.
     */
    private boolean firstShowDalsariaFocusPaintView;

    public YggdrasillYggdrasillPalaemonDelegate(@NonNull DBRelativeLayout rootView) {
        this.rootView = rootView;

        mDalsariaFocusPaintView = new DalsariaPalaemonFocusPaintView(rootView.getContext());
        mDalsariaFocusPaintView.setCurbmp(YggdrasillPalaemonHelper.FOCUSED_RECT);

        // The paint view covers the whole root and stays invisible until the first focus change
        // makes it visible.
        this.rootView.addView(mDalsariaFocusPaintView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mDalsariaFocusPaintView.setVisibility(View.INVISIBLE);
        this.rootView.setScaleBgDisable(true);
        this.rootView.setOnGlobalFocusChangedListner(new PalaemonFocusMoveDelegate.OnGlobalFocusChangedListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, @NonNull View newFocus, FocusedBgResource focusedBgResource, @NonNull Rect toRect) {///焦点变化 移动焦点框
                mDalsariaFocusPaintView.setCurbmp(focusedBgResource);
                // With no previous focus, or right after an explicit show, the target rect is
                // passed as both arguments and the view is made visible; otherwise the single-rect
                // move is used.
                if (oldFocus == null || firstShowDalsariaFocusPaintView) {
                    mDalsariaFocusPaintView.moveFocus(toRect, toRect);
                    mDalsariaFocusPaintView.setVisibility(View.VISIBLE);
                    firstShowDalsariaFocusPaintView = false;
                } else {
                    mDalsariaFocusPaintView.moveFocus(toRect);
                    Log.d(TAG, "toRect:" + toRect);
                }
            }

            @Override
            public void onRecyclerViewStopScroll(@NonNull View view, @NonNull Rect toRect) {//recycler停止滚动
                // Places the box again at the rect reported once the recycler has stopped
                // scrolling.
                mDalsariaFocusPaintView.moveFocus(null, toRect, 4);
                Log.d(TAG, "onRecyclerViewStopScroll:toRect:" + toRect);
            }

            @Override
            public void onGetFocusedViewPoint(@NonNull final View focusedView) {
                //这一步是关键的一步
                Log.d(TAG, "onGetFocusedViewPoint:focusedView:");
                // Cancelling the earlier request first means that a burst of calls within 50 ms
                // leaves only the last one to run.
                mDalsariaFocusPaintView.removeCallbacks(pointFocusedViewRunnable);
                pointFocusedViewRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Focus may have moved during the delay, so the box is shown only if the
                        // same view still holds focus and can supply its own focus background.
                        View ffocusedView = rootView.findFocus();
                        if (!(ffocusedView instanceof PalaemonScaleView)) {
                            return;
                        }

                        if (ffocusedView == focusedView) {
                            mDalsariaFocusPaintView.setCurbmp(((PalaemonScaleView) ffocusedView).getOnFocusBgRes());
                            showFocusedPaintView(ffocusedView);
                        }
                    }
                };

                mDalsariaFocusPaintView.postDelayed(pointFocusedViewRunnable, 50);
            }
        });
    }


    @Override
    public void addPaintViewChild(DalsariaPalaemonFocusPaintViewChild desCompontView) {
        if (mDalsariaFocusPaintView != null) {
            mDalsariaFocusPaintView.addPaintViewChild(desCompontView);
        }
    }

    @Override
    public DalsariaPalaemonFocusPaintView getDalsariaFocusPaintView() {
        return mDalsariaFocusPaintView;
    }

    @Override
    public void hideFocusedPaintView() {
        if (mDalsariaFocusPaintView != null) {
            mDalsariaFocusPaintView.hideFocusedViewMove();
        }
    }

    @Override
    public void moveFocused(int dScaleX, int dScaleY) {
        // Works on whatever currently holds focus in the root; with nothing focused the call does
        // nothing.
        View curentView = rootView.findFocus();
        if (curentView != null) {
            mDalsariaFocusPaintView.moveFocus(curentView, dScaleX, dScaleY);
        }
    }

    public void onDetach() {
        // Drops a pending point request so that it cannot run after the screen is detached.
        mDalsariaFocusPaintView.removeCallbacks(pointFocusedViewRunnable);
    }

    public void setBitmapRect(Bitmap bitmap) {
        if (mDalsariaFocusPaintView != null) {
            mDalsariaFocusPaintView.setBitmapRect(bitmap);
        }
    }

    public void setBitmapRound(Bitmap bitmap) {
        if (mDalsariaFocusPaintView != null) {
            mDalsariaFocusPaintView.setBitmapRound(bitmap);
        }
    }

    @Override
    public void showFocusedPaintView(@Nullable View newFocus) {
        if (mDalsariaFocusPaintView != null) {
            // Uses the root's current focus rather than the argument, and arms the flag so the
            // next focus change places the box and makes it visible.
            firstShowDalsariaFocusPaintView = true;
            mDalsariaFocusPaintView.showFocusedViewMove(rootView.findFocus());
        }
    }


}
