package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import java.io.Serializable;

/**
 * Desc: 搜索视频
 */
public class SearchFeedVideo extends SearchBaseItemVideo implements Serializable {


}
