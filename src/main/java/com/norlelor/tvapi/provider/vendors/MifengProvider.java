/*
 * Sets fixed identifiers in its constructor, using the same string for both platformId and appKey.
 */
package com.norlelor.tvapi.provider.vendors;

import com.norlelor.tvapi.provider.BaseProvider;

public final class MifengProvider extends BaseProvider {
  public MifengProvider() {
    platformId = "12025032221000000000";
    appKey = "12025032221000000000";
    channelId = "218";
  }
}
