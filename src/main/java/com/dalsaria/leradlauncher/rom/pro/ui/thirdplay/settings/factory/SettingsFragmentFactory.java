/*
 * Maps a numeric panel type to a new right-panel settings fragment and can attach arguments to it.
 * The one-argument overload delegates with null arguments, so both paths share the same switch. A
 * null type yields null instead of a fragment, and any number not listed falls back to a radio
 * panel.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.factory;

import android.os.Bundle;

import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.BaseFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.RightPanelFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream.BitStreamFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.radio.RadioFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.ratio.RatioFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection.SelectionFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail.SkipTailFragment;

public class SettingsFragmentFactory {
    /**
     * Returns null for a null type before delegating, so callers get the same result as the
     * two-argument form with no Bundle.
     */
    public static BaseFragment createFragment(Integer type) {
        if (type == null) {
            return null;
        }

        return createFragment(type, null);
    }

    /**
     * fragment创建逻辑.
     */
    public static BaseFragment createFragment(Integer type, Bundle args) {
        if (type == null) {
            return null;
        }

        RightPanelFragment baseFragment;
        switch (type) {
            case 1:
                baseFragment = new RadioFragment();
                break;
            case 1702:
                baseFragment = new SkipTailFragment();
                break;
            case 1701:
                baseFragment = new BitStreamFragment();
                break;
            case 1703:
                baseFragment = new RatioFragment();
                break;
            case 1704:
                baseFragment = new FunctionView();
                break;
            case 1705:
                baseFragment = new SelectionFragment();
                break;

            // Unrecognised types, for example 42, still produce a RadioFragment rather than null,
            // so only a null type returns null.
            default:
                baseFragment = new RadioFragment();
                break;
        }

        // A null Bundle leaves the fragment's arguments untouched instead of replacing them.
        if (args != null) {
            baseFragment.setArguments(args);
        }
        return baseFragment;
    }
}
