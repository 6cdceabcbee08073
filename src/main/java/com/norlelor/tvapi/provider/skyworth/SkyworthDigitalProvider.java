/*
 * Fills platformId, appKey and channelId with fixed strings, using one shared string for appKey
 * and platformId.
 */
package com.norlelor.tvapi.provider.skyworth;

import com.norlelor.tvapi.provider.BaseProvider;

public final class SkyworthDigitalProvider extends BaseProvider {
  public SkyworthDigitalProvider() {
    appKey = "05025032191000000000";
    platformId = "05025032191000000000";
    channelId = "191";
  }
}
