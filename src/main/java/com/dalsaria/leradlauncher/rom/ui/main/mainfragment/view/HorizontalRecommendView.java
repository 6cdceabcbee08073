package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.AutoChangWidthLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2.ModuleNavigator;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Recommendation card that widens from 445 to 590 design units while focused. Left and right can
 * move a highlight between two inner shadows.
 */
public class HorizontalRecommendView extends AutoChangWidthLayout implements View.OnKeyListener, View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Marks a position never set through setPosition.
     */
    private static final int DEFAULT_POSITION = -1000;
    private ShadowLayout shadowView;
    private XImageView bgImageView;
    private ShadowLayout leftShadow;
    private ShadowLayout rightShadow;
    private String funType;
    private View focusedView;
    private int position = DEFAULT_POSITION;

    public HorizontalRecommendView(Context context) {
        super(context);
        initAnimator();
    }

    public HorizontalRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public HorizontalRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    private void initAnimator() {
        FrameLayout.inflate(getContext(), R.layout.item_horizontal_recommend, this);
        shadowView = (ShadowLayout) findViewById(R.id.view_horizontal_recommend_shadow_view);
        HighlightPresets.centerZoom5.get().setupView(shadowView);
        bgImageView = (XImageView) findViewById(R.id.view_horizontal_recommend_bg_iv);
        shadowView.setShadowEnabled(true);
        ViewUtils.clearView(bgImageView);
        adjustLayout();
        setOnClickListener(this);
        setOnFocusChangeListener(this);
        setClipChildren(false);
        setFocusable(true);
    }


    /**
     * Layout params are normally still null while the constructor runs, so fresh 445 by 250 params
     * are made. Margins of 30 top and bottom and 15 left and right are applied either way.
     */
    private void adjustLayout() {
        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new MarginLayoutParams(Axis.scaleX(445),
                    Axis.scaleY(250));
        } else {
            layoutParams.width = AutoLayout.getInstance().scaleWidth(445);
            layoutParams.height = AutoLayout.getInstance().scaleHeight(250);
        }

        setCollapsedWidth(Axis.scaleX(445));
        setExpandedWidth(Axis.scaleX(590));
        layoutParams.topMargin = AutoLayout.getInstance().scaleHeight(30);
        layoutParams.bottomMargin = AutoLayout.getInstance().scaleHeight(30);
        layoutParams.leftMargin = AutoLayout.getInstance().scaleWidth(15);
        layoutParams.rightMargin = AutoLayout.getInstance().scaleWidth(15);
        setLayoutParams(layoutParams);
    }


    /**
     * funType is what onClick later navigates by; before bindData it is null.
     */
    public void bindData(@NonNull String url, String funType) {
        this.funType = funType;
        ImageLoader.loadImage(url, bgImageView);
    }

    /**
     * Only gaining focus highlights the target and tells a ShadowLayout parent. Losing focus just
     * reverses the shadow and the 1.2 scale.
     */
    private void animateFocus(boolean focused, @NonNull View target) {
        if (focused) {
            highlightChild(target);
            if (getParent() != null && getParent() instanceof ShadowLayout) {
                ((ShadowLayout) getParent()).setChildFocused(true);
            }
        }
        if (target instanceof ShadowLayout) {
            ((ShadowLayout) target).updateShadowFocus(focused);
        }
        HighlightPresets.centerZoom10NoShadow.get().dispatchFocus(target, focused);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ModuleNavigator.create(v.getContext(), funType);
        Map<String, String> map = new HashMap<>();
        map.put("model", "home_nav_content");
        map.put("funtype", funType);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        shadowView.updateShadowFocus(hasFocus);
        HighlightPresets.centerZoom5.get().dispatchFocus(shadowView, hasFocus);
        setExpanded(hasFocus);
    }

    /**
     * Right from the left shadow and left from the right shadow move the highlight and consume the
     * key. Any other right, or left from the left shadow, clears the highlight and returns false
     * so focus can leave the card.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (focusedView == leftShadow) {
                    focusedView = rightShadow;
                    animateFocus(true, focusedView);
                    animateFocus(false, leftShadow);
                    return true;
                } else {
                    animateFocus(false, rightShadow);
                    return false;
                }
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (focusedView == rightShadow) {
                    animateFocus(true, leftShadow);
                    animateFocus(false, rightShadow);
                    focusedView = leftShadow;
                    return true;
                }
                if (focusedView == leftShadow) {
                    animateFocus(false, leftShadow);
                }
            }
        }
        return false;
    }
}
