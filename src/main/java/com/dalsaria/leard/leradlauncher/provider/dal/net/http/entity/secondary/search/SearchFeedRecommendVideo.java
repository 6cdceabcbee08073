package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import java.io.Serializable;

/**
 * Desc: 搜索推荐视频
 */

public class SearchFeedRecommendVideo extends SearchBaseItemVideo implements Serializable {

}
