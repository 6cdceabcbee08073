/*
 * Extends SecondaryLeftMenu with five integer type codes, 0 through 4, that tell user-center
 * left-menu entries apart; the class declares no fields or methods of its own, so any instance
 * state comes from the parent.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.menu;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.SecondaryLeftMenu;

/**
 * @Description : 用户中心左侧菜单
 */

public class UserCenterMenu extends SecondaryLeftMenu {
    /**
     * type(int): 0:最近观看记号;1:收藏影视;2:收藏话题;3:收藏演员;4:VIP中心;)
     */
    public static final int TYPE_RECENT_WATCH_RECORD = 0; //最近观看记号
    public static final int TYPE_COLLECTED_FILMS = 1; //收藏影视
    public static final int TYPE_COLLECTED_TOPICS = 2; //收藏话题
    public static final int TYPE_COLLECTED_ACTORS = 3; //收藏演员
    public static final int TYPE_VIP_CENTER = 4; //VIP中心
}
