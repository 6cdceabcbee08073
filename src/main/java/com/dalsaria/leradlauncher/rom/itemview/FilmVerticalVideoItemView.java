/*
 * Builds a fixed-size poster card with a video poster, an optional duration, a description panel,
 * a scrolling title, a tag and a play marker. Every constructor inflates the layout and caches the
 * children through init, and only the style constructor then recolours the description. Focus
 * events come from the inner shadow layout. On focus that layout scales up, the duration slides
 * up, and the description panel slides in and fades in. The title marquee is switched once that
 * motion ends. Callers fill the card with setPoster, setInfo, setTagText and setPlayStatusVisible,
 * and clearPoster empties the image when the card is reused.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets.FocusScaleAnimator;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.motion.MotionInterpolators;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;

public class FilmVerticalVideoItemView extends CRelativeLayout implements PalaemonFocusListener {

    public static final int STYLE_DARK = 1;
    public static final int STYLE_LIGHT = 2;

    /**
     * Stays 0 unless the style constructor sets it, and 0 matches neither constant, so the other
     * constructors keep the layout's own description colour.
     */
    private int style;

    private ShadowLayout shadowLayout;
    private CImageView posterView;
    private GTextView timeView;//视频时长
    private CFrameLayout describeInfoLayout;//描述容器
    private GTextView describeView;//描述
    private GTextView titleView;//标题
    private GTagTextView tagView;//标签
    private CLinearLayout playStatusLayout;//播放标记

    public FilmVerticalVideoItemView(Context context) {
        super(context);
        init();
    }

    public FilmVerticalVideoItemView(Context context, int style) {
        super(context);
        this.style = style;
        init();
        applyStyle();
    }

    public FilmVerticalVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilmVerticalVideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Must run after init because it reads describeView; a style other than STYLE_LIGHT or
     * STYLE_DARK leaves the colour unchanged.
     */
    private void applyStyle() {
        if (style == STYLE_LIGHT) {
            describeView.setTextColor(ResourceUtil.getColor(getContext(), R.color.item_view_selector_nor_white_focus_gray));
        } else if (style == STYLE_DARK) {
            describeView.setTextColor(ResourceUtil.getColor(getContext(), R.color.FF4D4D4D));
        }
    }

    private void init() {
        RelativeLayout.inflate(getContext(), R.layout.item_view_film_vertical_video, this);
        posterView = (CImageView) findViewById(R.id.view_film_vertical_video_iv);
        shadowLayout = (ShadowLayout) findViewById(R.id.view_film_vertical_acher_sl);
        shadowLayout.setShadowSelected(true);
        shadowLayout.setFocusable(true);
        setGonWidth(445);
        setGonHeight(302);
        timeView = (GTextView) findViewById(R.id.view_film_vertical_video_time_tv);
        describeView = (GTextView) findViewById(R.id.view_film_vertical_video_describe_tv);
        describeInfoLayout = (CFrameLayout) findViewById(R.id.view_film_vertical_video_describe_info_fl);
        titleView = (GTextView) findViewById(R.id.view_title_name_tv);
        tagView = (GTagTextView) findViewById(R.id.view_film_vertical_video_tag_tv);
        tagView.setActivated(true);
        playStatusLayout = (CLinearLayout) findViewById(R.id.view_film_vertical_video_is_play_ll);
        RoundedClipHelper.applyRoundedClip(describeInfoLayout);
        RoundedClipHelper.applyRoundedClip(posterView);
        // Focus is listened for on the shadow layout child, not on this view, so the view handed
        // to the callback is that child.
        shadowLayout.setOnPalaemonFocusListener(this);
    }

    public void clearPoster() {
        // Clearing the bitmap first empties the image at once, before the loader is told to
        // recycle the view.
        posterView.setImageBitmap(null);
        ImageLoader.recycleView(posterView);
    }

    public void setPoster(@NonNull String poster) {
        ImageLoader.loadImage(poster, posterView);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Scales the view that reported focus, the shadow layout, to 1.2 on focus and back on
        // blur.
        FocusScaleAnimator.create().setScale(1.2f).animate(view, hasFocus);

        // 时长上移，描述区域淡入上移（失焦时反向）
        AnimatorSet animatorSet = AnimUtils.playSetWithTiming(150L, 0L, new MotionInterpolators.Builder().setTarget(timeView).setFirstProperty(View.TRANSLATION_Y).setFirstStart(hasFocus ? 0.0F : -ResourceUtil.scaleY(30)).setFirstEnd(hasFocus ? -ResourceUtil.scaleY(30) : 0.0F).build().buildAnimator(), new MotionInterpolators.Builder().setTarget(describeInfoLayout).setFirstProperty(View.TRANSLATION_Y).setFirstStart(hasFocus ? describeInfoLayout.getHeight() / 2 : 0.0F).setFirstEnd(hasFocus ? 0.0F : describeInfoLayout.getHeight() / 2)
                .setSecondProperty(View.ALPHA).setSecondStart(hasFocus ? 0.0F : 1.0F).setSecondEnd(hasFocus ? 1.0F : 0.0F).build().buildAnimator());
        // Both animators are played as one set with timing values 150L and 0L. The panel's slide
        // distance is half its height in integer division, so an 81 px tall panel starts 40 px low
        // on focus. If the panel has not been laid out yet, its height is 0 and it only fades.
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // This reads focus when the animation ends, not the flag passed in, so the marquee follows
                // the focus at that moment. ViewGroup.hasFocus() is also true when a child such as
                // the shadowLayout holds focus.
                if (hasFocus()) {
                    titleView.startMarquee();
                } else {
                    titleView.stopMarquee();
                }
            }
        });
    }

    /**
     * True shows the play marker; false makes it gone through ViewUtils.makeGone.
     */
    public void setPlayStatusVisible(boolean isPlay) {
        if (isPlay) {
            ViewUtils.show(playStatusLayout);
        } else {
            ViewUtils.makeGone(playStatusLayout);
        }
    }

    /**
     * The tag text is always replaced, but a null colour leaves the previous background in place,
     * so a reused card keeps its old tag colour.
     */
    public void setTagText(Integer color, String title) {
        tagView.setText(title);
        if (color != null) {
            tagView.setBackgroundColor(color);
        }
    }

    public void setInfo(@NonNull String time, @NonNull String describe) {
        // An empty duration hides the time view; the else branch sets VISIBLE again because an
        // earlier call may have hidden it.
        if (TextFormatUtil.isEmpty(time)) {
            timeView.setVisibility(GONE);
        } else {
            timeView.setVisibility(VISIBLE);
            timeView.setText(time);
        }
        // The same describe text fills both the description panel and the marquee title.
        describeView.setText(describe);
        titleView.setText(describe);
    }
}
