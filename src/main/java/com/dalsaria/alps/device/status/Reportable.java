/*
 * Declares no methods; DeviceStatusTask implements it alongside BaseDeviceTask.
 */
package com.dalsaria.alps.device.status;

public interface Reportable {
}
