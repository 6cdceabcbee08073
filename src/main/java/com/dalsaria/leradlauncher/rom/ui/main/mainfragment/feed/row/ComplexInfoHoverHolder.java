/*
 * Abstract hover card that shows a title, an optional rating and score, a type row and a
 * description, and resizes the card to fit what is present. The constructor inflates the layout,
 * then appends a poster image and a subtitle text to the end of the type row. Subclasses call
 * bindData to fill the title, score and description, and bindData picks one of three display
 * modes; setTypeText, setDurationText and bindPosterAndSubtitle fill the type row separately. The
 * chosen mode is cached, so repeated binds of the same shape skip the relayout.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.row;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsaria.leanback.component.widget.HoverCardLinearLayout;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.ralrerix.launcher.home.R;

public abstract class ComplexInfoHoverHolder<T> extends BaseViewHolder2<T> {

    public static final int MODE_FULL = 0;
    public static final int MODE_DESC = 1;
    public static final int MODE_COMPACT = 2;
    protected final XTextView titleText;
    protected final XLinearLayout typeLayout;
    protected final XTextView typeText;
    protected final XTextView durationText;
    protected final XTextView descText;
    protected final RatingBarView ratingBar;
    private final XTextView scoreText;
    private final HoverCardLinearLayout hoverCard;
    private XImageView posterImage;
    private XTextView infoText;
    /**
     * Null until the first setMode call, so the first bind always applies its mode.
     */
    private Integer currentMode;

    public ComplexInfoHoverHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complex_info_hover, parent, false));
        // The layout's root must be a HoverCardLinearLayout; setMode resizes the card through this
        // reference.
        hoverCard = (HoverCardLinearLayout) view;

        hoverCard.setClipChildren(true);

        titleText = (XTextView) view.findViewById(R.id.tv_hover_title);
        titleText.setTypeface(Fonts.droidSansFallback.get());
        typeLayout = (XLinearLayout) view.findViewById(R.id.item_complex_info_hover_type_root);
        typeText = (XTextView) view.findViewById(R.id.tv_hover_desc_type);
        durationText = (XTextView) view.findViewById(R.id.tv_hover_desc_duration_tv);
        descText = (XTextView) view.findViewById(R.id.tv_hover_desc);
        ratingBar = (RatingBarView) view.findViewById(R.id.rating_hover_rating);
        scoreText = (XTextView) view.findViewById(R.id.tv_hover_desc_score_tv);

        // Added in this order, the poster ends up before the subtitle, and both come after the
        // type row's inflated children.
        addPosterView(typeLayout);
        addSubtitleView(typeLayout);
    }

    private void addPosterView(XLinearLayout container) {
        posterImage = new XImageView(container.getContext());
        container.addView(posterImage,
                new ViewGroup.LayoutParams(
                        ResourceUtil.scaleX(30),
                        ResourceUtil.scaleY(30)
                ));
        // Reads back the params the container stored for the new view and adds margins: 10 scaled
        // units on the right and 4 on top.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) posterImage.getLayoutParams();
        layoutParams.rightMargin = ResourceUtil.scaleX(10);
        layoutParams.topMargin = ResourceUtil.scaleY(4);
        posterImage.setLayoutParams(layoutParams);
    }

    private void addSubtitleView(XLinearLayout container) {
        infoText = new XTextView(container.getContext());
        infoText.setTextColor(ResourceUtil.getAppColor(R.color.FF999999));
        container.addView(infoText,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) infoText.getLayoutParams();
        layoutParams.rightMargin = ResourceUtil.scaleX(20);
        infoText.setLayoutParams(layoutParams);
    }

    protected void setTypeText(String type) {

        typeText.setText(type);
    }

    protected void setDurationText(String duration) {

        if (TextFormatUtil.isEmpty(duration)) {
            ViewUtils.makeGone((View) durationText);
        } else {
            durationText.setText(duration);
            ViewUtils.show(durationText);
        }
    }

    private void setMode(int mode) {

        // Skips the view changes when the mode is unchanged, e.g. two binds in a row that both
        // lack a score.
        if (currentMode != null && mode == currentMode) return;
        currentMode = mode;

        switch (mode) {
            case MODE_FULL:
                ViewUtils.show(typeLayout);
                ViewUtils.show(descText);
                hoverCard.setNormalHeight(192, 100);
                break;
            case MODE_DESC:
                // Invisible rather than gone, so the type row still takes up its space in DESC and
                // COMPACT modes.
                ViewUtils.makeInvisible(typeLayout);
                ViewUtils.makeGone((View) descText);
                hoverCard.setNormalHeight(60, 100);
                break;
            case MODE_COMPACT:
                ViewUtils.makeInvisible(typeLayout);
                ViewUtils.show(descText);
                hoverCard.setNormalHeight(147, 100);
                break;
        }
    }

    public void bindPosterAndSubtitle(@Nullable String posterUrl, @Nullable String subtitle) {

        // posterUrl 为空表示无海报
        // subtitle 为空表示无副标题


        if (posterUrl == null) {
            // Only null hides the poster; an empty string still shows it and is passed to the
            // loader.
            ViewUtils.makeGone(posterImage);
        } else {
            ViewUtils.show(posterImage);
            ImageLoader.loadImage(posterUrl, posterImage);
        }

        if (subtitle == null) {
            ViewUtils.makeGone((View) infoText);
        } else {
            ViewUtils.show(infoText);
            infoText.setText(subtitle);
        }
    }

    protected void bindData(String title, Float score, String desc) {

        titleText.setText(title);

        // The negated comparison hides the rating for null, zero, negative and NaN scores alike;
        // e.g. 8.5 shows the bar at 8.5 and the text "8.5".
        if (score == null || !(score > 0)) {
            ViewUtils.makeGone(ratingBar);
            ViewUtils.makeGone((View) scoreText);
        } else {
            ViewUtils.show(ratingBar);
            ViewUtils.show(scoreText);
            ratingBar.setRating((float) score);
            scoreText.setText(String.valueOf(score));
        }

        descText.setText(desc);

        // The mode depends only on nulls: both null gives DESC, only the score null gives COMPACT,
        // and any non-null score gives FULL, so a score of 0 yields FULL with the rating hidden.
        if (score == null && desc == null) {
            setMode(MODE_DESC);

        } else if (score == null) {
            setMode(MODE_COMPACT);

        } else {
            setMode(MODE_FULL);

        }
    }
}
