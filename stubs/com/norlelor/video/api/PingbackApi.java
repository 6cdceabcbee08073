// Stand-in for the partner video SDK's PingbackApi (com.norlelor.video.api, absent): sends nothing.
package com.norlelor.video.api;

public final class PingbackApi implements IPingbackApi {
    private static final PingbackApi INSTANCE = new PingbackApi();

    public static IPingbackApi getInstance() {
        return INSTANCE;
    }
}
