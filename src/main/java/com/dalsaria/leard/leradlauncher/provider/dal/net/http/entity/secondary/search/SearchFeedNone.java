package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import java.io.Serializable;

/**
 * 搜索无数据
 */
public class SearchFeedNone extends SearchFeedItem implements Serializable {

}
