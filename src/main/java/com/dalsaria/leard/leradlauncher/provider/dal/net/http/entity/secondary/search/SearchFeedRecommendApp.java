package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import java.io.Serializable;

/**
 * Desc: 搜索推荐应用
 */


public class SearchFeedRecommendApp extends SearchBaseItemApp implements Serializable {

}
