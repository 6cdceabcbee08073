/*
 * Sets fixed identifiers, with appKey equal to platformId; its channelId matches
 * VrAndroidPhoneProvider's.
 */
package com.norlelor.tvapi.provider.vr;

import com.norlelor.tvapi.provider.BaseProvider;

public final class VrAllInOneProvider extends BaseProvider {
  public VrAllInOneProvider() {
    platformId = "08023501010000000000";
    appKey = "08023501010000000000";
    channelId = "176";
  }
}
