/*
 * Shows one sports match card: a round title, two team icons and names, a centre text, a time, a
 * narrator line and a status badge. The three bind methods fill the same child views, each from a
 * different entity type, and each ends in updateMatchType to style the badge. Every constructor
 * calls init, which inflates the layout and caches the children before any bind can run. Focus
 * changes scale the card, toggle the narrator marquee, mark the texts selected and pass the event
 * to the optional OnMatchActionListener, which also receives clicks.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaSportMatchItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportTeamMatch;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeasonMatch;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;

public class SSportSeasonMatchView extends ShadowLayout implements View.OnClickListener, PalaemonFocusListener {

    private CFocusedBgView bgView;
    private GTextView titleText;
    private GTextView centerText;
    private GTextView timeText;
    private GTextView typeText;
    private GTextView leftNameText;
    private GTextView rightNameText;
    private GTextView narratorText;
    private CImageView leftIcon;
    private CImageView rightIcon;
    /**
     * Optional receiver of clicks and focus changes; while null, both events only affect this
     * card.
     */
    private OnMatchActionListener matchListener;

    /**
     * Starts or stops the narrator marquee, but does neither when TextFormatUtil.isEmpty reports
     * the narrator text empty, so a blank line is never set scrolling.
     */
    private void updateNarratorMarquee(boolean shouldStart) {
        if (TextFormatUtil.isEmpty(narratorText.getText())) {
            return;
        }
        if (shouldStart) {
            narratorText.startMarquee();
        } else {
            narratorText.stopMarquee();
        }
    }

    public SSportSeasonMatchView(Context context) {
        super(context);
        init();
    }

    public void setMatchListener(OnMatchActionListener sportItemClickListener) {
        matchListener = sportItemClickListener;
    }

    /**
     * Fixes the card at 534 by 300 through setGonSize, inflates the layout into this view and
     * caches the children by id. Every later setText or setSelected call depends on these lookups.
     * Turning off child and padding clipping lets children draw past the card's bounds.
     */
    public void init() {
        setGonSize(534, 300);

        LayoutInflater.from(getContext()).inflate(R.layout.item_view_sport_season_match, this);

        setClipChildren(false);
        setClipToPadding(false);

        // The card must be focusable for it to take focus and receive the focus callback
        // registered below.
        setFocusable(true);
        setShadowSelected(true);

        setOnPalaemonFocusListener(this);
        setOnClickListener(this);

        titleText = findViewById(R.id.view_sport_season_match_title_tv);
        bgView = findViewById(R.id.view_sport_season_match_bg_view);
        leftIcon = findViewById(R.id.view_sport_season_match_left_icon_iv);
        leftNameText = findViewById(R.id.view_sport_season_match_left_name_tv);
        rightIcon = findViewById(R.id.view_sport_season_match_right_icon_iv);
        rightNameText = findViewById(R.id.view_sport_season_match_right_name_tv);
        centerText = findViewById(R.id.view_sport_season_match_center_tv);
        timeText = findViewById(R.id.view_sport_season_match_time_tv);
        narratorText = findViewById(R.id.view_sport_season_match_narrator_tv);
        typeText = findViewById(R.id.view_sport_season_match_type_tv);
    }

    @Override
    public void onClick(View v) {
        if (matchListener != null) {
            matchListener.onItemClick(v);
        }
    }

    /**
     * Runs on both gain and loss of focus, and each step is driven by hasFocus, so every effect
     * applied on gain is reversed on loss.
     */
    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Scales the whole card by about 1.18 on focus and back on loss; for example, 534 ×
        // 1.1835206 ≈ 632 wide and 300 × 1.1835206 ≈ 355 high.
        AnimPresets.FocusScaleAnimator.create()
                .setScale(1.1835206F)
                .animate(this, hasFocus);

        updateNarratorMarquee(hasFocus);

        updateShadowFocus(hasFocus);

        bgView.setSelected(hasFocus);

        // The listener is told after the card's own visuals change, and it receives the view
        // passed in rather than this card.
        if (matchListener != null) {
            matchListener.onFocusChanged(view, hasFocus);
        }

        // typeText is not in this list, so the badge's selected state never changes here.
        titleText.setSelected(hasFocus);
        centerText.setSelected(hasFocus);
        leftNameText.setSelected(hasFocus);
        rightNameText.setSelected(hasFocus);
        narratorText.setSelected(hasFocus);
        timeText.setSelected(hasFocus);
    }

    /**
     * Sets every field from a season match, then styles the badge from getType(1) and
     * getSubscribe. The narrator text set here is what updateNarratorMarquee later checks for
     * emptiness.
     */
    public void bindSeasonMatch(SportTeamSeasonMatch match) {
        titleText.setText(match.getRound());
        ImageLoader.loadImage(match.getLeftIcon(), leftIcon);
        ImageLoader.loadImage(match.getRightIcon(), rightIcon);
        leftNameText.setText(match.getLeftName());
        rightNameText.setText(match.getRightName());
        centerText.setText(match.getCenter());
        timeText.setText(match.getTime());
        narratorText.setText(match.getNarrator());
        updateMatchType(match.getType(1), match.getSubscribe());
    }

    public SSportSeasonMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SSportSeasonMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public interface OnMatchActionListener {
        void onItemClick(View v);

        void onFocusChanged(View v, boolean hasFocus);
    }

    /**
     * Matches bindSeasonMatch field for field; only the source type differs.
     */
    public void bindTeamMatch(SportTeamMatch match) {
        titleText.setText(match.getRound());
        ImageLoader.loadImage(match.getLeftIcon(), leftIcon);
        ImageLoader.loadImage(match.getRightIcon(), rightIcon);
        leftNameText.setText(match.getLeftName());
        rightNameText.setText(match.getRightName());
        centerText.setText(match.getCenter());
        timeText.setText(match.getTime());
        narratorText.setText(match.getNarrator());
        updateMatchType(match.getType(1), match.getSubscribe());
    }

    /**
     * Search results take the badge values from getMatchType and getSportMatchReserveStatus
     * instead of getType(1) and getSubscribe.
     */
    public void bindSearchMatch(TSearchEtnaSportMatchItem match) {
        titleText.setText(match.getRound());
        ImageLoader.loadImage(match.getLeftIcon(), leftIcon);
        ImageLoader.loadImage(match.getRightIcon(), rightIcon);
        leftNameText.setText(match.getLeftName());
        rightNameText.setText(match.getRightName());
        centerText.setText(match.getCenter());
        timeText.setText(match.getTime());
        narratorText.setText(match.getNarrator());
        updateMatchType(match.getMatchType(), match.getSportMatchReserveStatus());
    }

    // matchType: 1 = replay, 2 = live, 3 = upcoming (subscribe == 1 means already reserved)
    private void updateMatchType(int matchType, int subscribe) {
        // Each case sets text, background and colour together. Any other matchType, such as 0,
        // leaves the badge's text and style as they already were.
        switch (matchType) {
            case 1:
                typeText.setText("回播");
                typeText.setBackgroundResource(R.drawable.bg_sport_match_type_end);
                typeText.setTextColor(ResourceUtil.getColor(getContext(), R.color.FF417505));
                break;
            case 2:
                typeText.setText("直播中");
                typeText.setBackgroundResource(R.drawable.bg_sport_match_type_now);
                typeText.setTextColor(ResourceUtil.getColor(getContext(), R.color.FFF98431));
                break;
            case 3:
                // Every subscribe value other than 1, for example 0, shows the unreserved label.
                // Both branches share the upcoming background and colour set below.
                if (subscribe == 1) {
                    typeText.setText("已预约");
                } else {
                    typeText.setText("预约");
                }
                typeText.setBackgroundResource(R.drawable.bg_sport_match_type_future);
                typeText.setTextColor(ResourceUtil.getColor(getContext(), R.color.FF2FA0E3));
                break;
        }
    }
}
