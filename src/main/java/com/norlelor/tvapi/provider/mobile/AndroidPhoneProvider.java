/*
 * Default phone provider, returned by ProviderFactory unless the configured platform is TAIWAN;
 * appKey equals platformId.
 */
package com.norlelor.tvapi.provider.mobile;

import com.norlelor.tvapi.provider.BaseProvider;

public final class AndroidPhoneProvider extends BaseProvider {
  public AndroidPhoneProvider() {
    platformId = "02022001010000000000";
    appKey = "02022001010000000000";
    channelId = "21";
  }
}
