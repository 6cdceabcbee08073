/*
 * Shows a horizontal video card made of a cover image, a time label and a description. setData
 * fills the two labels and setCoverUrl loads the cover. This view listens to its own focus
 * changes, and the only effect is a change in the description's text colour. Unlike other item
 * views here, init does not make the view focusable or select its shadow.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;

/**
 * 影视-横划视频
 */
public class FilmHorizontalVideoView extends ShadowLayout implements PalaemonFocusListener {

    private CImageView coverImage;
    private GTextView timeText;
    private GTextView describeText;

    public FilmHorizontalVideoView(Context context) {
        super(context);
        init();
    }

    public FilmHorizontalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilmHorizontalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.item_view_film_horizontal_video, this);
        coverImage = (CImageView) findViewById(R.id.view_film_horizontal_video_iv);

        timeText = ( GTextView ) findViewById(R.id.view_film_horizontal_video_time_tv);
        describeText = ( GTextView ) findViewById(R.id.view_film_horizontal_video_describe_tv);
        setOnPalaemonFocusListener(this);
    }

    /**
     * If time is empty, the label is made INVISIBLE rather than GONE, so it keeps its space and
     * the description does not shift. A non-empty time makes the label visible again.
     */
    public void setData(@NonNull String time, @NonNull String describe) {
        if (TextFormatUtil.isEmpty(time)) {
            timeText.setVisibility(INVISIBLE);
        } else {
            timeText.setVisibility(VISIBLE);
            timeText.setText(time);
        }
        describeText.setText(describe);
    }

    public void setCoverUrl(@NonNull String url) {
        ImageLoader.loadImage(url, coverImage);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Picks the darker FF333333 colour resource when focused and FF4D4D4D otherwise, looked up
        // again on every focus change.
        int color = ResourceUtil.getColor(getContext(), hasFocus ? R.color.FF333333 : R.color.FF4D4D4D);
        describeText.setTextColor(color);
    }
}
