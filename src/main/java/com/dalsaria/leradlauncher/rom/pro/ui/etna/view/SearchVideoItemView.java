package com.dalsaria.leradlauncher.rom.pro.ui.etna.view;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaVideoItem;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;

/**
 * Search result tile wrapping a video item. A video result carries only its poster, so binding
 * clears the reused poster and the lazy load shows the new one.
 */
public class SearchVideoItemView extends XRelativeLayout {

    public VideoItemView videoView;

    public SearchVideoItemView(Context context) {
        super(context);
        videoView = new VideoItemView(context);
        addView(videoView);
    }

    public void bindUnfocused(TSearchEtnaVideoItem item, int index) {
        videoView.clearPoster();
    }

    public void bindFocused(TSearchEtnaVideoItem item, int index) {
        videoView.loadPoster(item.getPic());
    }
}
