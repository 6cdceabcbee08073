/*
 * Called by InstallManager.install with the task once its installer has been started.
 */
package com.dalsaria.carpo.installer;

import com.dalsaria.carpo.paulwalker.bean.BaseTaskBean;

public interface TaskCallback {

    void onFinished(BaseTaskBean task);

}
