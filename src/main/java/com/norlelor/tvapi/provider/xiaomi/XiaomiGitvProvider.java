/*
 * Sets fixed identifiers that differ from XiaomiCntvProvider's only in platformId and appKey. Like
 * that class, it forces OPENID as the partner login type.
 */
package com.norlelor.tvapi.provider.xiaomi;

import com.norlelor.tvapi.provider.BaseProvider;
import com.norlelor.tvapi.type.PartnerLoginType;

public final class XiaomiGitvProvider extends BaseProvider {
  public XiaomiGitvProvider() {
    platformId = "04022002011000000000";
    appKey = "04022002011000000000";
    channelId = "111";
  }

  @Override
  public final PartnerLoginType getLoginType() {
    return PartnerLoginType.OPENID;
  }
}
