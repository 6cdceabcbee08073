package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.SecondaryLeftMenu;

/**
 * 运动-侧边栏菜单
 */
public class SportLeftMenu extends SecondaryLeftMenu {
}
