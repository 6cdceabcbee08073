/*
 * Base for the settings list items. Construction reads the focusable flag from the styleable u0,
 * inflates the subclass layout from getLayoutResId into this view and calls init. Subclasses call
 * setItemSize or setItemLayout from init, which wraps a content view in a ShadowLayout at child
 * index 0, behind the inflated children. Focus events from the Palaemon listener reach onItemFocus
 * and updateFocusBackground only while focusable is true. Because init runs inside this
 * constructor, any subclass field initializer runs after init and overwrites what init stored in
 * that field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;

/**自定义ItemBase
 *
 */
public abstract class BaseItemView extends XRelativeLayout implements PalaemonFocusListener {
    /**
     * Boxed, and null until initView reads attribute index 0; the focus checks unbox it, so they
     * rely on initView having set it.
     */
    protected Boolean focusable = null;
    protected Boolean hidden = false;
    /**
     * Read only inside initShadow, so changing it affects the next setItemLayout call and not a
     * shadow already built.
     */
    private boolean shadowEnabled = true;
    private ShadowLayout shadowLayout;
    private XView contentView;
    /**
     * Raw 30 here; setItemLayout replaces both with scaled values before initShadow reads them.
     */
    private int marginLeft = 30;
    private int marginRight = 30;

    public BaseItemView(Context context) {
        super(context);
        initView(context, null, -1);
    }

    /**
     * Rebuilds the shadow for the current size. Any previous ShadowLayout at index 0 is removed
     * first, so repeated sizing, as when OneTextSwitchItemView goes from 422 to 620 wide, replaces
     * the shadow rather than stacking a second one. contentView is also a new XView each time.
     */
    private void initShadow() {
        if (!shadowEnabled) {
            return;
        }
        shadowLayout = new ShadowLayout(getContext());
        shadowLayout.setShadowSelected(true);
        shadowLayout.setShadowColor(ResourceUtil.getAppColor(R.color.FFB1B7CF));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params.setMargins(marginLeft, 0, marginRight, 0);
        shadowLayout.setLayoutParams(params);

        if (getChildAt(0) instanceof ShadowLayout) {
            removeViewAt(0);
        }

        addView(shadowLayout, 0);
        contentView = new XView(getContext());
        FrameLayout.LayoutParams contentLayoutP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The content view fills the shadow layout, so the focus background from
        // updateFocusBackground covers the whole item.
        contentLayoutP.width = FrameLayout.LayoutParams.MATCH_PARENT;
        contentLayoutP.height = FrameLayout.LayoutParams.MATCH_PARENT;
        contentView.setLayoutParams(contentLayoutP);
        shadowLayout.addView(contentView);
        shadowLayout.setShadowPressed(false);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, -1);
    }


    public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * default size
     */
    private final int defaultWidth = 30;
    private final int defaultHeight = 30;
    private int itemWidth;
    private int itemHeight;

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.u0);
        try {
            focusable = a.getBoolean(0, false);
        } catch (Exception e) {
        } finally {
            a.recycle();
        }
        setFocusable(focusable);
        setFocusableInTouchMode(focusable);
        setOnPalaemonFocusListener(this);
        // Inflation comes before init so the subclass can find its views by id there.
        RelativeLayout.inflate(getContext(), getLayoutResId(), this);
        init();
    }


    /**
     * set and update item layout size
     *
     * @param width  item width
     * @param height item height
     */
    public void setItemSize(int width, int height) {
        // Example: setItemSize(422, 100) becomes setItemLayout(422, 100, 30, 30), so both side
        // margins are 30 before scaling.
        setItemLayout(width, height, defaultWidth, defaultWidth);
    }

    /**
     * set and update item layout size and margins
     *
     * @param width       item width
     * @param height      item  height
     * @param marginLeft  left margin
     * @param marginRight right margin
     */
    public void setItemLayout(int width, int height, int marginLeft, int marginRight) {
        // Size and margins go through ResourceUtil scaling here, so callers pass unscaled design
        // values.
        itemWidth = ResourceUtil.scaleX(width);
        itemHeight = ResourceUtil.scaleY(height);
        this.marginLeft = ResourceUtil.scaleX(marginLeft);
        this.marginRight = ResourceUtil.scaleX(marginRight);
        initShadow();
    }

    protected XView getContentView() {
        return contentView;
    }

    /**
     * 设置背景色
     *
     * @param colorRes 背景色
     */
    public void setItemBackgroundColor(int colorRes) {
        setBackgroundColor(ResourceUtil.getAppColor(colorRes));
    }


    /**
     * init view
     */
    public abstract void init();

    /**
     * init layoutId
     */
    public abstract int getLayoutResId();

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // A non-focusable item ignores focus entirely: neither the subclass hook nor the
        // background changes.
        if (!focusable) {
            return;
        }
        onItemFocus(view, hasFocus);
        updateFocusBackground(hasFocus);
    }

    public abstract void onItemFocus(View view, boolean hasFocus);

    /**
     * 默认有阴影
     *
     * @param enabled {@code true} with shadow
     */
    protected void setShadowEnabled(boolean enabled) {
        this.shadowEnabled = enabled;
    }


    /**
     * set Item background
     *
     * @param hasFocus {@code true} focus
     */
    protected void updateFocusBackground(boolean hasFocus) {
        View contentView = this.contentView;
        // Nothing to paint when no shadow was built, for example when the shadow was disabled
        // before sizing.
        if (contentView == null) {
            return;
        }

        if (hasFocus) {
            contentView.setBackground(ResourceUtil.getAppDrawable(R.drawable.shape_r4_corffffff));
        } else {
            contentView.setBackgroundColor(ResourceUtil.getAppColor(R.color._00000000));
        }
    }

    /**
     * update Shadow start
     *
     * @param hasFocus {@code true} focus
     */
    protected void updateShadowFocus(boolean hasFocus) {
        ShadowLayout shadowLayout = this.shadowLayout;
        if (shadowLayout == null) {
            return;
        }
        shadowLayout.updateShadowFocus(hasFocus);
    }

    /**
     * hidden
     *
     * @param hidden {@code true} item
     */
    public void setHidden(boolean hidden) {
        if (this.hidden == hidden) {
            return;
        }
        this.hidden = hidden;
        // INVISIBLE rather than GONE, so a hidden item keeps its space in the layout; the early
        // return skips calls that would not change the state.
        setVisibility(this.hidden ? INVISIBLE : VISIBLE);
    }

    /**
     * Item focus attribute
     *
     * @param focusable  Item focusable
     */
    public void setItemFocusable(boolean focusable) {
        if (this.focusable == focusable) {
            return;
        }
        setFocusable(focusable);
        this.focusable = focusable;
    }


}
