/*
 * Lays out the top of a media detail page, with cover, title, score, tags, people, description and
 * a row of action buttons, all filled from a MediaDetailHeaderVM by bind. bind picks the cover
 * form from whether the header has a jump config and shows or hides each text line by its content.
 * It builds the action row from a fixed play button, one button per playback item and an optional
 * VIP purchase button. The default focus view is chosen once, by the first setupFocusRoute call.
 * Playback buttons report jumps through onJump to the cover callback, and bindDownloadStatus later
 * pushes download state to buttons with a matching package name.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemDescriptionView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.vm.MediaDetailHeaderVM;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

public class MediaHeaderView extends XRelativeLayout implements MediaHeaderItemPlayView.JumpListener {

    private MediaCoverHeaderView coverView;
    private XTextView titleText;
    private XTextView scoreText;
    private XTextView vipText;
    private XTextView typeText;
    private XTextView directorText;
    public com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemDescriptionView descriptionView;
    private com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout actionLayout;
    private View scoreLayout;
    public com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemCollectionView collectionView;
    public com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView playButton;
    public com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView vipBuyButton;
    /**
     * Filled on the first bind that finds it null or empty and kept after that, so a later bind
     * with a different playback item list does not rebuild the buttons.
     */
    private List<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView> playbackButtons;
    /**
     * The last bound model. setupFocusRoute reads its jump config.
     */
    private MediaDetailHeader header;
    /**
     * Kept here as well as in the cover view so onJump can forward playback-button jumps.
     */
    private MediaCoverHeaderView.CoverCallback coverCallback;
    private MediaHeaderView.ClickCallback clickCallback;
    /**
     * Set by the first setupFocusRoute call. Every later call returns at once, so only the first
     * chosen view becomes the default focus.
     */
    private boolean focusApplied;

    public MediaHeaderView(Context context) {
        this(context, null);
    }

    /**
     * Makes a focusable action button with a left margin of 30, the given width and a height of
     * 100, all scaled by ResourceUtil, plus a shadow color. Callers add it to actionLayout
     * themselves. The widths used are 220 for play, 320 for playback items and 418 for VIP
     * purchase.
     */
    private com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView createButton(int buttonWidth) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = ResourceUtil.scaleX(30);
        lp.width = ResourceUtil.scaleX(buttonWidth);
        lp.height = ResourceUtil.scaleY(100);
        com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView playView = new com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView(getContext());
        playView.setFocusable(true);
        playView.setShadowColor(ContextCompat.getColor(getContext(), R.color._802FA0E3));
        playView.setLayoutParams(lp);
        return playView;
    }

    public MediaHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this view and looks up the children. It starts the cover in wide
     * form and appends the play button to the action row, ahead of any buttons that bind adds
     * later.
     */
    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tertical_media_header, this);
        titleText = (XTextView) findViewById(R.id.view_tertical_media_header_title_tv);
        coverView = (MediaCoverHeaderView) findViewById(R.id.view_tertical_media_header_mchv);
        scoreText = (XTextView) findViewById(R.id.view_tertical_media_header_score_tv);
        vipText = (XTextView) findViewById(R.id.view_tertical_media_header_vip_tv);
        typeText = (XTextView) findViewById(R.id.view_tertical_media_header_type_tv);
        directorText = (XTextView) findViewById(R.id.view_tertical_media_header_director_tv);
        descriptionView = (MediaHeaderItemDescriptionView) findViewById(R.id.view_tertical_media_header_des_hdv);
        actionLayout = (com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout) findViewById(R.id.view_tertical_media_header_collection_ll);
        scoreLayout = findViewById(R.id.view_tertical_media_header_score_ll);
        collectionView = (com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemCollectionView) findViewById(R.id.view_tertical_media_header_collection_hicv);
        coverView.setWideLayout(true);
        playButton = createButton(220);
        playButton.setTextMarginLeft(10);
        playButton.bindIconItem(ResourceUtil.resolveAttrResourceId(getContext(),R.attr.theme_fullscreen_icon), R.drawable.icon_full_screen_foc, R.string.tertical_media_play_film);
        playButton.setId(R.id.view_tertical_media_header_play_hipv);
        actionLayout.addView(playButton);
    }

    /**
     * Does nothing until bind has created playback buttons. After that the list must not be null,
     * and each comb must have a non-null package name. Every comb whose package name equals a
     * button's is bound to that button.
     */
    public void bindDownloadStatus(List<AppDownloadComb> downloadCombList) {
        if (playbackButtons == null || playbackButtons.isEmpty()) {
            return;
        }
        for (com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView buttonView : playbackButtons) {
            for (AppDownloadComb comb : downloadCombList) {
                if (comb.getPackageName().equals(buttonView.getPackageName())) {
                    buttonView.bindDownload(comb);
                }
            }
        }
    }

    public void setCoverCallback(MediaCoverHeaderView.CoverCallback coverCallback) {
        this.coverCallback = coverCallback;
        coverView.setCallback(coverCallback);

    }

    /**
     * The first caller picks the default focus view. The poster becomes clickable, with right
     * focus leading to the collection view, only when the bound header has a jump config.
     */
    void setupFocusRoute(View initPlaybackView) {
        if (focusApplied) {
            return;
        }
        setFirstDefaultFocusView(initPlaybackView);
        boolean hasAction = header != null && header.getJumpConfig() != null;
        coverView.setPosterClickable(hasAction);
        if (hasAction) {
            coverView.getPosterLayout().setFocusRightView(collectionView);
        }
        focusApplied = true;
    }

    /**
     * A null view model leaves the view as it was. header must be assigned before any
     * setupFocusRoute call, because that method reads it.
     */
    public void bind(MediaDetailHeaderVM headerVM) {
        if (headerVM == null) {
            return;
        }
        this.header = headerVM.getModel();
        // With a jump config the cover takes the wide form and goes through bindHeader to the
        // cover callback; without one, only the image url is loaded into the narrow cover.
        boolean isWide = header.getJumpConfig() != null;
        coverView.setWideLayout(isWide);
        if (isWide) {
            coverView.bindHeader(header);
        } else {
            coverView.loadPoster(header.getImg());
        }
        titleText.setText(header.getTitle());
        Double score = header.getScore();
        if (score == null) {
            ViewUtils.makeGone(scoreText);
        } else {
            ViewUtils.show(scoreText);
            // String.valueOf on a Double shows 8.5 as "8.5" and 8 as "8.0".
            scoreText.setText(String.valueOf(score));
        }

        String mediaTag = header.getMediaTag();
        String mediaType = header.getCatInfo();
        boolean hasMediaTag = !TextFormatUtil.isEmpty(mediaTag);
        boolean hasMediaType = !TextFormatUtil.isEmpty(mediaType);
        // scoreLayout is hidden only when both tag and category are empty; otherwise each of the
        // two labels shows or hides on its own.
        if (!hasMediaTag && !hasMediaType){
            ViewUtils.makeGone(scoreLayout);
        } else {
            ViewUtils.show(scoreLayout);
            if(!hasMediaTag){
                ViewUtils.makeGone(vipText);
            } else {
                ViewUtils.show(vipText);
                vipText.setText(mediaTag);
            }
            if(!hasMediaType){
                ViewUtils.makeGone(typeText);
            } else {
                ViewUtils.show(typeText);
                typeText.setText(mediaType);
            }
        }

        String personInfo = header.getPersonInfo();
        if (!TextFormatUtil.isEmpty(personInfo)) {
            directorText.setText(personInfo);
            ViewUtils.show(directorText);
        } else {
            directorText.setText("");
            ViewUtils.makeGone(directorText);
        }
        String description = header.getDescription();
        if (TextFormatUtil.isEmpty(description)) {
            ViewUtils.makeGone(descriptionView);
        } else {
            ViewUtils.show(descriptionView);
            descriptionView.setDescription(description);
        }

        // Without an id the action row is hidden and the collection state is left untouched.
        if (header.getId() == null) {
            actionLayout.setVisibility(GONE);
        } else {
            actionLayout.setVisibility(VISIBLE);
            collectionView.setCollected(headerVM.isCollected());
        }

        // With a jump config the play button becomes the default focus, ahead of any playback
        // button, because setupFocusRoute honours only its first call.
        if (header.getJumpConfig() == null) {
            ViewUtils.makeGone(playButton);
        } else {
            ViewUtils.show(playButton);
            setupFocusRoute(playButton);
        }

        List<PlaybackItem> playbackItems = header.getPlaybackItems();
        // When there are no playback items, the list stays empty, so a later bind tries to build
        // the buttons again. If the header also has no jump config, the collection view becomes
        // the default focus.
        if (playbackButtons == null || playbackButtons.isEmpty()) {
            playbackButtons = new ArrayList<>();
            if (playbackItems == null || playbackItems.isEmpty()) {
                if (header.getJumpConfig() == null) {
                    setupFocusRoute(collectionView);
                }
            } else {
                for (PlaybackItem item : playbackItems) {
                    com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView buttonView = createButton(320);
                    buttonView.bindPlaybackItem(item);
                    buttonView.setJumpListener(this);
                    actionLayout.addView(buttonView);
                    playbackButtons.add(buttonView);
                }
                // Takes effect only when the play button has not already claimed focus.
                setupFocusRoute(playbackButtons.get(0));
            }
        }

        if (header.getVipBuy() != null) {
            // The VIP button is created once and rebound with fresh pictures on each bind.
            if (vipBuyButton == null) {
                vipBuyButton = createButton(418);
            }
            vipBuyButton.bindAdItem(header.getVipBuy().getNormalPic(), header.getVipBuy().getFocusPic());
            vipBuyButton.setScales(1.1f,1.1f);
            // The parent check adds the button, sets its id and attaches its listener only the
            // first time. clickCallback is read at click time, so a callback set after bind still
            // gets the clicks.
            if(vipBuyButton.getParent() == null){
                actionLayout.addView(vipBuyButton);
                vipBuyButton.setId(R.id.view_tertical_media_header_vip_buy_rv);
                vipBuyButton.setOnClickListener(v -> {
                    if (clickCallback != null){
                        clickCallback.onClick(v);
                    }
                });
            }
        }

    }

    /**
     * Called by playback buttons through JumpListener and passed to the cover callback when one is
     * set.
     */
    @Override
    public void onJump(JumpConfig jumpConfig) {
        if (coverCallback != null) {
            coverCallback.onJump(jumpConfig);
        }
    }

    public interface ClickCallback {
        void onClick(View v);
    }

    public void setClickCallback(MediaHeaderView.ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }
}
