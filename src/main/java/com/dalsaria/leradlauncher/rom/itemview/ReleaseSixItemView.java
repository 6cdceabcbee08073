/*
 * Wraps a video item with a frame view and a caption beneath it, all inflated from one layout. The
 * wrapper registers as the inner item's focus callback and makes that item the focus target. When
 * the item gains or loses focus, the frame and the caption are selected or deselected with it.
 * Setters forward data to the inner item or to the caption, and clearContent blanks them for
 * reuse.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.palaemon.view.DBView;
import com.ralrerix.launcher.home.R;

public class ReleaseSixItemView extends CRelativeLayout implements GVideoItemView.VideoFocusCallback {

    private GVideoItemView videoItemView;
    private DBView roundView;
    private GTextView titleView;
    private CLinearLayout rootLayout;

    public ReleaseSixItemView(Context context) {
        super(context);
        initViews();
    }

    public ReleaseSixItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReleaseSixItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.item_view_video_release_six_item, this);
        videoItemView = (GVideoItemView) findViewById(R.id.view_video_release_six_vi);
        roundView = (DBView) findViewById(R.id.view_video_release_six_round);
        titleView = (GTextView) findViewById(R.id.view_video_release_six_tv);
        videoItemView.setFocusCallback(this);
        rootLayout = (CLinearLayout) findViewById(R.id.view_video_release_six_ll);
        setFocusTarget(videoItemView);
    }

    /**
     * Resets the caption, name, tag, score, select name and poster so a reused view shows no
     * earlier data.
     */
    public void clearContent() {
        titleView.setText("");
        videoItemView.setName("");
        videoItemView.clearTag();
        videoItemView.setScore("");
        videoItemView.setSelectName("");
        videoItemView.clearPoster();
    }

    @Override
    public void onFocusChanged(View v, boolean hasFocus) {
        roundView.setSelected(hasFocus);
        titleView.setSelected(hasFocus);
    }

    /**
     * Forwards the value to the inner item's setSelectName, not to its poster.
     */
    public void setCoverImage(String coverImage) {
        videoItemView.setSelectName(coverImage);
    }

    /**
     * Forwards the value to the inner item's setPoster.
     */
    public void setSubtitle(String subtitle) {
        videoItemView.setPoster(subtitle);
    }

    public void setBadge(String badge) {
        // Concatenating with an empty string turns a null badge into the text "null" instead of
        // passing null on.
        videoItemView.setScore(badge + "");
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setTitle(String title) {
        videoItemView.setName(title);
    }

    /**
     * Sets the root width to 252 only when true; false leaves any width set earlier unchanged.
     */
    public void setWideLayout(boolean needsUpdateUI) {
        if (needsUpdateUI) {
            rootLayout.setGonWidth(252);
        }
    }
}
