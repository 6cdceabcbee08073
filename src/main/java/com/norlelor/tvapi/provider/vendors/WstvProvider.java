/*
 * Assigns fixed platformId, appKey and channelId strings in its constructor, with appKey matching
 * platformId exactly.
 */
package com.norlelor.tvapi.provider.vendors;

import com.norlelor.tvapi.provider.BaseProvider;

public final class WstvProvider extends BaseProvider {
    public WstvProvider() {
        platformId = "12025032201000000000";
        appKey = "12025032201000000000";
        channelId = "192";
    }
}
