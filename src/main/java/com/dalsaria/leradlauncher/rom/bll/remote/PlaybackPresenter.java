/*
 * Loads the playback sources for a request id over HTTP and pairs each with download details for
 * its app. getPlaybacks builds a GET on the players path with the id and parses the reply. It
 * applies the network and business transformers and then unwraps the root to its item list.
 * getPlaybackCombs reuses that stream, splits the list into single items and wraps each item's app
 * info into an AppDownloadComb through the inherited createAppDownload. It then gathers the
 * results back into one list. apiService is injected in the constructor.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackAppItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.playback.PlaybackSourceResponse;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.PlaybackService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * Extends AppDownloadOperator to reuse createAppDownload. The injector also fills its taskStore,
 * appDao, installer and requester fields.
 */
public class PlaybackPresenter extends AppDownloadOperator implements PlaybackService {

    @Inject
    RequestFactory apiService;

    public PlaybackPresenter() {
        getAppComponent().inject(this);
    }


    @Override
    public Observable<List<PlaybackItem>> getPlaybacks(int requestId) {
        // Emits one item list per successful response. A failed request ends the stream with
        // onError instead.
        return apiService
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.AssetUrls.playersPath))
                .addParameter("id", requestId)
                .get()
                .observable(PlaybackSourceResponse.class)
                .compose(RxSchedulers.<PlaybackSourceResponse>networkTransformer())
                .compose(RxTransformers.<PlaybackSourceResponse>bizTransformer())
                .map(PlaybackSourceResponse::getPlaybackRoot)
                .map(PlaybackRoot::getPlaybackItems);
    }

    @Override
    public Observable<List<PlaybackItemComb>> getPlaybackCombs(int requestId) {
        return getPlaybacks(requestId)
                .flatMap(new Function<List<PlaybackItem>, ObservableSource<PlaybackItem>>() {
                    @Override
                    public ObservableSource<PlaybackItem> apply(List<PlaybackItem> playbackItems) throws Exception {
                        return Observable.fromIterable(playbackItems);
                    }
                })
                .map(new Function<PlaybackItem, PlaybackItemComb>() {
                    @Override
                    public PlaybackItemComb apply(PlaybackItem playbackItem) throws Exception {
                        // Every item must carry app info here. A null app item makes the getters
                        // throw inside map, and the stream ends with an error.
                        PlaybackAppItem appItem = playbackItem.getAppItem();
                        // Passes the download URL, both redownload URLs, the content length, md5,
                        // package name and version code, in the order createAppDownload takes
                        // them.
                        AppDownloadComb appDownloadComb = createAppDownload(
                                appItem.getId(),
                                appItem.getDownUrl(),
                                appItem.getRedownUrl(),
                                appItem.getRedownUrl2(),
                                appItem.getContentlength(),
                                appItem.getMd5(),
                                appItem.getPackageName(),
                                appItem.getVerCode());
                        return new PlaybackItemComb(playbackItem, appDownloadComb);
                    }
                })
                .toList()
                .toObservable();
    }

    private String mockResponseJson() {
        // Returns a fixed JSON body with one item, shaped like a playback response: a data object
        // holding items, plus code and message fields.
        return "{\n" +
                "  \"data\": {\n" +
                "    \"items\": [\n" +
                "      {\n" +
                "        \"id\": \"14\",\n" +
                "        \"title\": \"VST\",\n" +
                "        \"vip\": \"0\",\n" +
                "        \"prevue\": \"0\",\n" +
                "        \"info\": {\n" +
                "          \"appid\": 14,\n" +
                "          \"apptitle\": \"VST\",\n" +
                "          \"appico\": \"http://pic.launcher.example/uploads/new/180619/9-1P6191J012P7.png\",\n" +
                "          \"xiao\": \"58359\",\n" +
                "          \"ku\": \"589\",\n" +
                "          \"appsize\": \"24.99MB\",\n" +
                "          \"packname\": \"net.myvst.v2\",\n" +
                "          \"banben\": \"4.2.0\",\n" +
                "          \"appcode\": 4020,\n" +
                "          \"downurl\": \"http://app.downloads.example/down/20180619/cibnwst_4.2.0_launcher.apk\",\n" +
                "          \"reurl\": \"http://dlphp.launcher.example/ssdbc/ZG93bi8yMDE4MDYxOS9jaWJud3N0XzQuMi4wX2RhbmdiZWkuYXBr\",\n" +
                "          \"reurl2\": \"http://dwsphp.launcher.example/down/20180619/cibnwst_4.2.0_launcher.php?md5=e97d17a6c0e40bcf0cd989ee05efbf49\",\n" +
                "          \"content_length\": 26206273,\n" +
                "          \"md5v\": \"60b1665eb51fb1ff6016fe78007ddc00\",\n" +
                "          \"apptype\": \"1\"\n" +
                "        },\n" +
                "        \"jumpConfig\": {}\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  \"code\": 0,\n" +
                "  \"message\": \"success\"\n" +
                "}";
    }

}
