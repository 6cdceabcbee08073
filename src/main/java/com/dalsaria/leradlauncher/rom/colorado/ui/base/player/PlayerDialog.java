/*
 * Shows a video in a dialog. onCreate inflates a PlayVideoView and makes this dialog its playback
 * listener, and the dialog passes start, completion and detach events on to an optional outer
 * listener. Closing takes two steps: dismiss only fades the video view out, and the real Dialog
 * dismissal happens in onDetached once that view leaves its parent.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.player;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.hqplayer.HqPlayerConfig;
import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.video.view.PlayVideoView;
import com.ralrerix.launcher.home.R;

public class PlayerDialog extends BaseDialog
        implements PlayVideoView.PlaybackListener {
    public static final String TAG = PlayerDialog.class.getSimpleName();

    private PlayVideoView videoView;
    private PlayVideoView.PlaybackListener playbackListener;
    private boolean dismissOnComplete;

    public PlayerDialog(Context context) {
        super(context);
    }

    private void applyWindowLayout() {
        videoView = findViewById(R.id.activity_play_video_pvv);

        // Sets the player type list on the shared HqPlayerConfig instance to EXO_PLAYER alone
        // before any play call reaches the view.
        HqPlayerConfig
                .getInstance()
                .setPlayerTypes(new HqPlayerType[]{HqPlayerType.EXO_PLAYER})
        ;
        videoView.setListener(this);
    }

    @Override
    public void onCompleted() {
        // Runs before forwarding, so the outer listener hears of completion while the fade-out is
        // already under way.
        if (dismissOnComplete) dismiss();

        if (playbackListener != null) playbackListener.onCompleted();
    }

    @Override
    public void onDetached() {
        // Calls super.dismiss directly, because the overridden dismiss would start another fade on
        // a view that has already been removed.
        super.dismiss();

        if (playbackListener != null) playbackListener.onDetached();
    }

    @Override
    public void onStarted() {
        if (playbackListener != null) playbackListener.onStarted();
    }

    public void setPlaybackListener(PlayVideoView.PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    @Override
    public void dismiss() {
        // videoView stays null until onCreate has run, which is before the first show; in that
        // case the dialog closes at once.
        if (videoView != null) {
            videoView.fadeOutAndRemove();
        } else {
            super.dismiss();
        }
    }

    public void play(String itemUrl) {
        // On the first call, show triggers onCreate, which assigns videoView; a null URL therefore
        // still opens the dialog but plays nothing.
        if (!isShowing()) show();
        if (itemUrl == null) return;

        videoView.play(itemUrl);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHookDisabled(true);

        setContentView(R.layout.activity_play_video);
        applyWindowLayout();
    }

    @Override
    public void show() {
        super.show();
    }

    public void setDismissOnComplete(boolean dismissOnComplete) {
        this.dismissOnComplete = dismissOnComplete;
    }
}
