/*
 * Draws a focus background behind an item and reacts to focus by scaling the item, dimming its
 * other children, or only swapping the background, chosen by an integer focus type. Settings come
 * from XML attributes at construction or from setters later, and each focus change reads them. On
 * a focus change the item may be brought to the front, the listener is told, and the chosen effect
 * runs. A child layout created here carries the background and is kept out of the alpha changes.
 * Most setters take effect on the next focus change, not at once.
 */
package com.dalsaria.yggdrasill.filemanager.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.yggdrasill.filemanager.R;

/**
 * @Scene: 手机文件管理焦点图layout
 */
public class FileManagerFocusedBgItem extends DBRelativeLayout implements View.OnFocusChangeListener {

    public static final String TAG = FileManagerFocusedBgItem.class.getSimpleName();

    private int bgResourceId ; //焦点图
    private DBRelativeLayout focusedRl; // 焦点图控件
    private int focusedType; //焦点类型
    private float scaleSize = 1.0f; //缩放尺寸
    private DBImageView focusedIv; //焦点imageView
    private boolean bringToFrontWhenFocused;//获取焦点后置于最前
    private FocusedBgMargin focusedBgMargin; //焦点图显示与整体选中边缘的差距
    private OnFileManagerFocusedBgItemListener listener;


    public FileManagerFocusedBgItem(Context context) {
        super(context);
        initData(context, null);
    }

