/*
 * Deprecated callback contract for a preparation step and for delivering an activity result.
 */
package com.dalsaria.carpo.paulwalker;

import android.content.Intent;

@Deprecated
public interface ActivityResultListener {
    void onPrepare();

    /**
     * ActivityResult回调
     */
    void onActivityResult(final int requestCode, final int resultCode, final Intent data);
}
