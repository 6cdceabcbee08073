/*
 * Inflates a header layout holding a tip, a subtitle and a title text view, and exposes setters
 * for the text and visibility of those views. Each constructor chains to the three-argument one,
 * so every construction path inflates the layout and fills the title and subtitle with fixed
 * default strings. Callers can later replace or hide the subtitle, or show a tip with one
 * highlighted range.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class RecentHeaderView extends XFrameLayout {
    private XTextView tipView, subTitleView, titleView;


    public RecentHeaderView(Context context) {
        this(context, null);
    }

    public RecentHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecentHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs from the constructor after super, so the layout is inflated into this frame before the
     * three findViewById lookups. The text view fields stay null until then, and the setters below
     * would throw if called earlier.
     */
    private void initViews() {
        inflate(getContext(), R.layout.head_view_recent, this);
        tipView = findViewById(R.id.head_view_tip_tv);
        subTitleView = findViewById(R.id.head_view_sub_title_tv);
        titleView = findViewById(R.id.head_view_title_tv);
        setTitle("观看记录");
        setSubTitle("近一周");

    }

    private void setTitle(String title) {
        titleView.setText(title);
    }


    /**
     * Colors the characters from start (inclusive) to end (exclusive) with both a foreground and a
     * background color; for example, text "abcdef" with 2 and 4 highlights "cd". Indices outside
     * the text make setSpan throw. Exclusive-exclusive flags keep the spans from growing when text
     * is inserted at their edges.
     */
    public void setHighlightTip(String text, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtil.getAppColor(R.color.FF455A9E));
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(ResourceUtil.getAppColor(R.color.FFFFFFFF));
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(backgroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(builder);
    }

    public void setSubTitle(String text) {
        subTitleView.setText(text);
    }

    public void setSubTitleVisible(boolean visible) {
        subTitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTipVisible(boolean visible) {
        tipView.setVisibility(visible ? VISIBLE : GONE);
    }
}
