/*
 * Sets fixed identifiers, with appKey equal to platformId. It also overrides getLoginType so
 * partner login always uses OPENID, whatever BaseProvider chooses.
 */
package com.norlelor.tvapi.provider.holatek;

import com.norlelor.tvapi.provider.BaseProvider;
import com.norlelor.tvapi.type.PartnerLoginType;

public final class HolatekVipProvider extends BaseProvider {
  public HolatekVipProvider() {
    channelId = "151";
    platformId = "04022002111000000000";
    appKey = "04022002111000000000";
  }

  @Override
  public final PartnerLoginType getLoginType() {
    return PartnerLoginType.OPENID;
  }
}
