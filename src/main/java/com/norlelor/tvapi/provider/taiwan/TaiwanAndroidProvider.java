/*
 * Returned by ProviderFactory for phone requests when the configured platform is TAIWAN. It shares
 * its channelId with AndroidPhoneProvider.
 */
package com.norlelor.tvapi.provider.taiwan;

import com.norlelor.tvapi.provider.BaseProvider;

public final class TaiwanAndroidProvider extends BaseProvider {
  public TaiwanAndroidProvider() {
    platformId = "02022001010010000000";
    appKey = "02022001010010000000";
    channelId = "21";
  }
}
