/*
 * Sets fixed appKey, platformId and channelId values, with the first two holding the same string.
 */
package com.norlelor.tvapi.provider.vendors;

import com.norlelor.tvapi.provider.BaseProvider;

public final class FoxconnProvider extends BaseProvider {
  public FoxconnProvider() {
    appKey = "04025032141000000000";
    platformId = "04025032141000000000";
    channelId = "189";
  }
}
