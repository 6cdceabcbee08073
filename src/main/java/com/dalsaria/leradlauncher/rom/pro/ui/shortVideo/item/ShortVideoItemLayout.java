/*
 * A focusable tile for one short video, showing a poster, a title, a score and a playing tag that
 * is animated while the video plays. Once the layout is inflated, onLayoutInflated looks up the
 * child views and registers the tile as its own focus listener, and bind() then fills them for one
 * item. When focus changes, onFocusChange updates the shadow and the background selection, and
 * createAnimator swaps the plain title for a sliding, fading title that scrolls. onAnimationEnd
 * then starts or stops that scrolling, depending on the focus the tile holds when the animation
 * finishes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.item;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.motion.MotionInterpolators;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.ralrerix.launcher.home.R;

public class ShortVideoItemLayout extends XBaseItemLayout implements XBaseFocusItemLayout.OnFocusChangeListener {
    public static final String TAG = ShortVideoItemLayout.class.getSimpleName();
    public XRelativeLayout root;
    private ShadowLayout shadowLayout;//图片背景 阴影
    private View imgRootBgView;//图片背景
    public XImageView posterIv;//海报
    private XLinearLayout tagLl;
    private LottieAnimationView tagAnimView;
    private XTextView scoreTv;
    private XTextView nameTv;
    /**
     * Holds the title that appears on focus; createAnimator slides and fades this container.
     */
    private XFrameLayout selectNameRoot;
    private XView nameView;
    private XTextView selectNameTv;

    public ShortVideoItemLayout(Context context) {
        super(context);
    }

    public ShortVideoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortVideoItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_short_video;
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        // Focus scaling is 1.2 on both axes, and applyFocusScale points it at shadowLayout.
        setScales(1.2f, 1.2f);

        root = findViewById(R.id.view_short_video_item_root);
        shadowLayout = findViewById(R.id.view_short_video_item_img_root);
        imgRootBgView = findViewById(R.id.view_short_video_item_img_root_bg_view);
        posterIv = findViewById(R.id.view_short_video_item_poster_iv);
        ViewUtils.clearView(posterIv);

        tagLl = findViewById(R.id.view_short_video_item_tag_ll);
        tagAnimView = findViewById(R.id.view_short_video_item_tag_anim_View);

        scoreTv = findViewById(R.id.view_short_video_item_score_tv);
        scoreTv.setTypeface(Fonts.robotoCondensed.get());

        nameTv = findViewById(R.id.view_short_video_item_name_tv);

        selectNameRoot = findViewById(R.id.view_short_video_item_select_name_root);
        selectNameTv = findViewById(R.id.view_short_video_item_select_name_tv);

        // These views are cleared the same way as the poster before any binding happens.
        ViewUtils.clearView(selectNameRoot);
        ViewUtils.clearView(tagLl);
        shadowLayout.setShadowSelected(true);

        // The Lottie tag is sized from 14 by 20 base units through AutoLayout, so it follows the
        // screen scale and not the inflated size.
        ViewGroup.LayoutParams layoutParams = tagAnimView.getLayoutParams();
        layoutParams.width = AutoLayout.getInstance().scale(14);
        layoutParams.height = AutoLayout.getInstance().scale(20);
        tagAnimView.setLayoutParams(layoutParams);

        disableFocus();
        // The tile is its own event listener, which routes focus changes to onFocusChange below.
        setEventListener(this);
    }

    /**
     * Both title views get the same name: nameTv shows while unfocused and selectNameTv while
     * focused.
     */
    public void bind(@NonNull String posterUrl,
                     @NonNull String name,
                     @NonNull String score,
                     boolean isPlaying) {
        ImageLoader.loadImage(posterUrl, posterIv);
        nameTv.setText(name);
        selectNameTv.setText(name);
        scoreTv.setText(score);
        tagLl.setVisibility(isPlaying ? VISIBLE : GONE);
        // The animation starts only if it is not already running, so binding the same playing item
        // again does not restart it; when the item is not playing the tag is GONE and
        // clearAnimation is called on it.
        if (isPlaying) {
            if (!tagAnimView.isAnimating()) {
                tagAnimView.playAnimation();
            }
        } else {
            tagAnimView.clearAnimation();
        }
    }


    @Override
    protected Animator createAnimator(View v, boolean hasFocus) {
        return AnimUtils.playSetWithTiming(150, 0,
                new MotionInterpolators.Builder()
                        .setTarget(scoreTv)
                        .setSecondProperty(TRANSLATION_Y)
                        .setSecondStart(hasFocus ? 0 : -ResourceUtil.scaleY(30))
                        .setSecondEnd(hasFocus ? -ResourceUtil.scaleY(30) : 0)
                        .build()
                        .buildAnimator(),
                new MotionInterpolators.Builder()
                        .setTarget(selectNameRoot)
                        .setFirstProperty(TRANSLATION_Y)
                        .setFirstStart(hasFocus ? selectNameRoot.getHeight() / 2 : 0)
                        .setFirstEnd(hasFocus ? 0 : (selectNameRoot.getHeight() / 2))
                        .setSecondProperty(ALPHA)
                        .setSecondStart(hasFocus ? 0 : 1)
                        .setSecondEnd(hasFocus ? 1 : 0)
                        .build()
                        .buildAnimator(),
                new MotionInterpolators.Builder()
                        .setTarget(nameTv)
                        .setFirstProperty(ALPHA)
                        .setFirstStart(hasFocus ? 1 : 0)
                        .setFirstEnd(hasFocus ? 0 : 1)
                        .build()
                        .buildAnimator()
        );
    }

    @Override
    protected void applyFocusScale(View v, boolean hasFocus) {
        super.applyFocusScale(shadowLayout, hasFocus);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (hasFocus()) {
            selectNameTv.startMarquee();
        } else {
            selectNameTv.stopMarquee();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A null view is ignored, and then neither the shadow nor the background is updated.
        if (v == null) {
            return;
        }
        shadowLayout.updateShadowFocus(hasFocus);
        imgRootBgView.setSelected(hasFocus);
    }
}
