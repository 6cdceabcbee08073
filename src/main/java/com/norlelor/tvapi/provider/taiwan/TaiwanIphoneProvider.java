/*
 * Taiwan counterpart of IphoneProvider, with the same channelId but different platformId and
 * appKey strings.
 */
package com.norlelor.tvapi.provider.taiwan;

import com.norlelor.tvapi.provider.BaseProvider;

public final class TaiwanIphoneProvider extends BaseProvider {
  public TaiwanIphoneProvider() {
    platformId = "02032001010010000000";
    appKey = "02032001010010000000";
    channelId = "20";
  }
}
