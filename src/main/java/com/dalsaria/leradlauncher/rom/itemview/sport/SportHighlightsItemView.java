/*
 * Shows a highlight clip card with a poster, a time tag and a name. While the card has focus, a
 * second copy of the name slides up and fades in. Focus scales the background and poster
 * separately rather than the whole card, shifts the time tag left and starts the name marquee, and
 * focus loss runs the reverse animations. Clicks go to an optional OnHighlightSelectListener,
 * whose answer decides whether the focused name is hidden. Regaining window focus while the card
 * is focused shows it again.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.itemview.GTagTextView;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.monster.pandora.anim.AlphaAnimator;
import com.monster.pandora.anim.TranslateAnimator;

public class SportHighlightsItemView extends ShadowLayout implements View.OnClickListener, PalaemonFocusListener {
    private CFocusedBgView bgView;
    /**
     * Public, so callers can reach the poster directly; initLayout clears it and setPoster loads
     * or clears it.
     */
    public CImageView posterView;
    public GTagTextView timeTagView;
    private GTextView nameText;
    private GTextView selectNameText;
    /**
     * Null unless setClickListener is called, and while null, onClick does nothing.
     */
    private OnHighlightSelectListener clickListener2;

    /**
     * Visibility changes only when the view is currently VISIBLE, so an INVISIBLE state is left
     * alone.
     */
    private void hideSelectName() {
        if (selectNameText.getVisibility() == View.VISIBLE) {
            selectNameText.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the view 40 scaled pixels below its rest position, then slides it back to 0 while
     * fading it from transparent to opaque, both over 195 ms.
     */
    private void animateFocusIn(View text) {
        text.setTranslationY(ResourceUtil.scaleY(40));
        new TranslateAnimator()
                .translateTo(0f, 0f)
                .setDuration(195)
                .start(text);
        new AlphaAnimator()
                .alpha(0f, 1f)
                .setDuration(195)
                .start(text);
    }

    /**
     * Moves the tag 37 scaled pixels left; animateReset brings it back to 0 over 205 ms.
     */
    private void animateTagIn(View tagText) {
        new TranslateAnimator()
                .translateTo(ResourceUtil.scaleX(-37), ResourceUtil.scaleY(0))
                .setDuration(195)
                .start(tagText);
    }

    private void animateReset(View tagText) {
        new TranslateAnimator()
                .translateTo(ResourceUtil.scaleX(0), ResourceUtil.scaleY(0))
                .setDuration(205)
                .start(tagText);
    }

    /**
     * Mirrors animateFocusIn, but the fade takes 150 ms while the slide takes 195 ms, so the text
     * is fully transparent before it stops moving down.
     */
    private void animateFocusOut(View text) {
        new TranslateAnimator()
                .translateTo(0f, ResourceUtil.scaleY(40))
                .setDuration(195)
                .start(text);
        new AlphaAnimator()
                .alpha(1f, 0f)
                .setDuration(150)
                .start(text);
    }

    /**
     * The marquee runs only during focus, which is the period in which the selected name is
     * animated into view.
     */
    private void animateFocus(boolean hasFocus) {
        if (hasFocus) {
            animateFocusIn(selectNameText);

            animateTagIn(timeTagView);

            selectNameText.startMarquee();
        } else {
            animateFocusOut(selectNameText);

            animateReset(timeTagView);

            selectNameText.stopMarquee();
        }
    }

    /**
     * Clears only the poster; the name and time tag keep their text.
     */
    public void initLayout() {
        posterView.setImageDrawable(null);
    }

    public SportHighlightsItemView(Context context) {
        super(context);
        init();
    }

    public void setClickListener(OnHighlightSelectListener clickListener) {
        this.clickListener2 = clickListener;
    }

    /**
     * Fixes the card at 393 by 290. The rounded clip is applied after the lookups because it needs
     * the found poster, background and focused-name views.
     */
    protected void init() {
        setGonSize(393, 290);

        LayoutInflater.from(getContext()).inflate(R.layout.base_view_sport_highlights_item, this);

        setClipChildren(false);
        setClipToPadding(false);

        setFocusable(true);
        setShadowSelected(true);

        setOnPalaemonFocusListener(this);
        setOnClickListener(this);

        bgView = findViewById(R.id.base_view_sport_highlights_item_img_root_bg_view);
        posterView = findViewById(R.id.base_view_sport_highlights_item_poster_iv);
        timeTagView = findViewById(R.id.base_view_sport_highlights_item_time_tv);
        nameText = findViewById(R.id.base_view_sport_highlights_item_name_tv);
        selectNameText = findViewById(R.id.base_view_sport_highlights_item_select_name_tv);

        RoundedClipHelper.applyRoundedClip(posterView);
        RoundedClipHelper.applyRoundedClip(bgView);
        RoundedClipHelper.applyRoundedClip(selectNameText);
    }


    public void setNameColor(int color) {
        nameText.setTextColor(color);
    }

    /**
     * A null URL clears the bitmap directly instead of going through ImageLoader.
     */
    public void setPoster(@Nullable String poster) {
        if (poster == null) {
            posterView.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(poster, posterView);
        }
    }

    /**
     * Any tag that TextFormatUtil.isEmpty rejects is written as an empty string.
     */
    public void setTimeTag(String timeTag) {
        if (TextFormatUtil.isEmpty(timeTag)) {
            timeTagView.setText("");
        } else {
            timeTagView.setText(timeTag);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener, nothing happens. Otherwise the listener's boolean decides whether the
        // focused name is hidden.
        ClickHelper.ifNotNull(clickListener2,
                sportServiceProvider -> {
                    if (sportServiceProvider.shouldHideSelect(v)) {
                        hideSelectName();
                    }
                });
    }

    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {

        // The background and poster scale by the same factor of about 1.186, so they grow
        // together. The name and tag move through animateFocus instead.
        AnimPresets.FocusScaleAnimator.create()
                .setScale(1.1857506F)
                .animate(bgView, hasFocus);
        AnimPresets.FocusScaleAnimator.create()
                .setScale(1.1857506F)
                .animate(posterView, hasFocus);

        bgView.setSelected(hasFocus);

        animateFocus(hasFocus);
        updateShadowFocus(hasFocus);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Shows the focused name again, which a click may have hidden, once the window regains
        // focus while this card still holds focus.
        if (hasFocus() && hasWindowFocus) {
            ViewUtils.show(selectNameText);
        }
    }

    /**
     * Both name views get the same text, so the focused copy matches the plain one. Text that
     * TextFormatUtil.isEmpty rejects becomes an empty string in both.
     */
    public void setName(@NonNull String name) {
        if (TextFormatUtil.isEmpty(name)) {
            nameText.setText("");
            selectNameText.setText("");
        } else {
            nameText.setText(name);
            selectNameText.setText(name);
        }
    }

    public SportHighlightsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SportHighlightsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public interface OnHighlightSelectListener {
        boolean shouldHideSelect(View v);
    }
}
