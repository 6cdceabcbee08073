/*
 * Topic card with a poster, a plain name shown when unfocused, and a separate name strip shown
 * when focused. After the layout is inflated, onLayoutInflated finds the child views and registers
 * the view as its own click and event listener. On focus change, createAnimator slides the focused
 * name strip in or out while fading the plain name the other way. onAnimationEnd then starts or
 * stops the marquee. Clicks and focus changes are passed on to the optional topic listeners, and
 * tags get a recolored rounded background.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.motion.MotionInterpolators;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTagTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

/**
 * Implements its own base class's click and focus interfaces, so base events flow through the
 * overrides below before reaching the topic listeners.
 */
public class TopicItemView extends XBaseItemLayout implements XBaseFocusItemLayout.OnItemClickListener, XBaseFocusItemLayout.OnFocusChangeListener {

    public XRelativeLayout rootView;
    public ShadowLayout shadowRoot;
    public XImageView posterView;
    private XTextView nameView;
    private XTagTextView tagView;
    private GradientDrawable tagDrawable;
    private View imgBgView;
    private XFrameLayout selectNameRoot;
    private XView selectBgView;
    private XTextView selectNameView;

    private OnTopicItemClickListener itemClickListener;
    private OnTopicItemFocusListener itemFocusListener;

    public TopicItemView(Context context) {
        super(context);
    }

    /**
     * Loads the drawable only once and keeps it in tagDrawable. Each later call recolors and
     * returns that same instance.
     */
    private GradientDrawable tagBackground(int color) {
        if (tagDrawable == null) {
            tagDrawable = (GradientDrawable) ResourceUtil.getAppDrawable(R.drawable.app_install_tag_shape);
        }
        tagDrawable.setColor(color);
        return tagDrawable;
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();

        setScales(1.1835206f, 1.1764706f);

        rootView = findViewById(R.id.view_topic_item_root);
        shadowRoot = findViewById(R.id.view_topic_item_img_root);
        imgBgView = findViewById(R.id.view_topic_item_img_root_bg_view);
        posterView = findViewById(R.id.view_topic_item_poster_iv);
        RoundedClipHelper.applyRoundedClip(posterView);
        nameView = findViewById(R.id.view_topic_item_name_tv);
        selectNameRoot = findViewById(R.id.view_topic_item_select_name_root);
        selectBgView = findViewById(R.id.view_topic_item_select_bg_view);
        selectNameView = findViewById(R.id.view_topic_item_select_name_tv);
        tagView = findViewById(R.id.view_app_topic_item_tag_tv);

        // Debug message that is built but never used.
        new StringBuilder().append("tagTv == null:").append(tagView == null).toString();

        // Tag text view is optional in the layout, so rounding is applied only when it exists.
        if (tagView != null) {
            RoundedClipHelper.applyRoundedClip(tagView);
        }
        RoundedClipHelper.applyRoundedClip(selectBgView);

        // Disables the base focus shadow; the shadow on shadowRoot is updated in onFocusChange
        // instead.
        shadowRoot.setShadowSelected(true);
        setFocusShadowEnabled(false);
        setItemClickListener(this);
        setEventListener(this);
    }

    /**
     * Hides both name views. applyFocusAlpha brings back only the one that matches the current
     * focus.
     */
    public void resetAlpha() {
        selectNameRoot.setAlpha(0f);
        nameView.setAlpha(0f);
    }

    /**
     * Focused shows the name strip, unfocused shows the plain name; the other stays at whatever
     * alpha it had.
     */
    public void applyFocusAlpha() {
        if (hasFocus()) {
            selectNameRoot.setAlpha(1f);
        } else {
            nameView.setAlpha(1f);
        }
    }

    public void clearPoster() {
        posterView.setImageDrawable(null);
    }

    public void setOnTopicItemClickListener(OnTopicItemClickListener listener){
        itemClickListener = listener;
    }

    public void setOnTopicItemFocusListener(OnTopicItemFocusListener listener){
        itemFocusListener = listener;
    }

