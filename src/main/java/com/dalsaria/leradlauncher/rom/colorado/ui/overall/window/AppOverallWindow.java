/*
 * Builds an overlay notification panel with an icon, a title and a subtitle. The panel slides in
 * from the right, stays for three seconds and slides back out. Each constructor ends in init,
 * which runs after the base class has set up its window manager and animator. init inflates the
 * layout into this view and configures the inherited root view, moving view, hold time, bounds and
 * direction. The setters return this so OverallWindowManager can chain them before queuing the
 * panel.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ShadowAroundLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.ralrerix.launcher.home.R;

public class AppOverallWindow extends OverallBaseWindow {
    /**
     * Milliseconds between the end of the slide-in and the start of the slide-out; it is handed to
     * setDelay.
     */
    private final int displayDuration = 3000;
    private ShadowAroundLayout shadowLayout;
    private CRelativeLayout rootLayout;
    private CTextView titleView;
    private CTextView subtitleView;
    private CImageView iconView;

    public AppOverallWindow(Context context) {
        super(context);
        init();
    }

    private void init() {
        View contentView = inflate(getContext(), R.layout.window_overall_app, this);
        shadowLayout = contentView.findViewById(R.id.window_overall_app_root_sal);
        rootLayout = contentView.findViewById(R.id.window_overall_app_root_rl);
        titleView = contentView.findViewById(R.id.window_overall_app_title_tv);
        subtitleView = contentView.findViewById(R.id.window_overall_app_subtitle_tv);
        iconView = contentView.findViewById(R.id.window_overall_app_icon_iv);
        RoundedClipHelper.applyRoundedClip(rootLayout);

        setRootView(contentView);
        // Only the shadow wrapper is translated, while the window itself stays full-screen at 0,0.
        setAnimationView(shadowLayout);
        setDelay(displayDuration);
        // These are design pixels that setBounds scales through ResourceUtil. The offsets only set
        // how far off-screen the slide starts, because the window layout params stay full-screen.
        setBounds(1492, 870, 388, 148);
        setAnimatorType(OverallWindowAnimatorType.right);
    }

    /**
     * The String overload loads through ImageLoader.loadImage and the int overload through
     * loadResource. Both return this for chaining.
     */
    public AppOverallWindow loadIcon(String url) {
        ImageLoader.loadImage(url, iconView);
        return this;
    }

    public AppOverallWindow setSubTitle(String str) {
        subtitleView.setText(str);
        return this;
    }

    public AppOverallWindow setTitle(String str) {
        titleView.setText(str);
        return this;
    }

    public AppOverallWindow loadIcon(int url) {
        ImageLoader.loadResource(url, iconView);
        return this;
    }

    public AppOverallWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppOverallWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
}
