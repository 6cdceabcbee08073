/*
 * Sets platformId and appKey to one string but no channelId, leaving BaseProvider's value.
 */
package com.norlelor.tvapi.provider.vr;

import com.norlelor.tvapi.provider.BaseProvider;

public final class VrGameProvider extends BaseProvider {
  public VrGameProvider() {
    platformId = "09023501010000000000";
    appKey = "09023501010000000000";
  }
}
