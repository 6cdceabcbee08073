/*
 * Shows an app's rating summary: the score as a number and as stars, a join count with the count
 * colored, and a flowing set of impression labels with a placeholder when there are none. The
 * three-argument constructor calls onLayoutInflated itself, which inflates
 * view_app_details_comment_info and looks up every child. All the setters rely on that having run.
 * setLabels stores the list and calls refreshLabels, which reuses LabelHolder views between calls
 * instead of rebuilding the flex layout. The inner focusLayout takes focus and drives the selected
 * state of the comment prompt.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFlexBoxLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

public class CommentInfoView extends XBaseItemLayout implements XBaseFocusItemLayout.OnFocusChangeListener {

    private XTextView scoreTv;        //  评分

    private RatingBarView ratingBar; //  分数

    private XTextView peopleTv;      //  参与人数

    private XFlexBoxLayout flexLayout;   //  流式布局

    /**
     * Public so callers can reach the focusable child, since this container itself is made
     * non-focusable.
     */
    public XBaseItemLayout focusLayout;

    private XTextView commentTv;     // 去评论

    private XImageView emptyBgIv; // 评论为空的占位图

    /**
     * The list from the last setLabels call; null or empty shows the placeholder.
     */
    private List<AppDetialEvaluateLabel> labels;

    /**
     * Only ever grows, with one holder per label slot. Holders are kept across refreshes so their
     * views can be reused.
     */
    private List<LabelHolder> labelHolders;

    public CommentInfoView(Context context) {
        this(context, null);
    }

    public CommentInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children are inflated and bound here, in the constructor, so the fields are ready before
        // any setter is called.
        onLayoutInflated();
    }

    private void refreshLabels() {
        // The child count is read before the empty check, which returns early.
        int viewsSize = flexLayout.getChildCount();

        // When empty or null, only the placeholder is shown; label views already in the flex
        // layout stay attached with their old text.
        if (CollectionHelper.isEmpty(labels)) {
            ViewUtils.show(emptyBgIv);
            return;
        }
        emptyBgIv.setVisibility(View.GONE);

        // Trailing views are removed when the list shrinks. Example: 5 children and 3 labels
        // removes the 2 views at indices 3 and 4. Their holders stay in labelHolders.
        if (viewsSize > labels.size()) {
            flexLayout.removeViews(labels.size(), viewsSize - labels.size());
        }
        for (int i = 0; i < labels.size(); i++) {
            LabelHolder labelViewHolder;
            // A new holder adds its own view to flexLayout in its constructor, so the view is
            // already attached when it is checked below.
            if (labelHolders.size() <= i) {
                labelViewHolder = new LabelHolder(flexLayout);
                labelHolders.add(labelViewHolder);
            }

            labelViewHolder = labelHolders.get(i);
            // Views removed by the trimming above have no parent; they are attached again here
            // when the list grows back. They are appended in holder order, so the children stay in
            // the same order as the labels.
            if (labelViewHolder.labelView.getParent() == null) {
                flexLayout.addView(labelViewHolder.labelView);
            }

            AppDetialEvaluateLabel label = labels.get(i);
            labelViewHolder.labelView.setImpression(label.getTagName(), label.getTagNum());
        }
    }

    public void setLabels(List<AppDetialEvaluateLabel> labels) {
        this.labels = labels;
        refreshLabels();
    }

    @Override
    public void onLayoutInflated() {
        RelativeLayout.inflate(getContext(), R.layout.view_app_details_comment_info, this);

        // The container does not take focus; focus goes to focusLayout instead.
        setFocusable(false);
        setBackgroundColor(ResourceUtil.resolveAttrColor(getContext(), R.attr.theme_general_item_bg));
        // clearView is applied to the container here, while setViewState is applied to the comment
        // prompt below.
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(this);

        scoreTv = (XTextView) findViewById(R.id.tv_app_comment_info_score);
        ratingBar = (RatingBarView) findViewById(R.id.view_app_comment_info_rating);
        peopleTv = (XTextView) findViewById(R.id.tv_app_comment_info_people);
        flexLayout = (XFlexBoxLayout) findViewById(R.id.view_app_comment_info_flex);
        emptyBgIv = (XImageView) findViewById(R.id.view_app_comment_empty_bg_iv);

        focusLayout = (XBaseItemLayout) findViewById(R.id.view_app_comment_acher_il);
        focusLayout.setScales(1.2f, 1.2f);
        focusLayout.setEventListener(this);

        commentTv = (XTextView) findViewById(R.id.tv_app_comment_info_comment);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.setViewState(commentTv, ResourceUtil.scaleX(4));

        // The flex area gets a fixed height (234, scaled on Y) and top/bottom padding (34 and 20,
        // also scaled on Y), so the label area keeps the same size whatever the number of labels.
        XFlexBoxLayout.MarginLayoutParams layoutParams = (XFlexBoxLayout.MarginLayoutParams) flexLayout.getLayoutParams();
        layoutParams.height = ResourceUtil.scaleY(234);
        flexLayout.setLayoutParams(layoutParams);
        flexLayout.setPadding(0, ResourceUtil.scaleY(34), 0, ResourceUtil.scaleY(20));

        // Created here because refreshLabels indexes into it.
        labelHolders = new ArrayList<>();

        ratingBar.setStarSpacing(Axis.scaleX(10));

        scoreTv.applyStyle(XTextView.EmTextStyle.EM_TEXT_STYLE_NUM_NORMAL);
        peopleTv.applyStyle(XTextView.EmTextStyle.EM_TEXT_STYLE_NUM_NORMAL);
    }

    public void setJoinCount(long pIntentJoinCount) {
        String userCount = ResourceUtil.getAppString(R.string.tertical_app_title_comment_joins);
        String joins = pIntentJoinCount + "";
        SpannableStringBuilder styleBuilder = new SpannableStringBuilder();
        styleBuilder.append(userCount);
        styleBuilder.append(joins);
        // The color span covers only the appended count, from the end of the prefix to the end of
        // the text. Example: a 4-character prefix and a count of 128 color characters 4 to 7.
        styleBuilder.setSpan(new ForegroundColorSpan(ResourceUtil.getAppColor(R.color.FF2FA0E3)),
                userCount.length(), styleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        peopleTv.setText(styleBuilder);
    }

    public void setScore(int score) {
        // The displayed score is half the input, so 7 shows as "3.5", while the rating bar
        // receives the raw 7.
        scoreTv.setText(score / 2.0f + "");
        ratingBar.setRating(score);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The comment prompt shows focus on the inner focusLayout as its selected state.
        commentTv.setSelected(hasFocus);
    }

    private class LabelHolder {
        ImpressionItemView labelView;

        LabelHolder(ViewGroup parent) {
            // The constructor attaches the view itself, so refreshLabels adds it again only after
            // it has been removed.
            labelView = new ImpressionItemView(parent.getContext());
            parent.addView(labelView);
        }
    }
}
