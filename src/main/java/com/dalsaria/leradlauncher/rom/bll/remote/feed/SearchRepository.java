package com.dalsaria.leradlauncher.rom.bll.remote.feed;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.etna.TEtnaSearchVideoHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leradlauncher.rom.bll.api.push.SearchEtnaApi;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.allalor.dal.request.gson.DefaultGsonResponseConverter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class SearchRepository extends RxTransformers implements SearchEtnaApi {
    @Inject
    RequestFactory httpClient;

    public SearchRepository() {
        getAppComponent().inject(this);
    }

    @Override
    public Observable<TSearchEtnaExportRoot> etnaExport(int leadml) {
        return httpClient.createRequest("http://search-api.example/v1/search/getguesslike").post()
                .addParameter("id", leadml)
                .setResponseConverter(DefaultGsonResponseConverter.create(GsonFactory.getGson()))
                .observable(TEtnaSearchVideoHttpResponse.class)
                .subscribeOn(RxSchedulers.requestScheduler())
                .compose(bizTransformer())
                .map(new Function<TEtnaSearchVideoHttpResponse, TSearchEtnaExportRoot>() {
                    @Override
                    public TSearchEtnaExportRoot apply(
                            TEtnaSearchVideoHttpResponse httpResponse) {
                        TSearchEtnaExportRoot etnaExportRoot = new TSearchEtnaExportRoot();
                        etnaExportRoot.setItemList(httpResponse.getRoot().getItemList());
                        etnaExportRoot.setInput(httpResponse.getRoot().getInput());
                        etnaExportRoot.setDescribe(httpResponse.getRoot().getDescribe());
                        etnaExportRoot.setNoticeMsg(httpResponse.getRoot().getNoticeMsg());
                        return etnaExportRoot;
                    }
                });
    }
}