    public FileManagerFocusedBgItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context, attrs);
    }

    public FileManagerFocusedBgItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context, attrs);
    }

    private void initData(Context context, AttributeSet attrs){
        // Margins default to 0 when no attributes are given. Without attributes focusedType stays
        // 0, which matches none of the FocusedType values, and scaleSize stays 1.0. The item then
        // shows no background, scale or alpha effect until setFocusedType is called.
        int focusedMarginLeft = 0, focusedMarginTop = 0, focusedMarginRight = 0, focusedMarginBottom = 0;
        if (attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FileManagerFocusedBgItem);
            bgResourceId = ta.getResourceId(R.styleable.FileManagerFocusedBgItem_fm_bg_resource, 0);
            focusedType = ta.getInteger(R.styleable.FileManagerFocusedBgItem_fm_focused_type, FocusedType.type_none.value);
            // The 1.1 default applies only when attributes exist; for example, a 200 px wide item
            // then grows to 220 px on focus.
            scaleSize = ta.getFloat(R.styleable.FileManagerFocusedBgItem_fm_bg_scale_size, 1.1f);// 设置缩放size,只对 type_scale 属性的有效
            // Margins are read as plain integers, not dimensions, and are scaled later in
            // setFocusedMargin.
            focusedMarginLeft = ta.getInteger(R.styleable.FileManagerFocusedBgItem_fm_bg_resource_left_margin, 0);
            focusedMarginTop = ta.getInteger(R.styleable.FileManagerFocusedBgItem_fm_bg_resource_top_margin, 0);
            focusedMarginRight = ta.getInteger(R.styleable.FileManagerFocusedBgItem_fm_bg_resource_right_margin, 0);
            focusedMarginBottom = ta.getInteger(R.styleable.FileManagerFocusedBgItem_fm_bg_resource_bottom_margin, 0);
            ta.recycle();
        }

        // ViewGroups skip their own drawing by default; this turns drawing on for the layout.
        setWillNotDraw(false);

        // The item listens to its own focus, so v in onFocusChange is this item when the framework
        // calls it.
        setOnFocusChangeListener(this);

        focusedRl = new DBRelativeLayout(getContext());

        // addView gives focusedRl default layout params, which setFocusedMargin casts and edits,
        // so this call must come before the margin call.
        addView(focusedRl);

        setFocusedMargin(focusedMarginLeft, focusedMarginTop, focusedMarginRight, focusedMarginBottom);

    }

    /**
     * 缩放动画
     */
    private void scaleFocusedView(boolean scaleUp) {
        // Both directions animate the whole item, not focusedRl, over 80 ms. The shrink starts
        // from scaleSize rather than the current scale, so losing focus in the middle of a grow
        // jumps to scaleSize first.
        if (scaleUp) {
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, scaleSize);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, scaleSize);

            ObjectAnimator.ofPropertyValuesHolder(this, pvhX, pvhY)
                    .setDuration(80)
                    .start();
        } else {
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", scaleSize, 1.0f);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", scaleSize, 1.0f);
            ObjectAnimator.ofPropertyValuesHolder(this, pvhX, pvhY)
                    .setDuration(80)
                    .start();
        }
    }

    private void setFocusedMargin(int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) focusedRl.getLayoutParams();
        layoutParams.setMargins(Axis.scaleX(left), Axis.scaleY(top), Axis.scaleX(right), Axis.scaleY(bottom));
        focusedRl.setLayoutParams(layoutParams);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Raising the item in its parent's drawing order lets a scaled-up item draw over its
        // neighbours.
        if (hasFocus && bringToFrontWhenFocused) {
            v.bringToFront();
        }

        //监听焦点并回调
        if (listener != null){
            listener.onFocusedListener(v, hasFocus);
        }

        // Each branch sets the background on gain and clears it to transparent on loss.
        // bgResourceId is read at this moment, so a change made through setBgResourceId shows from
        // the next focus gain.
        if (this.focusedType == FocusedType.type_scale.value) {
            if (hasFocus) {
                focusedRl.setBackgroundResource(bgResourceId);
                scaleFocusedView(true);
            } else {
                focusedRl.setBackgroundColor(Color.TRANSPARENT);
                scaleFocusedView(false);
            }

        } else if (this.focusedType == FocusedType.type_alpha.value) {
            if (hasFocus) {
                focusedRl.setBackgroundResource(bgResourceId);
                // Only children other than focusedRl are faded, to 0.5 on loss and back to 1 on
                // gain. Children keep their own alpha until the first focus change.
                for (int i = 0; i < getChildCount(); i++) {
                    View childAt = getChildAt(i);
                    if (childAt != focusedRl) {
                        childAt.setAlpha(1f);
                    }
                }
            } else {
                focusedRl.setBackgroundColor(Color.TRANSPARENT);
                for (int i = 0; i < getChildCount(); i++) {
                    View childAt = getChildAt(i);
                    if (childAt != focusedRl) {
                        childAt.setAlpha(0.5f);
                    }
                }
            }
        } else if (this.focusedType == FocusedType.type_none.value) {
            if (hasFocus) {
                focusedRl.setBackgroundResource(bgResourceId);
            } else {
                focusedRl.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }


    public void setBgResourceId(int bgResourceId) {
        this.bgResourceId = bgResourceId;
    }

    /**
     * 获取焦点后置于最前
     */
    public void setBringToFrontWhenFocused(boolean bringToFrontWhenFocused) {
        this.bringToFrontWhenFocused = bringToFrontWhenFocused;
    }

    /**
     * 设置焦点图显示与整体选中边缘的差距
     */
    public void setFocusedBgMargin(FocusedBgMargin focusedBgMargin) {
        // Unlike the other setters, this applies the margin at once; null keeps the current
        // margins.
        this.focusedBgMargin = focusedBgMargin;

        if (focusedBgMargin != null) {
            int[] margin = focusedBgMargin.margin;
            setFocusedMargin(margin[0], margin[1], margin[2], margin[3]);
        }
    }

    /**
     * 焦点类型
     *
     * @param focusedType [FocusedType]
     */
    public void setFocusedType(FocusedType focusedType) {
        // Stores the enum's int so it can be compared with the value read from the fm_focused_type
        // attribute.
        this.focusedType = focusedType.value;
    }


    /**
     * 设置焦点效果的回调函数
     * @param listener
     */
    public void setListener(OnFileManagerFocusedBgItemListener listener){
        this.listener = listener;
    }

    public enum FocusedType {
        type_none(1), type_scale(2), type_alpha(3);

        private final int value;

        private FocusedType(int value) {
            this.value = value;
        }
    }

    public static class FocusedBgMargin {
        /**
         * The order is left, top, right, bottom, which is the order setFocusedBgMargin passes to
         * setFocusedMargin.
         */
        int[] margin = new int[4];

        public FocusedBgMargin(int left, int top, int right, int bottom) {
            margin[0] = left;
            margin[1] = top;
            margin[2] = right;
            margin[3] = bottom;
        }
    }

    /**
     * 焦点图层选中回调
     */
    public interface OnFileManagerFocusedBgItemListener{
        /**
         * 焦点图层选中回调
         * @param v
         * @param hasFocus
         */
        void onFocusedListener(View v, boolean hasFocus);

    }

}
