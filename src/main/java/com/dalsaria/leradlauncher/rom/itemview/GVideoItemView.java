/*
 * Builds a focusable movie card with a poster, an optional left corner image, a right tag, a
 * score, a hint, and a name. While the card is focused, the name is swapped for a sliding marquee
 * name panel. Callers fill it through setPoster, setName, setScore, setHint, setTag and
 * loadLeftTag. On a focus change, onPalaemonFocusListener scales the poster and focus background,
 * updates the shadow and runs animateFocus, which moves the corner items out and brings the name
 * panel in, or reverses all of it. An optional VideoFocusCallback is then notified, and clicks go
 * to an optional ClickCallback.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets.FocusScaleAnimator;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts.NumFont;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;
import com.monster.pandora.anim.AlphaAnimator;
import com.monster.pandora.anim.TranslateAnimator;

/**
 * 电影显示item组件。视图组件。
 */
public class GVideoItemView extends ShadowLayout implements PalaemonFocusListener, View.OnClickListener {

    public static final String TAG = GVideoItemView.class.getSimpleName();

    private ClickCallback clickCallback;
    public CImageView posterView;
    private GTagTextView hintView;
    private GTextView nameView;
    /**
     * 左侧标签
     */
    private CImageView leftTagView;
    /**
     * 标签
     */
    public GTagTextView tagView;
    /**
     * 评分
     */
    private GTagTextView scoreView;
    /**
     * 选择名字
     */
    private GTextView selectNameView;
    private CFocusedBgView focusBgView;
    private VideoFocusCallback focusCallback;
    private View selectNameLayout;
    /**
     * 是否按激活状态调整透明度
     */
    private boolean focusEnabled = false;

    /**
     * Extra scale added on focus: the poster and focus background grow to 1 + scale, and the
     * corner offsets below are derived from it.
     */
    private float scale = 0.2143F;

    public GVideoItemView(Context context) {
        super(context);
        init();
    }

    public interface ClickCallback {
        void onItemClick(View view);
    }

    public interface VideoFocusCallback {
        void onFocusChanged(View view, boolean hasFocus);
    }

    public View getPosterView() {
        return this.posterView;
    }

    public GVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GVideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Field initializers run in source order after scale, so both see 0.2143. offsetY =
     * round(0.2143 × 350 / 2) = round(37.50) = 38, and offsetX = round(0.2143 × 252 / 2) =
     * round(27.00) = 27. Each is half the growth of a 252 by 350 box at that scale.
     */
    private int offsetY = Math.round(scale * 350.0F / 2.0F);
    private int offsetX = Math.round(scale * 252.0F / 2.0F);

    private void animateIn(View selectNameLayout) {
        // The panel starts 40 scaled units low, then slides up to zero while fading in over the
        // same 195 ms.
        selectNameLayout.setTranslationY(ResourceUtil.scaleY(40));

        new TranslateAnimator()
                .translate(0, 0)
                .duration(195)
                .start(selectNameLayout);

        new AlphaAnimator()
                .alpha(0, 1.0F)
                .duration(195)
                .start(selectNameLayout);
    }

    private void moveToCenter(View view) {
        // Same end point as resetPosition, but over 205 ms instead of 195.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(0), ResourceUtil.scaleY(0))
                .duration(205)
                .start(view);

    }

    private void resetPosition(View view) {
        new TranslateAnimator()
                .translate(0, 0)
                .duration(195)
                .start(view);
    }

    private void moveLeftOut(View view) {
        // Moves up and left by offsetX and offsetY, each run through ResourceUtil scaling.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(-offsetX), ResourceUtil.scaleY(-offsetY))
                .duration(195)
                .start(view);
    }

