package com.dalsaria.alps.device.base;

/**
 * Common base for device tasks; subclasses supply execute2() from Task.
 */
public abstract class BaseDeviceTask implements Task {
}
