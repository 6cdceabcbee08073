/*
 * Slide-in dialog that lists the playback sources for the id passed to its owner activity and
 * launches the one the user picks. showDialog calls show(), which runs onCreate; there the
 * presenter is injected and bound, and readIntent reads id and enterType. setup() then asks the
 * presenter for sources, which arrive in showPlaybackItems. In normal mode readIntent sets the
 * layout. In playback mode the layout is set only if the first source cannot be launched directly,
 * since otherwise that source is opened and the dialog closes. A row selection reaches onSelect,
 * which hands the item to presenter.playItem.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.SlideInDialog;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.PlaybackSourceActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.recycler.PlaybackItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.recycler.PlaybackItemRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.recycler.PlaybackItemViewHolder;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

import java.util.List;

import javax.inject.Inject;

public class PlaybackSourceDialog extends SlideInDialog implements PlaybackSourceContract.View2,
        PlaybackItemViewHolder.SelectListener {

    @Inject
    PlaybackSourcePresenter presenter;

    XVerticalRecyclerView recyclerView;
    PlaybackItemAdapter adapter;

    private int sourceId;
    /**
     * Value readIntent uses for an intent without an id extra, and compares against afterwards.
     */
    final int invalidId = -1000;

    private int enterType = PlaybackSourceActivity.ENTER_TYPE_NORMAL;   //默认为普通的模式

    public PlaybackSourceDialog(Context context) {
        super(context);
    }

    /**
     * The owner is set before show() because readIntent, which runs from onCreate during show(),
     * reads the intent through getOwnerActivity().
     */
    public static PlaybackSourceDialog showDialog(Activity activity) {
        PlaybackSourceDialog dialog = new PlaybackSourceDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.show();
        return dialog;
    }

    @Override
    public void showPlaybackItems(List<PlaybackItemComb> sources) {
        // On a null or empty list it shows a toast and dismisses, which also finishes the activity
        // when the dialog is hosted by PlaybackSourceActivity.
        if (CollectionHelper.isEmpty(sources)) {
            showToast("暂无播放源.");
            dismiss();
        } else {
            Log.d("PlaybackSourceDialog", "enterType:" + enterType + ":" + sources.size());
            // Playback mode checks only the first source: if its app status is INSTALLED_RUN or
            // INSTALLED_UPDATE, the dialog jumps straight to its config and closes without showing
            // a list.
            if (enterType == PlaybackSourceActivity.ENTER_TYPE_PLAYBACK) {
                PlaybackItemComb itemComb = sources.get(0);
                EmAppStatusType emAppStatusType = itemComb.getAppDownloadComb().getEmAppStatusType();
                if (emAppStatusType == EmAppStatusType.INSTALLED_RUN || emAppStatusType == EmAppStatusType.INSTALLED_UPDATE) {
                    JumpConfig jumpConfig = itemComb.getPlaybackItem().getJumpConfig();
                    JumpRouter.jumpByConfig(this.getContext(), jumpConfig);
                    dismiss();
                    return;
                }
                applyWindowLayout();
            }

            // Relies on applyWindowLayout having run, either in readIntent for normal mode or just
            // above for playback mode; until then adapter is null.
            adapter.setItems(sources);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates the list layout and wires the adapter. The type mapper returns one constant for
     * every item, and the factory is registered under that same constant, so every row is built by
     * PlaybackItemRecyclerAdapter with this dialog as its select listener.
     */
    void applyWindowLayout() {
        setContentView(R.layout.dialog_playbacksource);

        recyclerView = (XVerticalRecyclerView) findViewById(R.id.activity_playbacksource_content_vrv);
        adapter = new PlaybackItemAdapter();
        adapter.setTypeMapper(itemComb -> -214340);
        adapter.registerFactory(-214340, new PlaybackItemRecyclerAdapter(getContext(), adapter, this));
        // The recycler gets the adapter wrapped in LazyLoadAdapter, while items are set on the
        // inner adapter.
        recyclerView.setAdapter(LazyLoadAdapter.create(adapter));
        adapter.addAttachListener(recyclerView);
    }

    void loadSources() {
        presenter.loadSources(sourceId);
    }

    void readIntent() {
        // Missing extras fall back to invalidId and ENTER_TYPE_NORMAL.
        sourceId = getOwnerActivity().getIntent().getIntExtra("id", invalidId);
        enterType = getOwnerActivity().getIntent().getIntExtra("enterType", PlaybackSourceActivity.ENTER_TYPE_NORMAL);

        // An invalid id only shows a toast and returns before any layout is applied.
        if (sourceId == invalidId) {
            showToast("invlid id.");
            return;
        }

        //如果是两种方式来进入，则需要不同的加载方式
        if (enterType == PlaybackSourceActivity.ENTER_TYPE_NORMAL) {
            applyWindowLayout();
        }
    }

    /**
     * readIntent (in onCreate) runs before loadSources so that sourceId and enterType are set before any
     * results arrive.
     */
    public PlaybackSourceDialog setup() {
        loadSources();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // show() in showDialog triggers onCreate, so the presenter is injected and bound before
        // setup() calls loadSources, and the layout is set before show() fades it in.
        super.onCreate(savedInstanceState);
        createComponent().inject(this);
        presenter.bind(this);
        readIntent();
    }

    @Override
    public void onSelect(PlaybackItemComb itemComb) {
        // Null selections are ignored; otherwise the presenter decides between launching the
        // source's app and resolving its download.
        ClickHelper.ifNotNull(itemComb, i -> presenter.playItem(itemComb));
    }
}
