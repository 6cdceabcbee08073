/*
 * Builds the slide transitions for the browse title group on API 19. Both slide along the top edge
 * and differ only in their interpolator.
 */
package com.dalsaria.leanback.component.transition;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.animation.AnimationUtils;

import com.dalsaria.leanback.component.R;

@RequiresApi(19)
class LeanbackTransitionHelperKitKat {
    public static Object loadTitleInTransition(Context context) {
        SlideKitkat fadeAndScaleIn = new SlideKitkat();
        fadeAndScaleIn.setSlideEdge(Gravity.TOP);
        // The entering slide uses the platform decelerate interpolator.
        fadeAndScaleIn.setInterpolator(AnimationUtils.loadInterpolator(context,
                android.R.anim.decelerate_interpolator));
        // Only the view with id browse_title_group is animated.
        fadeAndScaleIn.addTarget(R.id.browse_title_group);
        return fadeAndScaleIn;
    }

    public static Object loadTitleOutTransition(Context context) {
        SlideKitkat fadeAndScaleOut = new SlideKitkat();
        fadeAndScaleOut.setSlideEdge(Gravity.TOP);
        // The leaving slide uses the library's lb_decelerator_4 curve.
        fadeAndScaleOut.setInterpolator(AnimationUtils.loadInterpolator(context,
                R.anim.lb_decelerator_4));
        fadeAndScaleOut.addTarget(R.id.browse_title_group);
        return fadeAndScaleOut;
    }


}
