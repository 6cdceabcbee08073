/*
 * Header block for user-center panels: it inflates a title-and-tip layout, adds a subtitle view
 * built in code, and offers setters for the texts and their visibility. The tip text gets a
 * coloured span over a range the caller chooses. All of the setters use views created in
 * initViews. The one- and two-argument constructors delegate to the three-argument one, so every
 * instance runs initViews.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

public class UserCenterHeaderView extends XRelativeLayout {

    private XTextView subtitleView;
    private XTextView titleView;
    private XTextView tipView;

    public UserCenterHeaderView(Context context) {
        this(context, null);
    }

    public UserCenterHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCenterHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The subtitle is placed only by scaled margins (60 left, 240 top) with no alignment rules, so
     * it sits at that offset from the header's top-left corner. Its initial text is overwritten as
     * soon as setSubtitle runs.
     */
    private XTextView createSubtitleView() {
        XTextView subtitle = new XTextView(getContext());
        RelativeLayout.LayoutParams subtitleParam = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        subtitleParam.setMargins(
                Axis.scaleX(60),
                Axis.scaleY(240),
                Axis.scaleX(0),
                0
        );
        subtitle.setTextColor(ResourceUtil.resolveAttrColor(getContext(), R.attr.theme_general_subtitle));
        subtitle.setGonTextSize(50);
        subtitle.setLayoutParams(subtitleParam);
        subtitle.setText("我是标题请忽略我");
        return subtitle;
    }

    private void initViews() {
        // Inflation must come first because the tip and title lookups below search the inflated
        // children. The subtitle is added afterwards as the last child, so it draws above them.
        RelativeLayout.inflate(getContext(), R.layout.view_secondary_recommend_title, this);
        subtitleView = createSubtitleView();
        addView(subtitleView);
        tipView = (XTextView) findViewById(R.id.view_secondary_recommend_tip_tv);
        titleView = (XTextView) findViewById(R.id.view_secondary_recommend_title_tv);
        titleView.setTypeface(Fonts.BoldFont.getTypeface());
        titleView.setText("个人中心");
        tipView.applyStyle(XTextView.EmTextStyle.EM_TEXT_STYLE_NORMAL);
    }

    /**
     * start is inclusive and end is exclusive, so (tip, 1, 4) colours indexes 1, 2 and 3.
     * SpannableStringBuilder throws IndexOutOfBoundsException if the range falls outside the text
     * or if start is greater than end.
     */
    public void setTipSpan(String text, int start, int end) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(spannable);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubtitleVisible(boolean showSubtitle) {
        // GONE also frees the layout space, unlike INVISIBLE.
        subtitleView.setVisibility(showSubtitle ? VISIBLE : GONE);
    }

    public void setTipVisible(boolean showTip) {
        tipView.setVisibility(showTip ? VISIBLE : GONE);
    }
}
