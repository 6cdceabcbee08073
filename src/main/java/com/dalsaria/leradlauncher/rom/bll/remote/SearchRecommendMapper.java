/*
 * Used as an Rx map step, it lets a stream of recommendations run through
 * SearchRepository.sortSearchApps without creating new objects.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommend;

import io.reactivex.functions.Function;

/**
 * Stateless singleton: hands each recommendation to SearchRepository.sortSearchApps and emits the
 * same instance.
 */
public final class SearchRecommendMapper implements Function<SearchRecommend, SearchRecommend> {
    public static final SearchRecommendMapper INSTANCE = new SearchRecommendMapper();

    private SearchRecommendMapper() {
    }

    @Override
    public final SearchRecommend apply(SearchRecommend it) throws Exception {
        // An exception from sortSearchApps propagates out of apply, and Rx turns it into an error
        // for the stream.
        SearchRepository.sortSearchApps(it);
        return it;
    }
}
