/*
 * A focus-grouped layout holding two clickable image cards, each inside a shadow layout with its
 * own background view. On focus change the matching background is marked selected and the card is
 * scaled; on click the listener, if set, gets the clicked card's view id. setImages loads the two
 * images, and clearImages recycles them through the image loader and then empties the bitmaps.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.twochild;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.ralrerix.launcher.home.R;

public class TwoChildModeView extends XRelativeLayout implements View.OnFocusChangeListener, View.OnClickListener {
    private ShadowLayout watchRecordView;
    private View recordBg;
    private XImageView watchRecordIv;

    private ShadowLayout settingModeView;
    private View modeBg;
    private XImageView settingModeIv;


    private OnItemClickListener listener;

    public TwoChildModeView(Context context) {
        super(context);
        initViews();
    }

    public TwoChildModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TwoChildModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * All three constructors call this, so the view is set up whichever one is used.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_two_child_mode, this);
        watchRecordView = findViewById(R.id.view_two_child_mode_watch_record_view);
        settingModeView = findViewById(R.id.view_two_child_mode_setting_mode_view);
        recordBg = findViewById(R.id.view_two_child_mode_record_bg);
        modeBg = findViewById(R.id.view_two_child_mode_mode_bg);

        watchRecordIv = findViewById(R.id.view_two_child_mode_watch_record_iv);
        settingModeIv = findViewById(R.id.view_two_child_mode_setting_mode_iv);

        watchRecordView.setOnFocusChangeListener(this);
        settingModeView.setOnFocusChangeListener(this);

        // Both shadows are selected up front, unlike the backgrounds, which follow focus.
        watchRecordView.setShadowSelected(true);
        settingModeView.setShadowSelected(true);

        ViewUtils.clearView(watchRecordIv);
        ViewUtils.clearView(settingModeIv);

        watchRecordView.setOnClickListener(this);
        settingModeView.setOnClickListener(this);
        setFocusGrouped(true);
    }

    public void clearImages() {
        ImageLoader.recycleView(watchRecordIv);
        ImageLoader.recycleView(settingModeIv);

        // Bitmaps are set to null after recycling, so neither view is left holding an image.
        settingModeIv.setImageBitmap(null);
        watchRecordIv.setImageBitmap(null);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Callers tell the two cards apart by this id.
            listener.onItemClick(v.getId());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == watchRecordView) {
            recordBg.setSelected(hasFocus);
        } else if (v == settingModeView) {
            modeBg.setSelected(hasFocus);
        }
        // Runs on both gaining and losing focus; passing the flag lets one call scale the card up
        // and back down.
        AnimPresets.FocusScaleAnimator.create().setScale(1.1329787f).animate(v, hasFocus);
    }

    public void setImages(String imgUrl1, String imgUrl2) {
        // The first URL always goes to the watch-record card and the second to the setting-mode
        // card.
        ImageLoader.loadImage(imgUrl1, watchRecordIv);
        ImageLoader.loadImage(imgUrl2, settingModeIv);
    }

    public interface OnItemClickListener {
        void onItemClick(int viewId);
    }
}
