/*
 * Declares the market network calls as RxJava observables: a POST of string parameters to a given
 * URL, a fetch of a MethodRoot, and a statistic upload that yields the response as text.
 */
package com.dalsaria.ralrerix.hades.api.contract;

import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.DalviNoAppStatisticRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.MethodRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface MarketApi {

    Observable<BaseHttpResponse> postParams(Map<String, String> paramMap, String url);

    Observable<MethodRoot> fetchMethods();

    Observable<String> uploadStatistic(DalviNoAppStatisticRoot statisticRoot);
}
