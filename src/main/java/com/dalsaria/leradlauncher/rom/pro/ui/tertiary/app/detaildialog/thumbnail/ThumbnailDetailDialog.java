/*
 * A full-screen viewer that pages through an app's screenshots in an endless horizontal list with
 * a position indicator. create() shows the dialog, which runs onCreate to inflate the layout,
 * attach an empty ThumbnailAdapter and focus the list. setThumbnails then supplies the screenshot
 * URLs and the one to start on.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.thumbnail;

import android.content.Context;
import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAnimationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog.thumbnail.adapter.ThumbnailAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.KeyScrollRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.NavigateableHorRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.NavigatiorView;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class ThumbnailDetailDialog extends BaseAnimationDialog implements KeyScrollRecyclerView.ScrollListener {

    NavigateableHorRecyclerView thumbnailList;

    NavigatiorView navigator;

    ThumbnailAdapter adapter;

    public ThumbnailDetailDialog(Context context) {
        super(context);
        setHookDisabled(true);
    }

    private void applyWindowLayout() {
        thumbnailList = findViewById(R.id.dialog_app_thumbnail_detail_content_vp);
        thumbnailList.setScrollListener(this);
        navigator = findViewById(R.id.dialog_app_thumbnail_detail_navigatior_nv);

        adapter = new ThumbnailAdapter();
        thumbnailList.setAdapter(adapter);
        thumbnailList.requestFocus();
    }

    public static ThumbnailDetailDialog create(Context context){
        ThumbnailDetailDialog dialog = new ThumbnailDetailDialog(context);
        dialog.show();
        return dialog;
    }

    @Override
    public void onScrollIdle() {
    }

    @Override
    public void onPositionChanged(int newPosition, int oldPosition) {
    }

    /**
     * The adapter reports Integer.MAX_VALUE items and maps each position modulo the list size.
     * Starting far from zero lets the user scroll backward as well as forward. With 5 screenshots
     * and position 2, the selected position is 50002, which the adapter maps to 50002 % 5 = 2. An
     * empty or null list gives size 0, which leaves the position unchanged.
     */
    public ThumbnailDetailDialog setThumbnails(int position, List<String> screenshots){
        adapter.setItems(screenshots);
        adapter.notifyDataSetChanged();
        int size = CollectionHelper.isEmpty(screenshots) ? 0 : screenshots.size();
        thumbnailList.bindNavigator(navigator, size);
        thumbnailList.setSelectedPosition(position + size * 10000);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_thumbnail_detail);
        applyWindowLayout();
        setMaskView(rootLayout);
    }

}
