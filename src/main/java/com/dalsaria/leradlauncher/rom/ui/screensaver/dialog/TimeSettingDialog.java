/*
 * Full-screen dialog that offers seven screensaver delay choices. A nested builder holds two
 * callbacks. build creates the dialog and links the builder to it, and onCreate makes the dialog
 * the click handler of every option. A click on the zero option calls zeroCallback. The other
 * options turn their view tag into a Long and pass it to timeCallback. The dialog closes after any
 * click.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalsaria.leradlauncher.rom.ui.wifi.view.FitSettingItemFrameView;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.func.Consumer2;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

public class TimeSettingDialog extends Dialog implements Consumer2<View> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_screensaver_time_setting);
        Window window = getWindow();
        if (window != null) {
            // The dialog fills the screen both ways.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The seven options are found by id in the layout. The cast assumes each id is a
        // FitSettingItemFrameView.
        List<FitSettingItemFrameView> list = new ArrayList<>();
        list.add((FitSettingItemFrameView) findViewById(R.id.screensaver_0_minutes));
        list.add((FitSettingItemFrameView) findViewById(R.id.screensaver_1_minutes));
        list.add((FitSettingItemFrameView) findViewById(R.id.screensaver_5_minutes));
        list.add((FitSettingItemFrameView) findViewById(R.id.screensaver_10_minutes));
        list.add((FitSettingItemFrameView) findViewById(R.id.screensaver_15_minutes));
        list.add((FitSettingItemFrameView) findViewById(R.id.screensaver_20_minutes));
        list.add((FitSettingItemFrameView) findViewById(R.id.screensaver_30_minutes));
        for (FitSettingItemFrameView itemView : list) {
            // The dialog itself is the click listener, so every option click reaches accept.
            itemView.bindConfig(
                    new FitSettingItemFrameView.SettingItemConfig()
                            .setClickListener(this)
            );
        }
    }

    /**
     * Private, so instances come only from TimeSettingDialogBuilder.build, which also links the
     * builder.
     */
    private TimeSettingDialog(Context context) {
        super(context, R.style.DialogBase);
    }

    /**
     * Both callbacks are optional. When one is unset, its option only closes the dialog.
     */
    public static class TimeSettingDialogBuilder {
        private Consumer2<Long> timeCallback;
        private Callback2 zeroCallback;

        public TimeSettingDialogBuilder setTimeCallback(Consumer2<Long> timeCallback) {
            this.timeCallback = timeCallback;
            return this;
        }

        public TimeSettingDialogBuilder setZeroCallback(Callback2 zeroCallback) {
            this.zeroCallback = zeroCallback;
            return this;
        }

        public TimeSettingDialog build(Context context) {
            TimeSettingDialog dialog = new TimeSettingDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }
    }

    /**
     * Null until build calls setBuilder. accept checks it before each use.
     */
    private TimeSettingDialogBuilder builder;

    private void setBuilder(@NonNull TimeSettingDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(View o) {
        switch (o.getId()) {
            // The zero option never reaches timeCallback. It uses its own callback instead of
            // passing a value of 0.
            case R.id.screensaver_0_minutes:
                if (builder != null && builder.zeroCallback != null) {
                    builder.zeroCallback.call();
                }
                break;
            case R.id.screensaver_1_minutes:
            case R.id.screensaver_5_minutes:
            case R.id.screensaver_10_minutes:
            case R.id.screensaver_15_minutes:
            case R.id.screensaver_20_minutes:
            case R.id.screensaver_30_minutes:
                if (builder != null && builder.timeCallback != null) {
                    try {
                        // The delay comes from the clicked view's tag, read as a String and parsed
                        // as a Long. A tag that is not a String, or not a number, throws. The
                        // exception is caught, so the callback is skipped and the dialog still
                        // closes.
                        builder.timeCallback.accept(Long.valueOf((String) o.getTag()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        // Runs for every click, including ids outside the switch, so one choice always ends the
        // dialog.
        dismiss();
    }
}
