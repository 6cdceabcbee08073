package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemApp;

import java.io.Serializable;

/**
 * 推荐应用  SearchFeedItem
 * packname 应用包名
 */
public class SearchRecommendAppItem extends SearchBaseItemApp implements Serializable {

}
