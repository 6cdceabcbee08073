/*
 * Stores and reads a device time and a service time as longs under two fixed keys, using the
 * ApiCache helpers; an unset value reads as 0.
 */
package com.norlelor.tvapi.tv3.cache;

public class TimeDataCache extends ApiCache {
	private static final String KEY_DEVICE_TIME = "device_time";
	private static final String KEY_SERVICE_TIME = "service_time";
	
	public long getDeviceTime() {
		return getLong(KEY_DEVICE_TIME);
	}

	public long getServiceTime() {
		return getLong(KEY_SERVICE_TIME);
	}
	
	public void putDeviceTime(long time) {
		putLong(KEY_DEVICE_TIME, time);
	}
	
	public void putServiceTime(long time) {
		putLong(KEY_SERVICE_TIME, time);
	}
}
