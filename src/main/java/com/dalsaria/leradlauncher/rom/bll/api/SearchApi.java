package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommend;

import io.reactivex.Observable;

/**
 * =======================================================
 * 类描述：搜索服务
 * =======================================================
 */
public interface SearchApi {

    /**
     * 搜索
     *
     * @param keyword   关键字
     * @param pagecount 页面数量
     * @param page      页码
     */
    Observable<SearchRoot> search(String keyword, String pagecount, int page);

    /**
     * 搜索推荐
     *
     * @param keyword 关键词
     */
    Observable<SearchRecommend> searchRecommend(String keyword);
}
