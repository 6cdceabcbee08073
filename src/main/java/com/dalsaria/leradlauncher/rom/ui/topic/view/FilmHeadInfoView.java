/*
 * Shows the header details of a film: title, star score, director and actors, description and a
 * play button. bindFilm stores the film and sets each part, hiding a part whose value is empty. A
 * null film hides the whole view. The play button is shown only when the film has a video URL.
 * Clicking it passes that URL to the OnPlayClickListener, and focus on it zooms the button and
 * swaps its colors.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilmHead;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.ralrerix.launcher.home.R;

/**
 * Acts as both the focus and click listener of its own play button, not of the whole view.
 */
public class FilmHeadInfoView extends XRelativeLayout implements View.OnFocusChangeListener,View.OnClickListener {
    private XTextView titleView;
    private RatingBarView scoreBar;
    private XTextView actorView;
    private XTextView descriptionView;
    private XFrameLayout playLayout;
    private XView playBgView;
    private XImageView playIcon;
    private XTextView playText;

    /**
     * Last film passed to bindFilm. onClick reads its video URL when the click happens.
     */
    private FilmTopicFilmHead film;
    /**
     * Null until setOnPlayClickListener is called; clicks are ignored while it is null.
     */
    private OnPlayClickListener playListener;

    public FilmHeadInfoView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Every constructor calls this, so all view fields are set before bindFilm can run.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_film_head_info, this);
        titleView = (XTextView) findViewById(R.id.view_film_head_inf_name_tv);
        scoreBar = (RatingBarView) findViewById(R.id.view_film_head_inf_score_star_rbv);
        actorView = (XTextView) findViewById(R.id.view_film_head_inf_actor_tv);
        descriptionView = (XTextView) findViewById(R.id.view_film_head_inf_description_tv);
        playLayout = (XFrameLayout) findViewById(R.id.view_film_head_inf_play_fl);
        playBgView = (XView) findViewById(R.id.view_film_head_inf_play_bg_view);
        playIcon = (XImageView) findViewById(R.id.view_film_head_inf_play_iv);
        playText = (XTextView) findViewById(R.id.view_film_head_inf_play_tv);

        RoundedClipHelper.applyRoundedClip(playBgView);

        // Only the play layout takes focus and clicks; the text views take no listeners here.
        playLayout.setOnFocusChangeListener(this);
        playLayout.setOnClickListener(this);
    }

    /**
     * The line is hidden whenever actors is empty, even when a director is given. For example,
     * director "A" and actors "B" give "导演：A   主演：B", while director "A" alone hides the line.
     */
    private void setDirectorAndActors(String director, String actors) {
        if(TextUtils.isEmpty(actors)) {
            ViewUtils.makeGone(actorView);
        } else {
            ViewUtils.show(actorView);
            String text1 = "";
            if (!TextUtils.isEmpty(director)){
                text1 = "导演：" + director + "   ";
            }
            String text2 = "";

            if (!TextUtils.isEmpty(actors)){
                text2 = "主演：" + actors;
            }
            actorView.setText(text1 + text2);
        }

    }

    private void setDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            ViewUtils.makeGone(descriptionView);
        } else {
            ViewUtils.show(descriptionView);
            descriptionView.setText(description);
        }
    }

    private void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            ViewUtils.makeGone(titleView);
        } else {
            ViewUtils.show(titleView);
            titleView.setText(title);
        }
    }

    /**
     * Boxed Float, so null can mean no score, and the rating bar is then hidden.
     */
    private void setScore(Float score) {
        if(score == null) {
            ViewUtils.makeGone(scoreBar);
        } else {
            ViewUtils.show(scoreBar);
            scoreBar.setRating(score);
        }
    }

    private void setPlayVisible(boolean visible) {
        if(visible) {
            ViewUtils.show(playLayout);
        } else {
            ViewUtils.makeGone(playLayout);
        }
    }

    /**
     * Safe to call repeatedly, because each call resets every part from the new film.
     */
    public void bindFilm(FilmTopicFilmHead film){
        this.film = film;

        // A null film clears every part and hides the whole view, so a later non-null film starts
        // from a clean state.
        if(this.film == null) {
            setTitle(null);
            setScore(null);
            setDirectorAndActors(null, null);
            setDescription(null);
            setPlayVisible(false);

            ViewUtils.makeGone(this);
        } else {
            ViewUtils.show(this);
            setTitle(film.getTitle());
            // An empty score hides the bar. "8.5" becomes a rating of 8.5f, and a non-numeric
            // string makes Float.valueOf throw NumberFormatException.
            setScore(TextUtils.isEmpty(film.getScore()) ? null : Float.valueOf(film.getScore()));
            setDirectorAndActors(film.getDirector(), film.getActors());
            setDescription(film.getDescription());
            // The button is hidden when there is no video URL, which matches the check in onClick.
            setPlayVisible(!TextUtils.isEmpty(film.getVideoUrl()));
        }
    }

    @Override
    public void onClick(View v) {
        // The film and URL are checked again when clicked, so a click after the film changed to
        // null or lost its URL does nothing.
        if(playListener != null && film != null && !TextUtils.isEmpty(film.getVideoUrl())) {
            playListener.onPlayClick(film.getVideoUrl());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Scales the focused play button by 1.2 through the shared highlight preset before the
        // colors change.
        HighlightPresets.centerZoom10NoShadow
                .get().setScaleRatio(1.2f)
                .dispatchFocus(v, hasFocus);

        // Focus gain swaps to the focused text color, icon and background drawable; focus loss
        // restores the normal ones.
        if(hasFocus) {
            playText.setTextColor(ResourceUtil.getAppColor(R.color.E6FFFFFF));
            playIcon.setImageResource(R.drawable.icon_play_focused);
            playBgView.setBackgroundResource(R.drawable.rect_fade_bg_2fa0e3);
        } else {
            playText.setTextColor(ResourceUtil.getAppColor(R.color.FF4D4D4D));
            playIcon.setImageResource(R.drawable.icon_play_normal);
            playBgView.setBackgroundColor(ResourceUtil.getAppColor(R.color.E6FFFFFF));
        }
    }

    /**
     * Replaces any earlier listener; pass null to stop click callbacks.
     */
    public void setOnPlayClickListener(OnPlayClickListener listener){
        playListener = listener;
    }

    public interface OnPlayClickListener{
        void onPlayClick(@NonNull String url);
    }

    /**
     * Inflation constructors also call initViews, so the view works the same whether built in code
     * or from XML.
     */
    public FilmHeadInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FilmHeadInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

}
