/*
 * A full-width row that centers one focusable shadowed child, acherLayout. When the child is
 * clicked, the row reports a stored comment id and index through ItemClickCallback. The caller
 * supplies both through setItemInfo and setClickCallback; a click before a callback is set does
 * nothing. Focus scales the child by 1.2 and marks the text selected.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets.FocusScaleAnimator;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

public class EvaluateMoreView extends XLinearLayout implements View.OnClickListener, View.OnFocusChangeListener {

    XTextView contentTv;
    ShadowLayout acherLayout;
    ItemClickCallback clickCallback;
    /**
     * Both values stay 0 until setItemInfo is called.
     */
    private long itemId;
    private int itemIndex;

    public EvaluateMoreView(Context context) {
        this(context, null);
    }

    public EvaluateMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluateMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    void initView() {
        inflate(getContext(), R.layout.view_app_details_evaluatemore, this);
        acherLayout = (ShadowLayout) findViewById(R.id.view_app_details_evaluatemore_acher_il);
        contentTv = (XTextView) findViewById(R.id.view_app_details_evaluatemore_content_tv);

        // The listeners sit on the inner child, not on the row, so only that child takes clicks
        // and focus.
        acherLayout.setOnClickListener(this);
        acherLayout.setOnFocusChangeListener(this);
        // With clipping off, the child's 1.2 focus scale can draw outside this row's bounds.
        setClipChildren(false);

        acherLayout.setShadowSelected(true);
        acherLayout.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        ViewUtils.clearView(contentTv);
        // Replaces any layout params given earlier with match-parent width and wrap-content
        // height, so the centered child sits in the middle of the full row.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
    }

    public void setItemInfo(long commentId, int index) {
        this.itemId = commentId;
        this.itemIndex = index;
    }

    public void setClickCallback(ItemClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void onClick(View v) {
        ClickHelper.ifNotNull(clickCallback, callback -> {
            // The id and index are read at click time, so the most recent setItemInfo call is what
            // gets reported.
            clickCallback.onItemClick(itemId, itemIndex);
        });
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        contentTv.setSelected(b);
        // The view passed here is acherLayout, the only view this listener is registered on, so
        // the child is scaled rather than the row.
        FocusScaleAnimator.create()
                .setScale(1.2f)
                .animate(view, b);
    }

    public interface ItemClickCallback {
        void onItemClick(long id, int index);
    }
}
