/*
 * A notification container that animates its own height and remembers which child had focus.
 * Height changes from the HeightTransitionImpl are relayed to the ContainerListener. When a
 * transition ends with a target of 0, the view removes itself from the parent recorded by showIn.
 * attachToParent moves the view into another group and restarts the transition from the pending
 * height. focusSearch records the child that focus leaves from, and requestFocus gives focus back
 * to that child first.
 */
package com.dalsaria.leradlauncher.rom.home.message;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.transition.HeightTransition;
import com.dalsaria.leradlauncher.rom.transition.HeightTransitionImpl;

/**
 * 通知栏容器
 * 用于动画以及焦点查找
 */
public class MessageContainerLayout extends CRelativeLayout implements HeightTransition {

    private int pendingHeight;              //挂载后需要动画到的高度
    /**
     * Only showIn sets this; attachToParent does not update it, so removal at zero height always
     * targets the group passed to showIn.
     */
    private ViewGroup parentGroup;          //父容器，高度动画到0后从中移除
    private HeightTransitionImpl heightAnimator;
    private ContainerListener listener;
    private View focusedChild;              //焦点离开本容器前最后聚焦的子View

    public MessageContainerLayout(Context context) {
        super(context);
        initView();
    }

    public MessageContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setClipChildren(true);
        setClipToPadding(true);
        // The animator is built on this view and reports back to it, through onHeightChanged and
        // onAutoAnimationStart/End, so the callbacks below are driven by it.
        heightAnimator = new HeightTransitionImpl(this);
        heightAnimator.setListener(this);
        heightAnimator.setDuration(280);
    }

    public void setListener(ContainerListener listener) {
        this.listener = listener;
    }

    public void showIn(ViewGroup parentGroup) {
        this.parentGroup = parentGroup;
        startHeightTransition(false, 0);
    }

    @Override
    public void endTransition() {
        heightAnimator.endTransition();
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // Moving between children keeps the old record. The child focused at the moment focus
        // leaves is the one requestFocus later restores.
        View next = super.focusSearch(focused, direction);
        //如果下一个焦点仍在本容器内，则不改变记录的View
        if (!isChildOf(next)) {
            focusedChild = focused;
        }
        return next;
    }

    @Override
    public int getToHeight() {
        return heightAnimator.getToHeight();
    }

    @Override
    public void onAutoAnimationStart() {

    }

    @Override
    public void onAutoAnimationEnd() {
        // Only a transition that targets 0 removes the view, and only after showIn has recorded a
        // parent. Every finished transition turns child clipping off so children can draw beyond
        // the settled bounds; startHeightTransition turns it back on while the height animates.
        if (getToHeight() == 0) {
            if (parentGroup != null) {
                parentGroup.removeView(this);
                if (listener != null) listener.onContainerRemoved();
            }
        }
        setClipChildren(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        endTransition();
    }

    @Override
    public void onHeightChanged(int newHeight) {
        if (listener != null) listener.onHeightUpdated(newHeight);
    }

    public void setPendingHeight(int height) {
        pendingHeight = height;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // If no child is recorded, or that child refuses focus, focus falls back to normal
        // ViewGroup handling.
        return (focusedChild != null && focusedChild.requestFocus()) || super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void startHeightTransition(boolean animate, int startHeight) {
        setClipChildren(true);
        heightAnimator.startHeightTransition(animate, startHeight);
    }

    public void setActive(boolean active) {
    }

    /**
     * 从父容器detach，挂载到目标容器
     */
    public void attachToParent(ViewGroup parent) {
        // Kept invisible while it is removed, re-added at index 0 and reset, and made visible
        // again only after the height transition restarts. The listener hears onContainerDestroyed
        // right after the view joins the new parent.
        setVisibility(View.INVISIBLE);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        parent.addView(this, 0);
        if (listener != null) listener.onContainerDestroyed();
        // Restarts without animation from pendingHeight, as set by a subclass such as
        // MessageItemView.
        startHeightTransition(false, pendingHeight);
        setVisibility(View.VISIBLE);
    }


    public interface ContainerListener {
        /**
         * 通知当前容器已被移除
         */
        void onContainerRemoved();

        /**
         * 通知高度改变
         */
        void onHeightUpdated(int newHeight);

        /**
         * 通知容器已挂载到目标容器
         */
        void onContainerDestroyed();

    }

}
