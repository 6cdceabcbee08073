/*
 * Sets fixed identifiers, with appKey equal to platformId. It shares channelId "176" with
 * VrAllInOneProvider.
 */
package com.norlelor.tvapi.provider.vr;

import com.norlelor.tvapi.provider.BaseProvider;

public final class VrAndroidPhoneProvider extends BaseProvider {
  public VrAndroidPhoneProvider() {
    platformId = "02023501010000000000";
    appKey = "02023501010000000000";
    channelId = "176";
  }
}
