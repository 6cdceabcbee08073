/*
 * Sets fixed identifiers, with appKey equal to platformId. It overrides getLoginType so partner
 * login always uses OPENID instead of BaseProvider's choice.
 */
package com.norlelor.tvapi.provider.tcl;

import com.norlelor.tvapi.provider.BaseProvider;
import com.norlelor.tvapi.type.PartnerLoginType;

public final class TclGlobalPlayProvider extends BaseProvider {
  public TclGlobalPlayProvider() {
    platformId = "04025032251000000000";
    appKey = "04025032251000000000";
    channelId = "230";
  }

  @Override
  public final PartnerLoginType getLoginType() {
    return PartnerLoginType.OPENID;
  }
}
