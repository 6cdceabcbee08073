/*
 * Callback that receives an InstallResult carrying the outcome of an operation.
 */
package com.dalsaria.carpo.installer;

import com.dalsaria.carpo.result.InstallResult;

/**
 * desc : 安装结果回掉
 */
public interface ResultCallback {

    void onResult(InstallResult result);

}
