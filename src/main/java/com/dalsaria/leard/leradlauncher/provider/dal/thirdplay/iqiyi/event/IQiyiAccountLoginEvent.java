/*
 * Serializable event carrying a single flag: whether the account is a VIP user.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.thirdplay.iqiyi.event;

import java.io.Serializable;

public class IQiyiAccountLoginEvent implements Serializable {

    //是否vip用户
    public boolean isVip;
}
