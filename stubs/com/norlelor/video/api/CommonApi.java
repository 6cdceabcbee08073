// Stand-in for the partner video SDK's CommonApi (com.norlelor.video.api, absent).
package com.norlelor.video.api;

public final class CommonApi implements ICommonApi {
    private static final CommonApi INSTANCE = new CommonApi();

    public static ICommonApi getInstance() {
        return INSTANCE;
    }
}
