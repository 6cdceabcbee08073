// Stand-in for the maker's absent palaemon leanback grid library: rounded outline clipping on API 21+.
package com.dalsaria.palaemon.leanback;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundedRectHelperApi21 {

    public static void setClipToRoundedOutline(View view, boolean clip, final int radius) {
        if (clip) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            });
        } else {
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        }
        view.setClipToOutline(clip);
    }
}
