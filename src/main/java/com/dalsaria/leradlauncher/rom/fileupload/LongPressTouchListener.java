/*
 * Turns one view's raw touch stream into codes sent to TouchCallback, timing them with runnables
 * posted on that view. ACTION_DOWN posts PressTask for 500 ms later; it reports PRESS and, if
 * longPressDelay is positive, posts LongPressTimeoutTask, which sets longPressTriggered and
 * reports LONG_PRESS_TIMEOUT. A lift within 500 ms posts ClickTask, which reports CLICK after 300
 * ms only if clickCount is exactly 1. A longer hold reports LONG_PRESS_LIFT plus a release or
 * click code chosen by longPressTriggered and where the finger lifted. onTouch and the tasks share
 * the flag and counter fields, and reset() clears the per-gesture flags after each lift or cancel.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Calendar;

/**
 * Description  :  处理长按触摸事件，这个主要功能是 将Touch转换成Click事件 ，Up事件和Long事件统统抽象出来，这样的好处是可以让开发者更关注于用户操作，
 * 而不是一些细节，一些底层的细节和原始的代码，都将原生功能弱化。记录长按，单击，抬起，抬起分类别，两个点击事件，一个长按事件 原生时间出发，
 * 全部都被抽象出来了，以便实现更加高效的触发。
 * 比如用户触发一个长按事件，我们可以直接触发长按事件 手指抬起，我们可以触发抬起事件，手指按下 重新，按下，事件进行记录，
 * 用户手指是否滑出某个ivew，我们可以触发ouside/inside事件，在这速度时间中 ，我们可以看到LongPressTouchListener 会触发 ，outside，inside，相关Touchlitener
 * 我们可以看一个例子 我们点击一个长按按钮是，这个长按手势伴随着手指向另一个方向移动，这样触发的ACTENT_MOVING我们会触发 outside事件，
 * 我们处理这个outside事件，可以抬起到左侧文本的设置，这样我们可以连续手势，不需要去触摸上面的View，就可以切换，并且手势在整个过程中我们都可以在最后
 * 触发TOUCH_UP，因此我们可以处理TOUCH_UP事件。
 */

public class LongPressTouchListener implements View.OnTouchListener {

    private static final String TAG = "SHF";
    private static final long CLICK_DELAY_MS = 300;// 单击事件延迟触发的时间
    private static final long LONG_PRESS_TIMEOUT_MS = 500;// 长按触发的时间

    /**
     * Screen coordinates of the last ACTION_DOWN and of the latest event. Only isMoved() compares
     * them, allowing 5 pixels of slack on each axis.
     */
    private int downScreenX, downScreenY, currentX, currentY;
    /**
     * Raw screen position of the down event, used only to classify that down as inside or outside
     * the view.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Posted on ACTION_DOWN to run after LONG_PRESS_TIMEOUT_MS. A quick ACTION_UP or an
     * ACTION_CANCEL removes it before it runs; moves do not.
     */
    private PressTask pressTask;
    /**
     * Posted by a quick ACTION_UP. The next ACTION_DOWN removes it, which is how a second tap
     * within CLICK_DELAY_MS suppresses the first tap's click.
     */
    private ClickTask clickTask;
    /**
     * touchOutside and touchInside are always set as a complementary pair. They are recomputed on
     * down, on every move and on a long lift, and reset() clears both.
     */
    private boolean touchOutside = false;
    private boolean touchInside = false;
    //长按持续超过longPressDelay后置为true
    private boolean longPressTriggered = false;
    // 记录是否二次点击
    private int clickCount = 0;
    // 记录长按开始的毫秒数
    private long longPressStartTime = -1;
    //当是长按的时候是否发生了滑动
    private boolean dragStarted = false;
    //ACTION_DOWN 的时间
    private long downTime;
    // 长按持续longPressDelay后触发的任务
    private LongPressTimeoutTask longPressTask;
    /**
     * May be null. Gestures are still tracked, but nothing is reported, and PressTask does not
     * start long-press timing.
     */
    private TouchCallback callback;
    /**
     * Zero by default. In that case no LongPressTimeoutTask is ever posted, longPressTriggered
     * stays false, DRAG never fires, and long holds end in CLICK_INSIDE or CLICK_OUTSIDE.
     */
    private long longPressDelay;

    public long getLongPressDelay() {
        return longPressDelay;
    }