    /**
     * Hides the focused name strip before a click is forwarded. onWindowFocusChanged shows it
     * again when the window regains focus while this view is focused.
     */
    private void hideSelectName() {
        if (selectNameRoot.getVisibility() == VISIBLE) {
            selectNameRoot.setVisibility(GONE);
        }
    }

    @Override
    public void onItemClick(View v) {
        // Without a listener the click does nothing and the name strip stays visible.
        ClickHelper.ifNotNull(itemClickListener, listener -> {
            hideSelectName();
            listener.onTopicItemClick(v);
        });
    }

    /**
     * Sets the same alpha on the poster and plain name; FilmTopicNextItemView uses it to dim
     * unactivated items.
     */
    public void setContentAlpha(float a) {
        posterView.setAlpha(a);
        nameView.setAlpha(a);
    }


    @Override
    protected Animator createAnimator(View itemView, boolean hasFocus) {
        return AnimUtils.playSetWithTiming(150, 0, new Animator[]{
                new MotionInterpolators.Builder()
                        .setTarget(selectNameRoot)
                        .setFirstProperty(View.TRANSLATION_Y)
                        .setFirstStart(hasFocus ? selectNameRoot.getHeight() / 2 : 0)
                        .setFirstEnd(hasFocus ? 0 : selectNameRoot.getHeight() / 2)

                        .setSecondProperty(View.ALPHA)
                        .setSecondStart(hasFocus ? 0f : 1f)
                        .setSecondEnd(hasFocus ? 1f : 0f)
                        .build()
                        .buildAnimator()
                ,
                new MotionInterpolators.Builder()
                        .setTarget(nameView)
                        .setFirstProperty(View.ALPHA)
                        .setFirstStart(hasFocus ? 1f : 0f)
                        .setFirstEnd(!hasFocus ? 1f : 0f)
                        .build()
                        .buildAnimator()
        });
    }


    @Override
    protected void applyFocusScale(View v, boolean hasFocus) {
        // Scales only the shadowed image container, not the whole item, whatever view is passed
        // in.
        super.applyFocusScale(shadowRoot, hasFocus);
    }

    /**
     * Both name views get the same text, so the focused and unfocused states show one name.
     */
    public void setName(@NonNull String name) {
        nameView.setText(name);
        selectNameView.setText(name);
    }

    /**
     * Null clears the bitmap at once; any other value is loaded through ImageLoader.
     */
    public void setPosterUrl(@Nullable String url) {
        if (url == null) {
            posterView.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(url, posterView);
        }
    }

    /**
     * Only the unfocused name is colored; the focused name strip keeps its layout color.
     */
    public void setNameColor(int color) {
        nameView.setTextColor(color);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (hasFocus()) {
            selectNameView.startMarquee();
        } else {
            selectNameView.stopMarquee();
        }
    }

    @Override
    public void onFocusChange(View itemView, boolean hasFocus) {
        if (itemView == null)
            return;
        shadowRoot.updateShadowFocus(hasFocus);
        imgBgView.setSelected(hasFocus);
        if (itemFocusListener != null) {
            itemFocusListener.onTopicItemFocusChanged(itemView, hasFocus);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasFocus() && hasWindowFocus) {
            ViewUtils.show(selectNameRoot);
        }
    }

    public TopicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty text clears and hides the tag. Otherwise it is shown with the shared background
     * recolored to the given color.
     */
    public void setTagText(String text, int color) {
        if (TextFormatUtil.isEmpty(text)) {
            tagView.setText("");
            ViewUtils.makeGone(tagView);
        } else {
            ViewUtils.show(tagView);
            tagView.setText(text);
            tagView.setBackground(tagBackground(color));
        }
    }

    public interface OnTopicItemClickListener{
        void onTopicItemClick(View v);
    }

    public interface OnTopicItemFocusListener{
        void onTopicItemFocusChanged(View v,boolean hasFocus);
    }


    @Override
    protected int getLayoutResId() {
        // Default layout; subclasses swap it by overriding this method.
        return R.layout.view_topic_item;
    }
}
