/*
 * View that applies rounded clipping through RoundedClipHelper and uses the drawable named by the
 * current theme's theme_app_item_bg attribute as its background. Only the one- and two-argument
 * constructors do this; the three-argument one leaves the base DBView look.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class CFocusedBgView extends com.dalsaria.palaemon.view.DBView {
    public CFocusedBgView(Context context) {
        super(context);

        setupBackground();
    }

    public CFocusedBgView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupBackground();
    }

    public CFocusedBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void setupBackground() {
        RoundedClipHelper.applyRoundedClip(this);

        setBackgroundResource(
                ResourceUtil.resolveAttrResourceId(
                        getContext(), R.attr.theme_app_item_bg
                )
        );
    }
}
