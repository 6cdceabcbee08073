/*
 * Builds the poster area of a media detail header and switches it between a wide form, with a
 * video container, and a narrow form, with a source label. The owning header calls setWideLayout
 * and then either bindHeader or loadPoster. bindHeader shows a loading image and passes the video
 * container and poster to the CoverCallback, which decides what they show. The shadowed poster
 * layout is the focus target: it draws a focused background while it has focus and, when made
 * clickable, sends clicks to the callback's onRefresh. The callback must be set before bindHeader,
 * or no cover action runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

public class MediaCoverHeaderView extends XFrameLayout implements View.OnFocusChangeListener, View.OnClickListener {
    private XImageView posterImage;
    private XTextView vipView;
    private XTextView sourceText;
    private com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout posterLayout;
    private com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.VideoContainerView videoContainer;

    public MediaCoverHeaderView(Context context) {
        super(context);
        initView();
    }

    public MediaCoverHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MediaCoverHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * setClipChildren(false) lets child views draw outside this view's bounds.
     */
    private void initView() {
        setClipChildren(false);
        inflate(getContext(), R.layout.head_view_media_details_cover, this);
        posterImage = (XImageView) findViewById(R.id.view_tertical_media_header_poster_iv);
        vipView = (XTextView) findViewById(R.id.view_tertical_media_header_vip_v);
        sourceText = (XTextView) findViewById(R.id.view_tertical_media_header_source_tv);
        videoContainer = (com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.VideoContainerView) findViewById(R.id.view_tertical_media_header_poster_btv);
        posterLayout = (com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout) findViewById(R.id.view_tertical_media_header_poster_sl);
        // Shadow, round corners and the focus listener go on the poster layout, not the image,
        // because the layout is the view that receives focus.
        posterLayout.setShadowEnabled(true);
        posterLayout.setRoundCornerEnabled(true);
        posterLayout.setOnFocusChangeListener(this);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(posterImage);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(vipView);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(sourceText);

    }

    public XImageView getPosterImage() {
        return posterImage;
    }

    public com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout getPosterLayout() {
        return posterLayout;
    }

    /**
     * Read by bindHeader and onClick, and both skip the call while it is null.
     */
    public MediaCoverHeaderView.CoverCallback callback;

    public void setCallback(MediaCoverHeaderView.CoverCallback callback) {
        this.callback = callback;
    }

    /**
     * The loading drawable goes in first, so the callback receives a cover that already shows it
     * and can then replace it or use the video container.
     */
    public void bindHeader(MediaDetailHeader header) {
        ImageLoader.loadResource(R.drawable.video_loading_bg, posterImage);
        if (callback != null) {
            callback.onCoverClick(header, videoContainer, posterImage);
        }
    }

    /**
     * When TextFormatUtil.isEmpty reports the url empty, the poster keeps whatever it already
     * shows.
     */
    public void loadPoster(String url) {
        if (!TextFormatUtil.isEmpty(url)) {
            ImageLoader.loadStringImageDefault(url, posterImage);
        }
    }

    /**
     * Layout params must already be set, because they are changed in place. The height is always
     * 464, and the width is 822 for wide or 334 for narrow, all scaled by Axis. The wide form
     * hides the source label and shows the video container; the narrow form does the reverse and
     * sets the label text. setLayoutParams applies the new size.
     */
    public void setWideLayout(boolean isWide) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = Axis.scaleY(464);
        if (isWide) {
            params.width = Axis.scaleX(822);
            ViewUtils.makeGone(sourceText);
            ViewUtils.show(videoContainer);
        } else {
            ViewUtils.show(sourceText);
            ViewUtils.makeGone(videoContainer);
            sourceText.setText("外部影片资源");
            params.width = Axis.scaleX(334);
        }
        setLayoutParams(params);
    }

    /**
     * Visibility, focusability and the click listener change together, so a hidden poster can
     * neither take focus nor fire onRefresh.
     */
    public void setPosterClickable(boolean isClickable) {

        if (isClickable) {
            posterLayout.setVisibility(VISIBLE);
            posterLayout.setFocusable(true);
            posterLayout.setOnClickListener(this);

        } else {
            posterLayout.setVisibility(GONE);
            posterLayout.setFocusable(false);
            posterLayout.setOnClickListener(null);
        }
    }

    /**
     * The tag shows only when both the text and the color are non-empty. A color such as "#FF8800"
     * goes through Color.parseColor, which throws IllegalArgumentException for a string it can't
     * parse.
     */
    public void setVipTag(String vipTag,String vipTagColor){
        if (TextFormatUtil.isEmpty(vipTag) || TextFormatUtil.isEmpty(vipTagColor)) {
            vipView.setVisibility(GONE);
        } else {
            vipView.setText(vipTag);
            vipView.setBackgroundColor(Color.parseColor(vipTagColor));
            vipView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only clicks from the poster layout reach onRefresh.
        if (v == posterLayout) {
            if (callback != null) {
                callback.onRefresh();
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            posterLayout.setBackground(ResourceUtil.getAppDrawable(R.drawable.bg_details_film_focused));
        } else {
            posterLayout.setBackground(null);
        }
    }

    /**
     * onCoverClick comes from bindHeader and onRefresh from a poster click. onJump is called by
     * MediaHeaderView when one of its playback buttons jumps.
     */
    public interface CoverCallback {
        void onCoverClick(MediaDetailHeader header, com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.VideoContainerView container, XImageView cover);

        void onJump(JumpConfig jumpConfig);

        void onRefresh();

    }
}
