/*
 * Focusable episode cell that shows a plain stage number when idle and switches to the wider
 * number-plus-description view on focus. bind loads a MediaDetailStageVM's stage, description and
 * VIP or trial tag. Focus changes then toggle the two views' visibility, the marquee and the text
 * colour. If a FocusListener is set, it takes over the colouring in both bind and focus changes;
 * otherwise focus makes the number white and the playing stage gets a blue tint.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageVM;
import com.ralrerix.launcher.home.R;

public class EpisodeItemView extends ShadowLayout implements View.OnFocusChangeListener {

    XTextView contentView;
    XView tagView;
    XImageView playView;
    private AutoWidthEpisodeView episodeView;
    private MediaDetailStageVM stageVM;


    public EpisodeItemView(Context context) {
        super(context);
        initLayout();
    }

    /**
     * Inflates the layout, turns on a selected shadow at 0.5 alpha and registers the view as its
     * own focus listener. If no layout params exist yet, it installs wrap-content width and a
     * height of 100 scaled by AutoLayout on the Y axis.
     */
    private void initLayout() {
        inflate(getContext(), R.layout.item_film_episodelist_item, this);
        episodeView = findViewById(R.id.item_film_episode_auto_width_desc_view);
        contentView = findViewById(R.id.item_film_episodelist_item_content_tv);
        tagView = findViewById(R.id.item_film_episode_item_tag_v);
        playView = findViewById(R.id.item_film_episodelist_item_play_iv);
        setShadowSelected(true);
        setShadowAlpha(0.5f);
        setOnFocusChangeListener(this);
        setFocusable(true);
        MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
        setLayoutParams(lp == null ? new MarginLayoutParams(-2, AutoLayout.getInstance().scaleY(100)) : lp);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(contentView);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(episodeView);
    }

    public void setTextColors(@ColorInt int primaryColor, @ColorInt int secondColor) {
        episodeView.setTextColors(primaryColor, secondColor);
    }

    public void setEpisodeBackground(@DrawableRes int resId) {
        episodeView.setBackground(ResourceUtil.getAppDrawable(resId));
    }

    public void setContentBackground(@DrawableRes int resId) {
        contentView.setBackgroundResource(resId);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Before the first bind there is no stage, so focus changes do nothing, not even the
        // marquee.
        if (stageVM == null) {
            return;
        }
        // The wide view appears only with focus and a non-empty description. A stage without a
        // description keeps showing the plain number even while focused.
        if (hasFocus && !TextFormatUtil.isEmpty(episodeView.getDescText())) {
            ViewUtils.show(episodeView);
            ViewUtils.makeGone(contentView);
        } else {
            ViewUtils.show(contentView);
            ViewUtils.makeGone(episodeView);
        }
        if (listener != null) {
            listener.onFocusChanged(isFocused(), contentView, episodeView);
        } else {
            if (isFocused()) {
                contentView.setTextColor(ResourceUtil.getAppColor(R.color.FFFFFFFF));
            } else {
                // Unfocused colour is blue for the playing stage; otherwise it is the colour
                // resolved from the theme subtitle attribute.
                contentView.setTextColor(ResourceUtil.getAppColor(stageVM.isPlaying() ? R.color.FF2FA0E3 : ResourceUtil.resolveAttrResourceId(getContext(), R.attr.theme_general_subtitle)));
            }
        }
        // Runs in both branches, so the marquee stops as soon as focus leaves.
        episodeView.setMarqueeEnabled(hasFocus);
    }

    private FocusListener listener;

    public void setFocusListener(FocusListener focusListener) {
        this.listener = focusListener;
    }

    public void setPlayVisible(boolean visible) {
        if (visible) {
            ViewUtils.show(playView);
        } else {
            ViewUtils.makeGone(playView);
        }
    }

    /**
     * Writes the stage number twice, once as the idle text and once as the wide view's number next
     * to the description. VIP takes priority over trial. With neither tag, the tag view becomes
     * INVISIBLE and still keeps its space in the layout.
     */
    public void bind(MediaDetailStageVM mediaDetailStageVM) {
        this.stageVM = mediaDetailStageVM;
        contentView.setText(String.valueOf(mediaDetailStageVM.getModel().getStage()));
        episodeView.setTexts(String.valueOf(mediaDetailStageVM.getModel().getStage()), mediaDetailStageVM.getModel().getDescription());
        if (mediaDetailStageVM.isVip()) {
            tagView.setBackground(ResourceUtil.getAppDrawable(R.drawable.icon_tag_vip));
            tagView.setVisibility(View.VISIBLE);
        } else if (mediaDetailStageVM.isTrial()) {
            tagView.setBackground(ResourceUtil.getAppDrawable(R.drawable.icon_tag_preview));
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.INVISIBLE);
        }
        // Repeats the focus colouring so a reused cell gets the right colour for its new stage
        // without waiting for a focus change. Which of the two views is visible is not updated
        // here.
        if (listener != null) {
            listener.onFocusChanged(isFocused(), contentView, episodeView);
        } else {
            if (isFocused()) {
                contentView.setTextColor(ResourceUtil.getAppColor(R.color.FFFFFFFF));
            } else {
                contentView.setTextColor(ResourceUtil.getAppColor(stageVM.isPlaying() ? R.color.FF2FA0E3 : ResourceUtil.resolveAttrResourceId(getContext(), R.attr.theme_general_subtitle)));
            }
        }
    }


    public EpisodeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public EpisodeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public interface FocusListener {
        /**
         * @param selected    当前Item是否选中
         * @param contentView 当前集号 TextView
         * @param descView    当前集标题 TextView
         */
        void onFocusChanged(boolean selected, XTextView contentView, AutoWidthEpisodeView descView);
    }
}
