package com.dalsaria.alps.device.base;

/**
 * Common base for device tasks; subclasses supply execute() from Task.
 */
public abstract class BaseDeviceTask implements Task {

    /**
     * Stops the task's pending work. The base task keeps none, since execute() hands its work
     * straight to the executor, so there is nothing to stop here.
     */
    public void cancel() {
    }
}
