// Stand-in for the partner video SDK's HttpEngineFactory (com.norlelor.video.api.http, absent): keeps no engines.
package com.norlelor.video.api.http;

public final class HttpEngineFactory {
    private HttpEngineFactory() {
    }

    public static void newCommonEngine(String name, int threads) {
    }
}
