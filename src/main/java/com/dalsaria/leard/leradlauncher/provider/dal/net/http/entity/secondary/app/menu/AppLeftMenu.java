package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.menu;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.SecondaryLeftMenu;

/**
 *
 * 应用的左边栏目数据
 *
 */

public class AppLeftMenu extends SecondaryLeftMenu {
}
