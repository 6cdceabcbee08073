/*
 * A tall focusable sports card showing a poster, a name, a hint tag, and a second name view that
 * appears only while the card has focus. init, run by every constructor, sets the size, inflates
 * the layout, registers the card as its own focus and click listener, and applies rounded
 * clipping. On focus, background and poster scale by 1.2142857, the second name slides and fades
 * in and starts its marquee, and the hint shifts sideways; focus loss reverses each step. Focus
 * and click events go on to the external listeners from setFocusListener and setClickListener, and
 * each is skipped while its listener is null.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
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
import com.ralrerix.launcher.home.R;
import com.monster.pandora.anim.AlphaAnimator;
import com.monster.pandora.anim.TranslateAnimator;

public class SportSixItemView extends ShadowLayout implements View.OnClickListener, PalaemonFocusListener {


    private CImageView posterView;
    private GTextView nameView;
    private GTextView selectNameView;
    private GTagTextView hintView;
    private CFocusedBgView bgView;
    private SportSixItemFocusListener focusListener;
    private SportSixItemClickListener clickListener5;


    /**
     * The offset is set directly, then alpha runs from 0 to 1 over 195 ms.
     */
    private void animateFocusIn(View v) {
        v.setTranslationY(ResourceUtil.scaleY(40));
        new TranslateAnimator().values(0, 0).duration(195).start(v);
        new AlphaAnimator().values(0, 1).duration(195).start(v);
    }

    /**
     * Animates the hint toward a horizontal offset of scaled -27 over 195 ms.
     */
    private void moveHintIn(View v) {
        new TranslateAnimator().values(ResourceUtil.scaleX(-27), ResourceUtil.scaleY(0)).duration(195).start(v);
    }
    /**
     * Animates the hint back to zero offset over 205 ms, slightly longer than the move in.
     */
    private void resetHintPosition(View v) {
        new TranslateAnimator().values(ResourceUtil.scaleX(0), ResourceUtil.scaleY(0)).duration(205).start(v);
    }

    /**
     * Alpha fades out in 150 ms while the 195 ms translate runs, so the name is hidden before it
     * stops moving.
     */
    private void animateFocusOut(View v) {
        new TranslateAnimator().values(0, ResourceUtil.scaleY(40)).duration(195).start(v);
        new AlphaAnimator().values(1, 0).duration(150).start(v);
    }

    /**
     * Groups the second name's slide, the hint shift and the marquee so they always change
     * together with focus.
     */
    private void setMarqueeFocused(boolean focused) {

        if (focused) {
            animateFocusIn(selectNameView);
            moveHintIn(hintView);
            selectNameView.startMarquee();

        } else {
            animateFocusOut(selectNameView);
            resetHintPosition(hintView);
            selectNameView.stopMarquee();
        }

    }

    /**
     * Only the poster drawable is cleared; name and hint keep their text until the next setters
     * run.
     */
    public void initLayout() {
        posterView.setImageDrawable(null);
    }

    public void setClickListener(SportSixItemClickListener clickListener) {
        clickListener5 = clickListener;
    }

    public SportSixItemView(Context context) {
        super(context);
        init();
    }

    public SportSixItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SportSixItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * The size is set before inflation, and the card registers itself for focus and clicks before
     * the child views are looked up.
     */
    public void init() {
        setGonSize(252, 410);
        LayoutInflater.from(getContext()).inflate(R.layout.base_view_sport_recommend_six_item, this);

        setClipChildren(false);
        setClipToPadding(false);
        setFocusable(true);
        setShadowSelected(true);

        setOnPalaemonFocusListener(this);
        setOnClickListener(this);
        bgView = findViewById(R.id.base_view_sport_recommend_six_item_bg_view);

        posterView = findViewById(R.id.base_view_sport_recommend_six_item_img);
        nameView = findViewById(R.id.base_view_sport_recommend_six_item_name);
        hintView = findViewById(R.id.base_view_sport_recommend_six_item_hint_tv);
        selectNameView = findViewById(R.id.base_view_sport_recommend_six_item_select_name_tv);
        // Rounded clipping is applied to the background, the poster and the second name view, the
        // three views that animate on focus.
        RoundedClipHelper.applyRoundedClip(bgView);
        RoundedClipHelper.applyRoundedClip(posterView);
        RoundedClipHelper.applyRoundedClip(selectNameView);
    }

    public void setHint(String hint) {
        hintView.setText(hint);
    }




    public void setPoster(String poster) {
        ImageLoader.loadImage(poster, posterView);
    }

    /**
     * Both name views get the text, but an empty name, as judged by TextFormatUtil.isEmpty, clears
     * the second name view and makes it gone, so the focus animation then has nothing visible to
     * show.
     */
    public void setName(String name) {
        nameView.setText(name);
        if (TextFormatUtil.isEmpty(name)) {
            selectNameView.setText("");
            ViewUtils.makeGone(selectNameView);
        } else {
            selectNameView.setText(name);
            ViewUtils.show(selectNameView);
        }
    }

    /**
     * Forwards the clicked view, which is this card, to the click listener if one is set.
     */
    @Override
    public void onClick(View v) {
        if (null != clickListener5) {
            clickListener5.onItemClick(v);
        }
    }

    /**
     * The scale 1.2142857 equals 17/14, so the 252-wide card grows to about 306 units wide when
     * focused.
     */
    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        AnimPresets.FocusScaleAnimator.create().setScale(1.2142857f).animate(bgView, hasFocus);
        AnimPresets.FocusScaleAnimator.create().setScale(1.2142857f).animate(posterView, hasFocus);
        bgView.setSelected(hasFocus);
        updateShadowFocus(hasFocus);
        setMarqueeFocused(hasFocus);
        // The outside listener runs after every internal focus effect has started.
        if (null != focusListener) {
            focusListener.onFocusChanged(view, hasFocus);
        }
    }

    public void setFocusListener(SportSixItemFocusListener focusListener) {
        this.focusListener = focusListener;
    }


    /**
     * Callback for an outside party that needs focus changes of this card.
     */
    public interface SportSixItemFocusListener {

        void onFocusChanged(View view, boolean hasFocus);
    }

    /**
     * Callback for an outside party that handles clicks on this card.
     */
    public interface SportSixItemClickListener {

        void onItemClick(View view);
    }
}
