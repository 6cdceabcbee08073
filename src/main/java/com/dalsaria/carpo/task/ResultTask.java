/*
 * Contract for a synchronous check that returns its verification result.
 */
package com.dalsaria.carpo.task;

import com.dalsaria.carpo.verification.VerificationBean;

public interface ResultTask {
    VerificationBean run();
}
