/*
 * Builds HTTP requests through an injected DataSource2 and turns them into RxJava observables for
 * MarketApi. Injection must finish in the constructor, because every method goes through
 * requestFactory and would hit a null field otherwise. postParams and fetchMethods pass responses
 * through the success check from RxTransformers before the shared schedulers, so a failed response
 * reaches subscribers as an error. uploadStatistic skips that check and emits the body as a
 * String.
 */
package com.dalsaria.ralrerix.hades.api.impl;

import com.dalsaria.ralrerix.hades.api.contract.MarketApi;
import com.dalsaria.ralrerix.hades.api.transform.RxTransformers;
import com.dalsaria.ralrerix.hades.framework.data.http.request.DataSource2;
import com.dalsaria.ralrerix.hades.support.net.http.api.url.ApiPaths;
import com.dalsaria.ralrerix.hades.core.support.log.Logger;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.DalviNoAppStatisticRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.MethodRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.StatisticMethodResponse;
import com.allalor.dal.request.core.request.XRequest;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class MarketApiImpl extends RxTransformers implements MarketApi {

    @Inject
    DataSource2 requestFactory;

    public MarketApiImpl() {
        // Fills requestFactory from the application component held by CoreManager, so that
        // component must already be set when this class is created.
        getAppComponent().inject(this);
    }

    @Override
    public Observable<BaseHttpResponse> postParams(Map<String, String> paramMap, String url) {
        XRequest xRequest = createPostRequest(url);
        // Unlike uploadStatistic, this request keeps encryption on.
        xRequest.setSkipEncrypt(false);
        // Each map entry becomes one request parameter; an empty map adds none.
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            xRequest.addParameter(entry.getKey(), entry.getValue());
        }

        // The success check runs before the scheduler transformer, so a response that fails
        // isSuccess(false) arrives as the exception from toRxCompatException rather than as an
        // item.
        return xRequest.observable(BaseHttpResponse.class)
                .compose(RxTransformers.checkedResponseTransformer())
                .compose(RxSchedulers.applySchedulers());


    }


    @Override
    public Observable<MethodRoot> fetchMethods() {
        // GET request whose response is checked for success before map pulls the MethodRoot out
        // with getMethods; a failed response never reaches the map step.
        return requestFactory.request(ApiPaths.getUrl("index/getmethods?test=1"))
                .get()
                .observable(StatisticMethodResponse.class)
                .compose(RxTransformers.checkedResponseTransformer())
                .compose(RxSchedulers.applySchedulers())
                .map(StatisticMethodResponse::getMethods);
    }

    @Override
    public Observable<String> uploadStatistic(DalviNoAppStatisticRoot dalviNoAppStatisticRoot) {
        Logger.log("yl", MarketApiImpl.class.getName() + "-------------uploadDalviNoEvent");
        XRequest xRequest = createPostRequest("http://appapi.statistic.example/v2/downnum");
        // This endpoint takes plain parameters: no encryption and no public parameters.
        xRequest.setSkipEncrypt(true);
        xRequest.setSkipPublicParams(true);
        // Each getter of the statistic root is sent under its own parameter name. No success check
        // is composed, so whatever body comes back is emitted as one String.
        return xRequest
                .addParameter("appid", dalviNoAppStatisticRoot.getAppid())
                .addParameter("type", dalviNoAppStatisticRoot.getType())
                .addParameter("gengxin", dalviNoAppStatisticRoot.getGengxin())
                .addParameter("model", dalviNoAppStatisticRoot.getModel())
                .addParameter("trans", dalviNoAppStatisticRoot.getTrans())
                .addParameter("chanel", dalviNoAppStatisticRoot.getChanel())
                .addParameter("vcode", dalviNoAppStatisticRoot.getVcode())
                .addParameter("sdkinfo", dalviNoAppStatisticRoot.getSdkinfo())
                .addParameter("vname", dalviNoAppStatisticRoot.getVname())
                .addParameter("packagename", dalviNoAppStatisticRoot.getPackagename())
                .addParameter("romcode", dalviNoAppStatisticRoot.getRomcode())
                .addParameter("simple", dalviNoAppStatisticRoot.getSimple())
                .addParameter("brand", dalviNoAppStatisticRoot.getBrand())
                .observable(String.class)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Every POST in this class is built here from the given path or URL through requestFactory.
     */
    private XRequest createPostRequest(String path) {
        return requestFactory.request(path).post();
    }
}
