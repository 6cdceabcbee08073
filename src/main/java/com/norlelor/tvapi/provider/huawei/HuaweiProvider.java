/*
 * Sets only platformId and appKey, to different strings; channelId keeps whatever BaseProvider
 * gives it.
 */
package com.norlelor.tvapi.provider.huawei;

import com.norlelor.tvapi.provider.BaseProvider;

public final class HuaweiProvider extends BaseProvider {
  public HuaweiProvider() {
    platformId = "04022002021000000000";
    appKey = "YOUR_HUAWEI_APP_KEY";
  }
}