    /**
     * 设置长按开始后触发LONG_PRESS_TIMEOUT事件的延迟，大于0时生效
     *
     * @param longPressDelay
     */
    public void setLongPressDelay(long longPressDelay) {
        // PressTask reads this value when it runs, so a change applies from the next press that
        // reaches the 500 ms mark.
        this.longPressDelay = longPressDelay;
    }

    public LongPressTouchListener() {
    }

    public LongPressTouchListener(TouchCallback callback) {
        this.callback = callback;
    }


    public void setCallback(TouchCallback callback) {
        this.callback = callback;
    }

    /**
     * 计算两个点是否非常接近彼此
     *
     * @return 如果在敏感度内，则为true。
     */
    private boolean isTouchNear(View view, float touchX, float touchY, float translationX, float translationY) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];

        int mViewPagerKeyVectod = 50;
        int mViewPagerKeyViewH = view.getWidth() <= mViewPagerKeyVectod ? view.getWidth() : mViewPagerKeyVectod;
        int mViewPagerKeyViewV = view.getHeight() < mViewPagerKeyVectod ? view.getHeight() : mViewPagerKeyVectod;

        Rect rect1 = new Rect((int) (touchX - mViewPagerKeyViewH), (int) touchY - mViewPagerKeyViewV, (int) touchX + mViewPagerKeyViewH, (int) touchY + mViewPagerKeyViewH);
        if (rect1.contains((int) translationX, (int) translationY)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 判断view是否被触摸
     *
     * @return 触摸
     */
    private boolean isInsideView(View view, float x, float y) {
        // Compares screen coordinates with the view's on-screen bounds. Rect.contains excludes the
        // right and bottom edges and the float inputs are truncated, so a 100 px wide view at x=0
        // contains x=99.9 but not x=100.
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        Rect rect = new Rect(left, top, left + view.getWidth(), top +
                view.getHeight());
        if (rect.contains((int) x, (int) y)) {
            return true;
        } else {

            return false;
        }
    }


    /**
     * 是否移动
     *
     * @return 是否移动
     */
    private boolean isMoved() {
        Log.i(TAG, "isMoved: mDownInScreenX---" + downScreenX + "---mCurrentInScreenX---" + currentX);
        return Math.abs(downScreenX - currentX) > 5 || Math.abs(downScreenY - currentY) > 5;
    }

    // reset
    private void reset() {
        // clickCount and downTime are not cleared here, because the ClickTask posted by the same
        // ACTION_UP reads clickCount after reset() has already run.
        touchOutside = false;
        touchInside = false;
        longPressTriggered = false;
        longPressStartTime = -1;
        dragStarted = false;
    }


    // 将原始触摸事件转换为按下、拖拽、单击、长按、抬起等事件
    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        // The current position is refreshed on every event, before any branch runs.
        currentX = (int) event.getRawX();
        currentY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (callback != null)
                    callback.onTouchAction(v, TouchCallback.DOWN);
                dragStarted = false;
                //Register and track initial pressed coordinates
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // 判断按下位置是否在view内
                if (isInsideView(v, downRawX, downRawY)) {
                    touchInside = true;
                    touchOutside = false;
                } else {
                    touchInside = false;
                    touchOutside = true;
                }

                Log.i(TAG, "SHF--onTouch---> ACTION_DOWN");

                this.downScreenX = (int) event.getRawX();
                this.downScreenY = (int) event.getRawY();
                // Wall-clock time. ACTION_UP subtracts it to tell quick taps from long holds.
                downTime = Calendar.getInstance().getTimeInMillis();
                //Reset longClickStartTime to indicate that it hasn't started yet
                longPressStartTime = -1;
                // 如果点击过以后，就自增操作不触发点击事件，否则执行click事件
                clickCount++;
                // Double tap: the first down makes clickCount 1 and its quick lift posts a
                // ClickTask. A second down within 300 ms raises the count to 2 and removes that
                // task. The task posted by the second lift then sees 2, so no CLICK is reported
                // and the count returns to 0.
                if (clickTask != null) {
                    v.removeCallbacks(clickTask);
                }
                pressTask = new PressTask(v);
                v.postDelayed(pressTask, LONG_PRESS_TIMEOUT_MS);
                break;

            // Any move, however small, zeroes clickCount. A quick lift inside the view restores it
            // to 1, so jitter inside still counts as a click, while a slide that ends off the view
            // does not.
            case MotionEvent.ACTION_MOVE:
                //如果滑到其他区域触发 触摸ouside事件
                if (isInsideView(v, event.getRawX(), event.getRawY())) {
                    touchInside = true;
                    touchOutside = false;
                } else {
                    touchInside = false;
                    touchOutside = true;
                }
                //If long press has triggered and the touch position is outside of button
                if (longPressTriggered && touchOutside && !dragStarted) {
                    // DRAG is reported once per gesture, on the first move outside the view after
                    // LONG_PRESS_TIMEOUT; dragStarted blocks repeats until reset().
                    if (callback != null) {
                        callback.onTouchAction(v, TouchCallback.DRAG);
                        dragStarted = true;
                    }
                }
                // 移动后取消点击
                clickCount = 0;
                break;
            case MotionEvent.ACTION_UP:
                // 按钮弹起主要来触发
                Log.i(TAG, "onTouch: ACTION_UP");
                // A gap at or under LONG_PRESS_TIMEOUT_MS counts as a tap. For example, a lift at
                // 320 ms cancels PressTask and posts a ClickTask, while a lift at 700 ms takes the
                // long branch.
                long gapTime = Calendar.getInstance().getTimeInMillis() - downTime;
                // UP事件要么触发click 要么触发longpress
                if (gapTime <= LONG_PRESS_TIMEOUT_MS) {
                    Log.i(TAG, "onTouch: 取消长按事件  触发click");
                    clickTask = new ClickTask(v);
                    //抬起点在view内且点击计数已被清零时，标记为一次点击
                    if (isInsideView(v, event.getRawX(), event.getRawY()) && clickCount == 0) {
                        clickCount = 1;
                    }
                    // Removing PressTask here keeps PRESS from firing after a quick tap.
                    v.removeCallbacks(pressTask);
                    pressTask = null;
                    // 延迟300毫秒触发click，期间再次按下则取消
                    v.postDelayed(clickTask, CLICK_DELAY_MS);
                } else {
                    Log.i(TAG, "onTouch: 长按抬起");
                    // The pending timeout is removed so that LONG_PRESS_TIMEOUT cannot arrive
                    // after the lift.
                    if (longPressTask != null) {
                        v.removeCallbacks(longPressTask);
                    }
                    if (callback != null) {
                        callback.onTouchAction(v, TouchCallback.LONG_PRESS_LIFT);
                    }
                    //Checks where the finger was before lifting and fires the event accordingly
                    if (isInsideView(v, event.getRawX(), event.getRawY())) {
                        touchInside = true;
                        touchOutside = false;
                    } else {
                        touchInside = false;
                        touchOutside = true;
                    }
                    // 根据抬起位置和是否触发长按分发事件
                    Log.i(TAG, "onTouch: TOUCH_UP--touchInSide--" + touchInside + "---longClickThreeMuch-" + longPressTriggered);
                    // With longPressDelay 1000, a hold of 800 ms gets PRESS at 500 ms; the timeout
                    // due at 1500 ms is then removed, longPressTriggered stays false, and the lift
                    // reports CLICK_INSIDE or CLICK_OUTSIDE. A hold of 2000 ms lets the timeout
                    // run at 1500 ms, so the lift reports LONG_RELEASE_INSIDE or
                    // LONG_RELEASE_OUTSIDE.
                    if (touchOutside && longPressTriggered) {
                        if (callback != null) {
                            callback.onTouchAction(v, TouchCallback.LONG_RELEASE_OUTSIDE);
                        }
                    } else if (touchOutside && !longPressTriggered) {
                        if (callback != null) {
                            callback.onTouchAction(v, TouchCallback.CLICK_OUTSIDE);
                        }
                    } else if (touchInside && longPressTriggered) {
                        if (callback != null) {
                            callback.onTouchAction(v, TouchCallback.LONG_RELEASE_INSIDE);
                        }
                    } else if (touchInside && !longPressTriggered) {
                        if (callback != null) {
                            callback.onTouchAction(v, TouchCallback.CLICK_INSIDE);
                        }
                    }
                }
                // Both branches end here, so a long hold reports LONG_PRESS_LIFT, then one release
                // or click code, then UP, and every lift finishes with UP.
                if (callback != null) {
                    callback.onTouchAction(v, TouchCallback.UP);
                }
                reset();
                break;
            // A cancel stops the press and timeout tasks and resets state but reports nothing, not
            // even UP. A ClickTask that is already posted is left to run.
            case MotionEvent.ACTION_CANCEL:
                if (pressTask != null) {
                    v.removeCallbacks(pressTask);
                }
                if (longPressTask != null) {
                    v.removeCallbacks(longPressTask);
                }
                reset();
                break;
        }
        // Returning true consumes every event, so the view's own onTouchEvent does not run, and
        // neither do any standard click or long-click listeners.
        return true;
    }

    /**
     * long press 处理，长按事件 开启长按事件
     */
    private class PressTask implements Runnable {

        /**
         * Held weakly so that a queued task does not keep the view reachable.
         */
        private WeakReference<View> viewRef;

        public PressTask(View v) {
            viewRef = new WeakReference<View>(v);
        }

        @Override
        public void run() {
            if (callback != null) {
                //当设置了长按时间延时，发出延时任务来结束长按事件
                if (longPressDelay > 0) {
                    longPressTask = new LongPressTimeoutTask(viewRef.get());
                    viewRef.get().postDelayed(longPressTask, longPressDelay);
                }
                callback.onTouchAction(viewRef.get(), TouchCallback.PRESS);
                //Set the time to indicate that the long press event has started.
                longPressStartTime = Calendar.getInstance().getTimeInMillis();
            }
            clickCount = 0;
        }
    }

    private class ClickTask implements Runnable {
        private WeakReference<View> viewRef;

        public ClickTask(View v) {
            viewRef = new WeakReference<View>(v);
        }

        @Override
        public void run() {
            // Reports CLICK only when exactly one tap landed, then zeroes the count either way.
            if (clickCount == 1 && callback != null) {
                callback.onTouchAction(viewRef.get(), TouchCallback.CLICK);
            }
            clickCount = 0;
        }
    }


    /**
     * 当长按延时按下时，触发该动作。
     * 结束长按事件
     */
    private class LongPressTimeoutTask implements Runnable {
        private WeakReference<View> viewRef;

        public LongPressTimeoutTask(View v) {
            viewRef = new WeakReference<View>(v);
        }

        /**
         * Acts only while longPressStartTime still marks a started press. reset() and ACTION_DOWN
         * set it back to -1.
         */
        @Override
        public void run() {
            //如果长按延时开始并结束，则更新longPressTriggered变量(如果需要)
            if (longPressStartTime != -1) {
                longPressTriggered = true;
                callback.onTouchAction(viewRef.get(), TouchCallback.LONG_PRESS_TIMEOUT);
            }
        }
    }

    /**
     * Removes the pending long-press timeout and click tasks from v. Pass the view this listener
     * is attached to, since the tasks are posted on that view.
     */
    public void cancelPendingCallbacks(View v) {
        if (pressTask != null) {
            v.removeCallbacks(longPressTask);
        }
        if (longPressTask != null) {
            v.removeCallbacks(longPressTask);
        }

        if (clickTask != null) {
            v.removeCallbacks(clickTask);
        }
    }


    /**
     * longpresslistener 的回调，主要用户返回 button touch 事件
     */
    public interface TouchCallback {

        // 短点击事件触发
        int CLICK = 0;

        // 长按事件触发
        int PRESS = 1;

        // 开始拖拽事件
        int DRAG = 2;

        // 长按抬起触发
        int LONG_RELEASE_OUTSIDE = 3;

        // 长按抬起触发
        int LONG_RELEASE_INSIDE = 4;

        // 触摸按钮 按下，按下，然后抬起  触发 点击事件
        int CLICK_INSIDE = 5;
        //  长按事件抬起 并且触屏非控件
        int CLICK_OUTSIDE = 6;

        // 抬起长按事件
        int LONG_PRESS_LIFT = 7;

        // 抬起事件
        int UP = 8;

        // 长按事件
        int LONG_PRESS_TIMEOUT = 9;

        //触摸按钮
        int DOWN = 10;

        // 标记事件类型参数
        @interface ActionType {

        }

        /**
         * 返回触摸事件类型
         *
         * @param view 触摸的view
         * @param type 相应的事件类型
         */
        void onTouchAction(View view, @ActionType int type);
    }
}
