package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.sport.TEtnaSportMatchItem;

/**
 * 搜索（ETNA）体育赛事数据结构 Item
 */
public class TSearchEtnaSportMatchItem extends TEtnaSportMatchItem {
}
