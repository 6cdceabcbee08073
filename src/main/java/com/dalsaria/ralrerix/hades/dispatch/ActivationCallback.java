package com.dalsaria.ralrerix.hades.dispatch;

/**
 * Handed on only through TYPE_CUSTOM dispatch; single and pair events always pass null.
 */
public interface ActivationCallback {

    /**
     * 激活结果回调.
     * @param result 激活结果
     */
    void onResult(boolean result);

}
