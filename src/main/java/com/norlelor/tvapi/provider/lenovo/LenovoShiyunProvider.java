/*
 * Sets fixed identifiers, with appKey equal to platformId. It overrides getLoginType so partner
 * login is always OPENID rather than BaseProvider's choice.
 */
package com.norlelor.tvapi.provider.lenovo;

import com.norlelor.tvapi.provider.BaseProvider;
import com.norlelor.tvapi.type.PartnerLoginType;

public final class LenovoShiyunProvider extends BaseProvider {
  public LenovoShiyunProvider() {
    platformId = "04022002121000000000";
    channelId = "152";
    appKey = "04022002121000000000";
  }

  @Override
  public final PartnerLoginType getLoginType() {
    return PartnerLoginType.OPENID;
  }
}
