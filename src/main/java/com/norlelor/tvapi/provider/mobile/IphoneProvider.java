/*
 * Default provider for the other phone branch, used unless the configured platform is TAIWAN;
 * appKey equals platformId.
 */
package com.norlelor.tvapi.provider.mobile;

import com.norlelor.tvapi.provider.BaseProvider;

public final class IphoneProvider extends BaseProvider {
  public IphoneProvider() {
    platformId = "02032001010000000000";
    appKey = "02032001010000000000";
    channelId = "20";
  }
}
