/*
 * A wide focusable sports card, sized 534 by 376, with a poster, a coloured tag and a label view.
 * init, run by every constructor, inflates the layout, registers the card as its own focus and
 * click listener, and limits the label's text width to the card width. Unlike the six-item card,
 * focus scales the whole view by 1.1329787, so 534 grows to about 605. Focus also enables the
 * label's marquee, and focus and click events go on to the external listeners when they are set.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.itemview.GTagTextView;
import com.dalsaria.leradlauncher.rom.itemview.func.FSportItemLabelView;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.view.DBImageView;
import com.ralrerix.launcher.home.R;

public class SportThreeItemView extends ShadowLayout implements PalaemonFocusListener, View.OnClickListener {


    private DBImageView posterView;
    private GTagTextView tagView;
    private FSportItemLabelView labelView;
    private CFocusedBgView bgView;
    private SportThreeItemFocusListener focusListener;
    private SportThreeItemClickListener clickListener6;


    public SportThreeItemView(Context context) {
        super(context);
        init();
    }
    /**
     * Resets only the tag, clearing its text and hiding it; the poster is cleared separately
     * through clearPoster.
     */
    public void initLayout() {
        tagView.setText("");
        ViewUtils.makeGone(tagView);
    }

    public void clearPoster() {
        posterView.setImageDrawable(null);
    }

    public void setClickListener(SportThreeItemClickListener clickListener) {
        clickListener6 = clickListener;
    }

    public SportThreeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SportThreeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * The size is set before inflation, and the child views are looked up only after the layout is
     * in place.
     */
    public void init() {
        setGonSize(534, 376);
        LayoutInflater.from(getContext()).inflate(R.layout.base_view_sport_recommend_three_item, this);

        setClipChildren(false);
        setClipToPadding(false);
        setFocusable(true);
        setShadowSelected(true);

        setOnPalaemonFocusListener(this);
        setOnClickListener(this);
        bgView = findViewById(R.id.base_view_sport_recommend_three_item_img_bg_view);
        posterView = findViewById(R.id.base_view_sport_recommend_three_item_img);
        tagView = findViewById(R.id.base_view_sport_recommend_three_item_tag_tv);

        labelView = findViewById(R.id.base_view_sport_recommend_three_item_label);
        // The label's text width is capped at 534, the same width as the card.
        labelView.setMaxDescWidth(534);

        RoundedClipHelper.applyRoundedClip(posterView);
        RoundedClipHelper.applyRoundedClip(tagView);
    }

    public void setPoster(String poster) {
        ImageLoader.loadImage(poster, posterView);
    }

    /**
     * Passes the resource id and text straight to the label view.
     */
    public void setLabel(Integer resId, String text) {
        labelView.setLabel(resId, text);
    }

    /**
     * Only the text and the background colour change here; the tag's visibility is left as it is.
     */
    public void setTag(String tag, int color) {
        tagView.setText(tag);
        tagView.setBackgroundColor(color);
    }


    /**
     * Forwards the clicked view to the click listener only when one is set.
     */
    @Override
    public void onClick(View v) {
        if (null != clickListener6) {
            clickListener6.onItemClick(v);
        }
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Scales the whole card rather than single children, so poster, tag and label grow
        // together.
        AnimPresets.FocusScaleAnimator.create().setScale(1.1329787f).animate(this, hasFocus);
        bgView.setSelected(hasFocus);
        // The label marquee runs only while the card has focus.
        labelView.setMarqueeEnabled(hasFocus);
        updateShadowFocus(hasFocus);
        if (null != focusListener) {
            focusListener.onFocusChanged(view, hasFocus);
        }

    }

    public void setFocusListener(SportThreeItemFocusListener focusListener) {
        this.focusListener = focusListener;
    }


    public interface SportThreeItemFocusListener {

        void onFocusChanged(View view, boolean hasFocus);
    }

    public interface SportThreeItemClickListener {

        void onItemClick(View view);
    }
}
