/*
 * Sets fixed identifiers, with appKey equal to platformId and channelId shared with
 * XiaomiGitvProvider. It overrides getLoginType to always return OPENID.
 */
package com.norlelor.tvapi.provider.xiaomi;

import com.norlelor.tvapi.provider.BaseProvider;
import com.norlelor.tvapi.type.PartnerLoginType;

public final class XiaomiCntvProvider extends BaseProvider {
  public XiaomiCntvProvider() {
    platformId = "04022002012000000000";
    appKey = "04022002012000000000";
    channelId = "111";
  }

  @Override
  public final PartnerLoginType getLoginType() {
    return PartnerLoginType.OPENID;
  }
}
