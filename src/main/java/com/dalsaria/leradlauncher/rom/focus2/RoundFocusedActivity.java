/*
 * Shows a layout with two ShadowLayout views and gives both the same focus reaction: gaining focus
 * calls AnimUtils.animateScaleUniform with 1.3, and losing it calls AnimUtils.animateScaleXFlip
 * with 1.3.
 */
package com.dalsaria.leradlauncher.rom.focus2;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.ralrerix.launcher.home.R;

public class RoundFocusedActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_round_focused_activity);

        ShadowLayout search=(ShadowLayout) findViewById(R.id.activity_round_focused_search_sl_2);
        // Only this view starts shadow-selected; the other one gets just the focus listener below.
        search.setShadowSelected(true);
        search.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                AnimUtils.animateScaleXFlip(v, 1.3f);
            } else {
                AnimUtils.animateScaleUniform(v, 1.3f);
            }
        });

        // Same handler as above, so a change to the focus animation has to be made in both
        // lambdas.
        ShadowLayout search1=(ShadowLayout) findViewById(R.id.activity_round_focused_search_sl);
        search1.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                AnimUtils.animateScaleXFlip(v, 1.3f);
            } else {
                AnimUtils.animateScaleUniform(v, 1.3f);
            }
        });
    }
}
