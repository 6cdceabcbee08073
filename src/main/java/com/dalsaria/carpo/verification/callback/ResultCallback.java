/*
 * Receives notice that a verification has started, and then its finished result.
 */
package com.dalsaria.carpo.verification.callback;

import com.dalsaria.carpo.verification.VerificationBean;

public interface ResultCallback {
    void onStart();

    void onResult(VerificationBean result);
}
