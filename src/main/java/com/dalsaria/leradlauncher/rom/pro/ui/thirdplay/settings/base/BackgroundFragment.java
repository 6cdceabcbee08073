/*
 * Gives every subclass view an app-color background after the base view setup, then hands the view
 * to setupContent.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public abstract class BackgroundFragment extends BaseFragment {

    @Override
    public void initView(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        v.setBackgroundColor(ResourceUtil.getAppColor(R.color._00000000));
        // Runs last, so subclass content setup sees the background already applied and the base
        // initView done.
        setupContent(v, savedInstanceState);
    }

    public abstract void setupContent(View v, final Bundle savedInstanceState);
}
