/*
 * Sets platformId, appId, appKey and channelId from fixed strings, and takes secretKey from the
 * shared VrsConstants.SECRET_KEY constant.
 */
package com.norlelor.tvapi.provider.taiwan;

import com.norlelor.tvapi.provider.BaseProvider;
import com.norlelor.tvapi.vrs.core.VrsConstants;

public final class TaiwanProvider extends BaseProvider {
  public TaiwanProvider() {
    platformId = "04022001010010000000";
    appId = "YOUR_TAIWAN_APP_ID";
    appKey = "YOUR_TAIWAN_APP_KEY";
    secretKey = VrsConstants.SECRET_KEY;
    channelId = "18";
  }
}
