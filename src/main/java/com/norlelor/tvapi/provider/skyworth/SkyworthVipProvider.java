/*
 * Assigns fixed identifier strings in its constructor, with appKey and platformId set to the same
 * value.
 */
package com.norlelor.tvapi.provider.skyworth;

import com.norlelor.tvapi.provider.BaseProvider;

public final class SkyworthVipProvider extends BaseProvider {
  public SkyworthVipProvider() {
    appKey = "04022002061000000000";
    platformId = "04022002061000000000";
    channelId = "130";
  }
}
