/*
 * Request to refresh a page, carrying a notify flag and a retry counter that callers advance and
 * test with canRetry.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.event.refresh;

import java.io.Serializable;

public class BaseRefreshPageEvent implements Serializable {
    private boolean notifyNoSense;

    public BaseRefreshPageEvent(boolean notifyNoSense) {
        this.notifyNoSense = notifyNoSense;
    }

    public BaseRefreshPageEvent() {
    }

    private int retryCount;

    public void setNotifyNoSense(boolean notifyNoSense) {
        this.notifyNoSense = notifyNoSense;
    }

    public boolean getNotifyNoSense() {
        return notifyNoSense;
    }

    /**
     * True while the count is 10 or less; nothing here increments it, so callers must advance it
     * with setRetryCount.
     */
    public boolean canRetry() {
        return retryCount <= 10;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
