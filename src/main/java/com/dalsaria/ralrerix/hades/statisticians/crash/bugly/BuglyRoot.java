/*
 * Serializable value holder for the four Bugly settings that BuglyCrashInitializer reads: channel,
 * device id, product id and user id. Each field stays null until its setter is called.
 */
package com.dalsaria.ralrerix.hades.statisticians.crash.bugly;

import java.io.Serializable;

public class BuglyRoot implements Serializable {
    private String channel;
    private String deviceId;
    private String productId;
    private String userId;

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProductId() {
        return productId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Only the channel is printed, so the other identifiers stay out of log output.
     */
    @Override
    public String toString() {
        return "BuglyRoot{" +
                "channel='" + channel + '\'' +
                '}';
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
