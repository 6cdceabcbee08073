package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import java.io.Serializable;

/**
 * @Description : 用户中心vip子项
 */

public class UserVipItem implements Serializable {
}
