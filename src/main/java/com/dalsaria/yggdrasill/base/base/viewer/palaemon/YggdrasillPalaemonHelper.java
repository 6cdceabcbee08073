/*
 * Holds three shared focus-frame background descriptions that the focus paint view can switch
 * between; each pairs a draw type with a drawable and a fixed set of numeric measurements. The
 * private constructor leaves the class with no instances.
 */
package com.dalsaria.yggdrasill.base.base.viewer.palaemon;

import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;
import com.dalsaria.palaemon.entity.FocusedBgResource;
import com.dalsaria.yggdrasill.base.R;

public final class YggdrasillPalaemonHelper {

    /**
     * Default frame, set on the paint view when the delegate is built; it is the only description
     * here that uses the eight draw type.
     */
    public static final FocusedBgResource FOCUSED_RECT = new FocusedBgResource(
            PalaemonFocusPaintViewDelegate.DrawType.eight,
            R.drawable.yggdrasill_base_bg_mix_focus,//bitmap
            64, 192, 192, 42, 42, 42, 42
    );

    public static final FocusedBgResource FOCUSED_ROUND = new FocusedBgResource(
            PalaemonFocusPaintViewDelegate.DrawType.four,
            R.drawable.yggdrasill_base_half_round_focus,//bitmap
            88, 506, 180, 39, 40, 39, 40
    );

    public static final FocusedBgResource FOCUSED_ROUND_HEIGHT_EIGHTY = new FocusedBgResource(
            PalaemonFocusPaintViewDelegate.DrawType.four,
            R.drawable.yggdrasill_base_half_round_eighty_focus,//bitmap
            70, 282, 132, 25, 25, 25, 25
    );

    private YggdrasillPalaemonHelper() {
    }
}
