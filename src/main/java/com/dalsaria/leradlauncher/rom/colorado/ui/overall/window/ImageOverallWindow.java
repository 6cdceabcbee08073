/*
 * Builds an overlay panel that shows a single image. The panel slides in from the right, stays for
 * five seconds and slides out again. Its constructors inflate the layout and configure the base
 * window the same way the text panels do. loadIcon returns this so OverallWindowManager can chain
 * it before queuing the panel.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ShadowAroundLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.ralrerix.launcher.home.R;

public class ImageOverallWindow extends OverallBaseWindow {
    /**
     * Longer than the 3000 ms of the text panels. It is used as the pause between slide-in and
     * slide-out.
     */
    private final int displayDuration = 5000;
    private ShadowAroundLayout shadowLayout;
    private CRelativeLayout rootLayout;

    private CImageView iconView;

    public ImageOverallWindow(Context context) {
        super(context);
        init();
    }

    private void init() {
        View contentView = inflate(getContext(), R.layout.window_overall_img, this);
        shadowLayout = contentView.findViewById(R.id.window_overall_img_root_sal);
        iconView = contentView.findViewById(R.id.window_overall_img_icon_iv);
        rootLayout = contentView.findViewById(R.id.window_overall_img_root_rl);
        RoundedClipHelper.applyRoundedClip(rootLayout);

        setRootView(contentView);
        setAnimationView(shadowLayout);
        setDelay(displayDuration);
        // These are the same bounds as MessageOverallWindow. With a screen 1920 wide and no
        // scaling, a right slide starts 1920 - 1320 = 600 px to the right of the panel's laid-out
        // place.
        setBounds(1320, 60, 560, 160);
        setAnimatorType(OverallWindowAnimatorType.right);
    }

    /**
     * The image is loaded into the icon view through ImageLoader, and the call returns this.
     */
    public ImageOverallWindow loadIcon(String url) {
        ImageLoader.loadImage(url, iconView);
        return this;
    }

    public ImageOverallWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageOverallWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
}
