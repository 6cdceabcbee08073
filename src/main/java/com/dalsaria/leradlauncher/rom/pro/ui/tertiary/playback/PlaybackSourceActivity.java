/*
 * Translucent, routed activity that only hosts the playback source dialog and finishes once that
 * dialog is dismissed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourceDialog;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

/**
 * The route declares integer params id and enterType, which the dialog later reads from this
 * activity's intent.
 */
@c_2(uri = "dbl://playbacksousrce?", params = {@b_2(name = "id", type = Integer.class),
        @b_2(name = "enterType", type = Integer.class)})
public class PlaybackSourceActivity extends BaseActivity {

    // The dialog sets up its list layout at once, in readIntent.
    public static final int ENTER_TYPE_NORMAL = 1;    //普通的进入方式
    // The dialog first tries to launch the first source directly and shows the list only if that
    // source's app is not in an installed state.
    public static final int ENTER_TYPE_PLAYBACK = 2;  //含播放功能的进入方式

    void initView() {
        // Dismissing the dialog finishes this activity, including the dialog's own dismiss on an
        // empty result or after a direct launch.
        PlaybackSourceDialog.showDialog(this)
                .setup()
                .setOnDismissListener(dialogInterface -> this.finish());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTranslucentWindow(true);
        super.onCreate(savedInstanceState);
        initView();
    }
}