    private void hideSelectName(View view) {
        // Slides the name panel back down 40 units while it fades out in 150 ms, so the panel is
        // invisible before the 195 ms slide ends.
        new TranslateAnimator()
                .translate(0, ResourceUtil.scaleY(40))
                .duration(195)
                .start(selectNameLayout);

        new AlphaAnimator()
                .alpha(1.0F, 0)
                .duration(150)
                .start(selectNameLayout);
    }

    private void moveRightOut(View view) {
        // Mirror of moveLeftOut: up and right by the same offsets.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(offsetX), ResourceUtil.scaleY(-offsetY))
                .duration(195)
                .start(view);
    }

    private void moveLeftHint(View hintView) {
        // Shifts left by 27 scaled units, the same amount as offsetX.
        new TranslateAnimator()
                .translate(ResourceUtil.scaleX(-27), ResourceUtil.scaleY(0))
                .duration(195)
                .start(hintView);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_video_item, this);
        // Fixed card size of 252 by 410, set through setGonWidth and setGonHeight.
        setGonWidth(252);
        setGonHeight(410);

        // Clipping is off so the scaled poster and the translated corner items can draw outside
        // their parents' bounds.
        setClipChildren(false);
        setClipToPadding(false);
        setFocusable(true);
        setShadowSelected(true);

        // The card is its own focus and click listener; both events are forwarded to the optional
        // callbacks.
        setOnPalaemonFocusListener(this);
        setOnClickListener(this);

        focusBgView = (CFocusedBgView) findViewById(R.id.view_video_item_bg_view);
        posterView = (CImageView) findViewById(R.id.view_video_item_poster_iv);
        this.leftTagView = ((CImageView) findViewById(R.id.view_video_item_left_tag_iv));
        this.tagView = (GTagTextView) findViewById(R.id.view_video_item_tag_tv);
        scoreView = (GTagTextView) findViewById(R.id.view_video_item_score_tv);
        scoreView.setTypeface(NumFont.getTypeface());
        hintView = (GTagTextView) findViewById(R.id.view_video_item_hint_tv);
        nameView = (GTextView) findViewById(R.id.view_video_item_name_tv);
        selectNameView = (GTextView) findViewById(R.id.view_video_item_select_name_tv);
        selectNameLayout = findViewById(R.id.view_video_item_select_name_fl);

