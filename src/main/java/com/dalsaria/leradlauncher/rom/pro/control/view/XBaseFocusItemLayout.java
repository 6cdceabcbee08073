/*
 * Focusable relative layout that scales and animates itself when Palaemon focus changes, and
 * passes clicks and focus changes on to optional listeners. A focus change runs
 * onPalaemonFocusListener. It first plays the SCALE_3 preset at the larger of the two scales. It
 * then ends any running focus or unfocus animator and starts the one for the new state, creating
 * it lazily through createAnimator, and finally notifies the focus listener. The base
 * createAnimator returns null, so only subclasses that override it get an extra animator.
 * TransformType picks the pivot that is applied before each animator starts.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;

public class XBaseFocusItemLayout extends XRelativeLayout
        implements PalaemonFocusListener, View.OnClickListener, Animator.AnimatorListener {
    /**
     * Fallback for both scales when neither an XML attribute nor a setter supplies one.
     */
    private final float defaultScale = 1.2F;
    /**
     * startScale and endScale are only used through their maximum in applyFocusScale; for example
     * 1.1 and 1.3 make the preset scale to 1.3.
     */
    private float startScale;
    private float endScale;

    /**
     * Chooses the pivot in applyPivot; null skips setting the pivot entirely.
     */
    private TransformType transformType;

    /**
     * Each is cached for its state after the first createAnimator call. A null result is not
     * cached, so createAnimator is called again on every change.
     */
    private Animator focusAnimator;
    private Animator unfocusAnimator;

    private OnFocusChangeListener focusChangeListener;
    private OnItemClickListener itemClickListener;

    public void setTransformType(TransformType value) {
        setTransformType(value, this);
    }

    /**
     * Stores the type and sets the pivot on the given view at once, from its current size; before
     * layout the size is 0, so every type puts the pivot at 0,0.
     */
    public void setTransformType(TransformType transformType, View view) {
        this.transformType = transformType;
        applyPivot(view);
    }

    public void setScales(float startScale, float endScale) {
        this.startScale = startScale;
        this.endScale = endScale;
    }

    /**
     * Sets startScale only; the scale actually used on focus is max(startScale, endScale).
     */
    public void setFocusScale(final float scale) {
        this.startScale = scale;
    }

    public void setEndScale(final float scale) {
        this.endScale = scale;
    }

    public void setEventListener(OnFocusChangeListener onFocusChangeListener) {
        this.focusChangeListener = onFocusChangeListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Hook for subclasses; returning null means no animator runs beyond the scale preset.
     */
    protected Animator createAnimator(View view, boolean hasFocus) {
        return null;

    }

    /**
     * end() rather than cancel() jumps a running animator to its final values before the next one
     * starts.
     */
    protected void cancelAnimators(Animator... animators) {
        for (Animator animator : animators) {
            if (animator != null && animator.isRunning()) {
                animator.end();
            }

        }
    }

    protected void startAnimation(Animator animator, View view, boolean hasFocus) {
        // A null animator falls back to a fresh createAnimator call; if that is also null, nothing
        // happens.
        Animator noNullAnimator = animator == null ? createAnimator(view, hasFocus) : animator;
        if (noNullAnimator == null) {
            return;
        }
        // The pivot is reapplied here so it reflects the view's size at start time.
        applyPivot(view);
        // Removing before adding keeps this layout registered only once when a cached animator is
        // started again.
        noNullAnimator.removeListener(this);
        noNullAnimator.addListener(this);
        noNullAnimator.start();
    }

    protected void applyScale(View view, boolean hasFocus, float scale) {
        AnimPresets.SCALE_3.get().setScale(scale).animate(view, hasFocus);
    }

    protected void applyFocusScale(View view, boolean hasFocus) {
        // Taking the larger scale means the order in which startScale and endScale were set does
        // not matter.
        AnimPresets.SCALE_3.get().setScale(Math.max(this.endScale, this.startScale)).animate(view, hasFocus);
    }

    /**
     * The middle is found with integer division, so a width of 101 gives pivot 50. Types not
     * matched by a case, including center, pivot on the middle of both axes.
     */
    private void applyPivot(View view) {
        if (this.transformType == null) {
            return;
        }
        switch (this.transformType) {
            case center_bottom:
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY((float) view.getHeight());
                break;
            case center_top:
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY((float) 0);
                break;
            case left_bottom:
                view.setPivotX((float) 0);
                view.setPivotY((float) view.getHeight());
                break;
            case left_center:
                view.setPivotX((float) 0);
                view.setPivotY(view.getHeight() / 2);
                break;
            case left_top:
                view.setPivotX((float) 0);
                view.setPivotY((float) 0);
                break;
            case right_center:
                view.setPivotX((float) view.getWidth());
                view.setPivotY(view.getHeight() / 2);
                break;
            case right_top:
                view.setPivotX((float) view.getWidth());
                view.setPivotY((float) 0);
                break;
            case right_bottom:
                view.setPivotX((float) view.getWidth());
                view.setPivotY((float) view.getHeight());
                break;
            default:
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                break;
        }
    }

    private void updateFocusAnimation(View view, boolean hasFocus) {
        // Both animators are ended first, so a focus and an unfocus animator never run at the same
        // time.
        cancelAnimators(new Animator[]{this.focusAnimator, this.unfocusAnimator});
        Animator animator;
        if (hasFocus) {
            if (this.focusAnimator == null) {
                animator = this.focusAnimator = createAnimator(view, hasFocus);
            } else {
                animator = this.focusAnimator;
            }
        } else {
            if (this.unfocusAnimator == null) {
                animator = this.unfocusAnimator = createAnimator(view, hasFocus);
            } else {
                animator = this.unfocusAnimator;
            }

        }
        startAnimation(animator, view, hasFocus);
    }

    @Override
    public void onClick(View view) {
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(view);
        }
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // The scale preset runs before the animator and before the listener is told.
        applyFocusScale(view, hasFocus);
        updateFocusAnimation(view, hasFocus);
        if (this.focusChangeListener != null) {
            this.focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    /**
     * Each constructor sets defaults before readAttributes so that XML values override them; init
     * then registers focus and click handling.
     */
    public XBaseFocusItemLayout(Context context) {
        super(context);
        this.transformType = TransformType.center;
        this.startScale = defaultScale;
        this.endScale = defaultScale;
        init();
    }

    public XBaseFocusItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.transformType = TransformType.center;
        this.startScale = defaultScale;
        this.endScale = defaultScale;
        readAttributes(context, attrs);
        init();
    }

    public XBaseFocusItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.transformType = TransformType.center;
        this.startScale = defaultScale;
        this.endScale = defaultScale;
        readAttributes(context, attrs);
        init();
    }

    /**
     * Index 0 of the X0 styleable feeds startScale and index 1 feeds endScale, each defaulting to
     * 1.2. Any exception is swallowed, leaving whatever scales were already set.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.X0);
            this.startScale = typedArray.getFloat(0, defaultScale);
            this.endScale = typedArray.getFloat(1, defaultScale);
            typedArray.recycle();
        } catch (Exception e) {
        }
    }

    private void init() {
        setFocusable(true);
        setOnPalaemonFocusListener(this);
        setOnClickListener(this);
    }

    /**
     * Turns off focusability and click forwarding; the Palaemon focus listener set in init stays
     * registered.
     */
    public void disableFocus() {
        setFocusable(false);
        setOnClickListener(null);
    }

    public OnItemClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    public OnFocusChangeListener getFocusChangeListener() {
        return this.focusChangeListener;
    }

    public TransformType getTransformType() {
        return this.transformType;
    }

    /**
     * The six animator callbacks are empty. Because startAnimation adds this layout as a listener,
     * subclasses can override them to react to their animators.
     */
    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public interface OnFocusChangeListener {
        void onFocusChange(View view, boolean isFocus);
    }

    /**
     * Each constant carries a numeric code that fromCode matches against.
     */
    public enum TransformType {
        center(0), right_top(1), right_center(2), right_bottom(3),
        left_top(4), left_center(5), left_bottom(6), center_top(7), center_bottom(8);
        int code;

        TransformType(int code) {
            this.code = code;
        }

        /**
         * Linear search over values with center as the fallback; for example fromCode(3) gives
         * right_bottom and fromCode(42) gives center.
         */
        public static TransformType fromCode(int code) {
            TransformType[] transformTypes = values();
            for (TransformType value : transformTypes) {
                if (code == value.code) {
                    return value;
                }
            }

            return center;
        }
    }
}