        // Rounded clipping is applied to the poster, the name panel and the tag only.
        RoundedClipHelper.applyRoundedClip(posterView);
        RoundedClipHelper.applyRoundedClip(selectNameLayout);
        RoundedClipHelper.applyRoundedClip(this.tagView);

    }

    private void animateFocus(boolean hasFocus) {
        // Gaining focus moves the left image and the tag out toward the corners, shifts the score
        // and hint left, slides in the name panel and starts its marquee. Losing focus returns
        // each item to zero translation and sends the panel back out.
        if (hasFocus) {
            moveLeftOut(leftTagView);
            moveRightOut(tagView);
            moveLeftHint(scoreView);
            moveLeftHint(hintView);
            animateIn(selectNameLayout);
            selectNameView.startMarquee();
        } else {
            resetPosition(leftTagView);
            moveToCenter(tagView);
            moveToCenter(scoreView);
            moveToCenter(hintView);
            hideSelectName(selectNameLayout);
            selectNameView.stopMarquee();
        }
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Clears the drawable first, then lets ImageLoader release the view; clearPoster does the same
     * two steps in the reverse order.
     */
    public void resetPoster() {
        this.posterView.setImageDrawable(null);
        ImageLoader.recycleView(posterView);
    }

    public void initLayout() {
        // Clears only the left corner image; every other child keeps its content.
        this.leftTagView.setImageBitmap(null);
    }

    public void hideTagAndName() {
        ViewUtils.makeGone(selectNameLayout);
        ViewUtils.makeGone(nameView);
    }

    public void clearTag() {
        tagView.setText("");
        tagView.setBackgroundColor(0);
    }

    public void clearPoster() {
        ImageLoader.recycleView(this.posterView);
        this.posterView.setImageDrawable(null);
    }

    public void updateNameVisibility() {
        // Restores the name view that suits the current focus, undoing hideTagAndName: the panel
        // while focused, the plain name otherwise.
        if (this.hasFocus()) {
            ViewUtils.show(this.selectNameLayout);
        } else {
            ViewUtils.show(this.nameView);
        }
    }

    @Override
    public boolean isActivated() {
        return super.isActivated();
    }

    public void setNameColor(int color) {
        nameView.setTextColor(color);
    }

    public void setHint(@Nullable String hint) {
        // Null becomes empty text, which makes GTagTextView hide the hint.
        this.hintView.setText(hint == null ? "" : hint);
    }

    public void setName(@Nullable String name) {
        // The plain name and the focus panel get the same text here; setSelectName can later give
        // the panel different text.
        this.nameView.setText(name);
        this.selectNameView.setText(name);
    }

    public void setScore(@Nullable String score) {
        // Without a score, the hint moves to the left edge; with one, it is pushed 60 dp right to
        // sit beside the score.
        if (TextFormatUtil.isEmpty(score)) {
            ViewUtils.makeGone(scoreView);
            hintView.setGonMarginLeft(ResourceUtil.scaleX(0));
        } else {
            hintView.setGonMarginLeft(ResourceUtil.dpToPx(60.0F));
            ViewUtils.show(scoreView);
            scoreView.setText(score);
        }
    }

    public void loadLeftTag(String leftTag) {
        // A null tag leaves any earlier image in place; initLayout is what clears it.
        if (leftTag == null) {
            return;
        }
        ImageLoader.loadImage(leftTag, this.leftTagView);
    }

    public void setPoster(@Nullable String poster) {
        // Null clears the poster at once instead of going through ImageLoader.
        if (poster == null) {
            this.posterView.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(poster, this.posterView);
        }
    }

    @Override
    public void onClick(View v) {
        if (clickCallback != null) {
            clickCallback.onItemClick(v);
        }
    }

    @Override
    public void setActivated(boolean activated) {
        // Dimming is opt-in through setFocusEnabled. Activated cards become opaque, and
        // deactivated ones drop to 0.5 alpha unless selected, in which case alpha is left as it
        // was.
        super.setActivated(activated);
        if (!focusEnabled) {
            return;
        }
        if (activated) {
            setAlpha(1.0F);
        } else if (!isSelected()) {
            setAlpha(0.5F);
        }
    }

    public void setFocusEnabled(boolean enabled) {
        this.focusEnabled = enabled;
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {

        // The poster and the focus background scale together, both to 1.2143, so they stay
        // aligned.
        FocusScaleAnimator.create()
                .setScale(scale + 1.0F)
                .animate(this.posterView, hasFocus);

        FocusScaleAnimator.create()
                .setScale(scale + 1.0F)
                .animate(this.focusBgView, hasFocus);

        updateShadowFocus(hasFocus);
        focusBgView.setSelected(hasFocus);
        animateFocus(hasFocus);

        // On losing focus the plain name is shown again, since animateFocus only animates the
        // panel away.
        if (!hasFocus) {
            ViewUtils.show(nameView);
        }
        // The callback runs after every animation for this change has been started.
        if (focusCallback != null) {
            focusCallback.onFocusChanged(view, hasFocus);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public void setFocusCallback(VideoFocusCallback focusCallback) {
        this.focusCallback = focusCallback;
    }

    public void setSelectName(String text) {
        selectNameView.setText(text);
    }

    /**
     * 设置标签文字；颜色为0或-1时不修改背景色
     *
     * @param tag
     * @param colorInt
     */
    public void setTag(@Nullable String tag, int colorInt) {
        // A null tag becomes empty text, which makes the GTagTextView hide.
        this.tagView.setText(tag == null ? "" : tag);
        if (colorInt != 0 && colorInt != -1) {
            this.tagView.setBackgroundColor(colorInt);
        }
    }
}
