/*
 * Fetches video channel pages, a child-info record and a subscription state over HTTP, and hands
 * each one back as an RxJava Observable. Each request is built from the injected request factory,
 * parsed into a response type and then narrowed to the payload the caller wants. One pair of ids
 * is served cache-first on its first page: a JSON copy kept in the preference store is emitted,
 * then the network result follows and replaces that copy when it succeeds. Child info is written
 * to a local database as it passes through the stream. The constructor must finish injection
 * before any method runs, because every request and cache access goes through the injected fields.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video.ChildInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video.VideoReleaseStateResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video.VideoResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.VideoChannelService;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.allalor.dal.request.core.request.XRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements the channel service with two collaborators. requestFactory builds every HTTP request,
 * and userPreferenceDao both reads and writes the page cache. Both are filled by the constructor,
 * so every public method depends on construction having completed. getAppComponent is inherited
 * rather than declared here. The bizTransformer used by getChildInfo and fetchVideoPage is reached
 * through RxTransformers by a static call.
 */
public class VideoSecondChannelRepository extends RxTransformers implements VideoChannelService {

    /**
     * Every request comes from this field. getChildInfo, getChannelStatus and fetchVideoPage each
     * create a fresh request from it on every call, so no request object is shared between calls.
     * The field is package-private and non-final because field injection assigns it in the
     * constructor, after the object exists.
     */
    @Inject
    RequestFactory requestFactory;
    /**
     * Key-value store that holds the cached page JSON. fetchVideoPage writes to it and
     * loadCachedPage reads from it, always with a key from buildCacheKey, so the two sides agree
     * only while both keep using that one method. getByKey yields a UserPreference, and its
     * getValue holds the stored text.
     */
    @Inject
    AppConfig userPreferenceDao;

    /**
     * Injection runs here, so requestFactory and userPreferenceDao are set before any method can
     * be called on the new instance. Without this call both fields stay null, and the first
     * request or cache read throws a NullPointerException.
     */
    public VideoSecondChannelRepository() {
        getAppComponent().inject(this);
    }

    /**
     * Builds the one key that loadCachedPage and fetchVideoPage share, from the two ids alone. For
     * example, vodId 5 and cid 1973 give VideoSecond_5_1973. The page number, filters and
     * userListMode are not part of the key, so every save for the same pair lands on the same key.
     * The underscore between the ids keeps pairs such as 1 and 23 apart from 12 and 3, which give
     * VideoSecond_1_23 and VideoSecond_12_3.
     */
    private String buildCacheKey(int vodId, int cid) {
        return "VideoSecond_" + vodId + "_" + cid;
    }

    /**
     * 满足缓存条件时（见{@link #getChannels}），优先返回缓存数据
     */
    private Observable<VideoChannel> loadCachedPage(final int vodId, final int cid) {
        // defer postpones the database read until subscription. The lookup therefore runs on every
        // subscription, not once when getChannels assembles the chain, so a page saved by an
        // earlier network fetch is seen by the next subscriber. An exception thrown inside call,
        // such as a JSON parse failure, becomes an error in the chain below. The trailing
        // onErrorResumeNext turns that error, or a null from getVideo, into an empty completion. A
        // broken cache entry therefore never stops the network fetch that follows it.
        return Observable.defer(new Callable<ObservableSource<VideoResponse>>() {
            @Override
            public ObservableSource<VideoResponse> call() throws Exception {
                // Reads the single stored row for this vodId and cid. A null result is treated
                // below as a cache miss, exactly like a row without a value.
                UserPreference cacheList = userPreferenceDao.getByKey(
                        buildCacheKey(vodId, cid)
                );

                // The row and its value must both be non-null before parsing. If either is null,
                // control falls through to the empty result, and the caller moves straight on to
                // the network.
                if (cacheList != null) {
                    // The value is read once into a local variable, so the null check and the
                    // parse both see the same string.
                    String value = cacheList.getValue();
                    if (value != null) {
                        // Parses the stored JSON back into a full VideoResponse, the same type
                        // fetchVideoPage serialises, and holds the item for 500 ms. delay holds
                        // back the completion by the same amount. getChannels subscribes to the
                        // network fetch only after this source completes, so a cache hit postpones
                        // the request by about half a second, while a miss starts it at once. If
                        // fromJson yields null, just throws inside call, and that error is
                        // absorbed further down.
                        return Observable.just(GsonFactory.getGson().fromJson(value, VideoResponse.class))
                                .delay(500, TimeUnit.MILLISECONDS);
                    }
                }
                // A miss completes without emitting anything. This lets concat in getChannels move
                // to the network source immediately, with no 500 ms wait.
                return Observable.empty();
            }
        })
                .compose(RxSchedulers.localSchedulers())
                .map(((Function<VideoResponse, VideoChannel>) VideoResponse::getVideo))
                .onErrorResumeNext(Observable.<VideoChannel>empty());
    }

    /**
     * Posts the current user id to the child info endpoint and emits the record from the response
     * data. The id comes from getUserIdDefaultNotLogin, which falls back when no user is logged
     * in. bizTransformer is composed before the data is unwrapped, so only responses it passes
     * reach getData and the database write. Network and parse errors reach the subscriber
     * unchanged, and nothing here retries or resumes. A null from getData fails the stream at the
     * first map, because RxJava 2 rejects null items, and then no save is attempted.
     */
    @Override
    public Observable<ChildInfo> getChildInfo() {
        // The database write sits inside map, ahead of the final scheduler compose. Every record
        // the subscriber receives has therefore already gone through saveChildInfo, whether or not
        // the insert succeeded.
        return requestFactory
                .createRequest(
                        UrlBuilder.ensureBaseUrl(UrlConfig.ChildInfoUrls.childInfoPath))
                .post()
                .addParameter("userid", UserUtil.getCurrentUser().getUserIdDefaultNotLogin())
                .observable(ChildInfoResponse.class)
                .compose(RxTransformers.<ChildInfoResponse>bizTransformer())
                .map(ChildInfoResponse::getData)
                .map(VideoSecondChannelRepository::saveChildInfo)
                .compose(RxSchedulers.netSchedulers());
    }

    /**
     * Posts the subscription id, the current user id, and status and type both fixed at 1, then
     * emits the subscribe state read from the parsed response. Only subId and the user id vary
     * from call to call. Unlike getChildInfo and fetchVideoPage, this chain does not compose
     * bizTransformer, so the state is taken from any response that parses. Request and parse
     * errors go straight to the subscriber. A null state fails the map, since RxJava 2 refuses
     * null items.
     */
    @Override
    public Observable<Boolean> getChannelStatus(int subId) {
        // The URL is the sportSubscribePath entry resolved against the base URL. A new request is
        // built per call, so concurrent calls with different subId values do not share parameters.
        return requestFactory.createRequest(
                UrlBuilder.ensureBaseUrl(UrlConfig.SportUrls.sportSubscribePath))
                .post()
                .addParameter("subId", subId)
                .addParameter("status", 1)
                .addParameter("type", 1)
                .addParameter("userid", UserUtil.getCurrentUser().getUserIdDefaultNotLogin())
                .observable(VideoReleaseStateResponse.class)
                .map(VideoReleaseStateResponse::getSubscribeState)
                .compose(RxSchedulers.netSchedulers());
    }

    /**
     * Chooses between two paths by exact match. Only the triple vodId 5, cid 1973, page 1 goes
     * cache-first. For example, (5, 1973, 2) or (5, 1972, 1) takes the plain network path, and
     * nothing is cached for them. On the cache-first path a subscriber may see up to two
     * VideoChannel items, the stored one and then the fresh one, and must accept the second
     * replacing the first. filters and userListMode are passed on unchanged on both paths.
     */
    @Override
    public Observable<VideoChannel> getChannels(
            final int vodId,
            final int cid,
            final int page,
            Map<String, String> filters,
            int userListMode) {

        // The cached path reads by vodId and cid alone. The page shown first is whatever the last
        // successful page-1 fetch for this pair stored, whatever filters or userListMode that
        // fetch used.
        if (cid == 1973 && vodId == 5 && page == 1) {
            // concat subscribes to the network fetch only after the cache source completes, so the
            // order is always cache then network and the two never interleave. Network errors are
            // resumed as empty only on this path. With no cached row and a failed request, the
            // subscriber gets a bare completion with no item and no error. cache is passed as true
            // here, which is what enables the write in fetchVideoPage.
            return Observable.concat(
                    //从缓存获取
                    loadCachedPage(vodId, cid),
                    //从服务器获取数据
                    fetchVideoPage(vodId, cid, page, filters, true, userListMode)
                            .onErrorResumeNext(Observable.<VideoChannel>empty())
            );
        } else {
            // Outside the cached triple, cache is false, so no write happens. Any request, parse
            // or bizTransformer error reaches the subscriber as onError.
            return fetchVideoPage(vodId, cid, page, filters, false, userListMode);
        }
    }

    /**
     * Builds one GET request to the asset list endpoint and returns the VideoChannel from its
     * response. Parameters go in a fixed order: filter entries first, then the user-list extras
     * when userListMode is 1, then vodid, cid and page. The cache flag never changes the request
     * itself. It only decides whether a successful raw response is written to the preference store
     * before bizTransformer runs.
     */
    private Observable<VideoChannel> fetchVideoPage(
            final int vodId,
            final int cid,
            final int page,
            Map<String, String> filters,
            final boolean cache,
            int userListMode) {
        // A new XRequest for this call. It is mutated step by step below, so the URL change and
        // every added parameter belong to this call only.
        XRequest xRequest = requestFactory.createRequest(
                UrlBuilder.ensureBaseUrl(UrlConfig.AssetUrls.assetListPath))
                .get();
        // A null filters map is allowed and adds no parameters, and an empty map behaves the same
        // way. Entries are added in the map's own iteration order.
        if (filters != null) {
            for (Map.Entry<String, String> stringStringEntry : filters.entrySet()) {
                // Each entry becomes one request parameter, with the key and value exactly as
                // given in the map.
                xRequest.addParameter(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
        }


        // Only the value 1 switches to the user-list form. Any other userListMode, including 0 or
        // a negative value, leaves the URL and parameters as built so far. String.replace swaps
        // every occurrence of apiVersionPath in the URL for skipPath, and a URL that does not
        // contain it is left unchanged. The user id here comes from UserUtil.getUserId, not from
        // getUserIdDefaultNotLogin as in the other two requests. The device id is sent under the
        // key deviceEid.
        if (userListMode == 1) {
            //修改域名
            xRequest.setUrl(xRequest.getUrl().replace(UrlConfig.apiVersionPath, UrlConfig.skipPath));
            //加上userId deviceId
            xRequest.addParameter("userid", UserUtil.getUserId())
                    .addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId());
        }

        // vodid, cid and page are always sent, and always after any filter entries. The chain then
        // parses into VideoResponse, saves the raw response when allowed, applies netSchedulers
        // and bizTransformer, and finally unwraps the VideoChannel. Because the map comes after
        // bizTransformer, a response it rejects never reaches getVideo. A null from getVideo fails
        // the stream, since RxJava 2 refuses null items.
        return xRequest
                .addParameter("vodid", vodId)
                .addParameter("cid", cid)
                .addParameter("page", page)
                .observable(VideoResponse.class)
                .doOnNext(new Consumer<VideoResponse>() {
                    @Override
                    public void accept(VideoResponse videoResponse) throws Exception {
                        // The save runs inside doOnNext, ahead of bizTransformer, so only a
                        // successful response is stored; a failed one leaves the cached page. Only
                        // the cached path in getChannels passes cache as true, and always with page
                        // 1, so the one key per vodId and cid never holds another page. If saving
                        // throws, the response is not emitted and the stream errors instead, which
                        // getChannels then turns into an empty completion.
                        if (cache && videoResponse.isSuccess(false)) {
                            // The whole VideoResponse is serialised, not just its video part. This
                            // matches loadCachedPage, which parses the stored text as a
                            // VideoResponse and calls getVideo on it, so the two methods must
                            // change together. The key comes from buildCacheKey, so every write
                            // for the same vodId and cid uses the same key, whatever page or
                            // filters produced it.
                            userPreferenceDao.save(
                                    buildCacheKey(vodId, cid),
                                    GsonFactory.getGson().toJson(videoResponse)
                            );
                        }
                    }
                })
                .compose(RxSchedulers.netSchedulers())
                .compose(RxTransformers.<VideoResponse>bizTransformer())
                .map(((Function<VideoResponse, VideoChannel>) VideoResponse::getVideo));
    }

    //保存到本地数据库，保存失败时仍返回原数据
    static ChildInfo saveChildInfo(ChildInfo info) throws Exception {
        // The DAO is fetched from the application-wide component on each call, since this static
        // method has no instance fields to use. The lookup sits outside the try block. If it
        // throws, the exception leaves the method, and inside getChildInfo's map it becomes an
        // error of that stream.
        ChildInfoDao childInfoDao = AppContextHolder.getInstance().component
                .childInfoDao();
        // The try covers only the insert. Because the catch names Exception, an Error thrown
        // during the insert is not caught and still propagates.
        try {
            childInfoDao.insertChildInfo(info);
        } catch (Exception e) {
            // The failure is printed to standard error and nowhere else. No caller is told, and
            // the record emitted downstream gives no sign of whether it was stored.
            e.printStackTrace();
        }
        // The same instance that came in is returned, so the subscriber receives exactly the
        // object that was passed to the insert, with nothing copied or rebuilt.
        return info;
    }

    /**
     * Returns a fixed JSON text built by string concatenation, with a code of 0, a message of
     * success and a data object. data holds five filter groups named sort, area, cate, year and
     * auth, each with a title and three option strings. These are followed by a list of two rows
     * of type 1, both with pid 1 and rid 1, and a sidebar of six entries.
     */
    private String getFilterMockJson() {
        // Every item in both rows is identical and uses id 6 and rid 3, six items per row. Each
        // item carries an id, rid, title, summary, aid and pic, an extra object with score, tag
        // and drm, and a jumpConfig with a type, a link and an empty param object. The paging
        // fields at the end of data give a total of 400, a pageCount of 10 and page 1. Only the
        // sidebar entry with id 100 has selected set to 1; the other five carry 0.
        return "{\n" +
                "  \"code\": 0,\n" +
                "  \"data\": {\n" +
                "    \"filter\": [\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          \"全部\",\n" +
                "          \"最新\",\n" +
                "          \"评分\"\n" +
                "        ],\n" +
                "        \"name\": \"sort\",\n" +
                "        \"title\": \"排序\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          \"全部\",\n" +
                "          \"中国\",\n" +
                "          \"美国\"\n" +
                "        ],\n" +
                "        \"name\": \"area\",\n" +
                "        \"title\": \"地区\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          \"全部\",\n" +
                "          \"动作\",\n" +
                "          \"喜剧\"\n" +
                "        ],\n" +
                "        \"name\": \"cate\",\n" +
                "        \"title\": \"类型\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          \"全部\",\n" +
                "          \"2018\",\n" +
                "          \"2017\"\n" +
                "        ],\n" +
                "        \"name\": \"year\",\n" +
                "        \"title\": \"年份\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          \"全部\",\n" +
                "          \"免费\",\n" +
                "          \"VIP\"\n" +
                "        ],\n" +
                "        \"name\": \"auth\",\n" +
                "        \"title\": \"特权\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 1,\n" +
                "        \"rid\": 1,\n" +
                "        \"type\": 1\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 1,\n" +
                "        \"rid\": 1,\n" +
                "        \"type\": 1\n" +
                "      }\n" +
                "    ],\n" +
                "    \"sidebar\": [\n" +
                "      {\n" +
                "        \"id\": 100,\n" +
                "        \"selected\": 1,\n" +
                "        \"name\": \"全部电影\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 1,\n" +
                "        \"selected\": 0,\n" +
                "        \"name\": \"精选电影\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 101,\n" +
                "        \"selected\": 0,\n" +
                "        \"name\": \"欧美大片\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 102,\n" +
                "        \"selected\": 0,\n" +
                "        \"name\": \"亿元票房\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 103,\n" +
                "        \"selected\": 0,\n" +
                "        \"name\": \"豆瓣高分\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 104,\n" +
                "        \"selected\": 0,\n" +
                "        \"name\": \"爱情伦理\"\n" +
                "      }\n" +
                "    ],\n" +
                "    \"title\": \"电影\",\n" +
                "    \"total\": 400,\n" +
                "    \"pageCount\": 10,\n" +
                "    \"page\": 1\n" +
                "  },\n" +
                "  \"message\": \"success\"\n" +
                "}";
    }

    /**
     * Returns a second fixed JSON text with the same outer shape, except that code and message
     * come after data instead of before it, which makes no difference to a JSON parser. data has a
     * title, a total of 0, a list of ten rows, a filter of null and a sidebar of six entries. In
     * that sidebar the entry with id 1 is selected, and the others use ids 100 and 151 to 154.
     */
    private String getListMockJson() {
        // Rows are grouped by pid: one row with pid 1, then five with pid 2, two with pid 3 and
        // two with pid 4. In the groups for pid 2, 3 and 4, the first row has type 100 and a
        // single item holding only a title, with no rid. The other seven rows carry rids 1 to 7
        // and types 31, 21, 1, 1, 11, 1 and 3 in that order. Item ids run from 1 to 30 with no
        // repeats, unlike the filter text, where every item uses id 6.
        return "{\n" +
                "  \"data\": {\n" +
                "    \"title\": \"精选电影\",\n" +
                "    \"total\": 0,\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"rid\": 1,\n" +
                "        \"pid\": 1,\n" +
                "        \"type\": 31,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 1,\n" +
                "            \"rid\": 1,\n" +
                "            \"title\": \"\",\n" +
                "            \"summary\": \"\",\n" +
                "            \"aid\": 0,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/uploads\\/20180705\\/1530758017_1572190665.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 2,\n" +
                "            \"rid\": 1,\n" +
                "            \"title\": \"\",\n" +
                "            \"summary\": \"\",\n" +
                "            \"aid\": 0,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/uploads\\/20180705\\/1530758017_1572190665.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 3,\n" +
                "            \"rid\": 1,\n" +
                "            \"title\": \"\",\n" +
                "            \"summary\": \"\",\n" +
                "            \"aid\": 0,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/uploads\\/20180705\\/1530758017_1572190665.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 100,\n" +
                "        \"pid\": 2,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"最近热门电影：每天更新\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"rid\": 2,\n" +
                "        \"pid\": 2,\n" +
                "        \"type\": 21,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 4,\n" +
                "            \"rid\": 2,\n" +
                "            \"title\": \"\",\n" +
                "            \"summary\": \"\",\n" +
                "            \"aid\": 0,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/uploads\\/20180704\\/1530670224_1783985737.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 5,\n" +
                "            \"rid\": 2,\n" +
                "            \"title\": \"\",\n" +
                "            \"summary\": \"\",\n" +
                "            \"aid\": 0,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/uploads\\/20180704\\/1530670224_1783985737.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"rid\": 3,\n" +
                "        \"pid\": 2,\n" +
                "        \"type\": 1,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 7,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 8,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 9,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 10,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 11,\n" +
                "            \"rid\": 3,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"rid\": 4,\n" +
                "        \"pid\": 2,\n" +
                "        \"type\": 1,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 12,\n" +
                "            \"rid\": 4,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 13,\n" +
                "            \"rid\": 4,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 14,\n" +
                "            \"rid\": 4,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 15,\n" +
                "            \"rid\": 4,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 16,\n" +
                "            \"rid\": 4,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 17,\n" +
                "            \"rid\": 4,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"rid\": 5,\n" +
                "        \"pid\": 2,\n" +
                "        \"type\": 11,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 18,\n" +
                "            \"rid\": 5,\n" +
                "            \"title\": \"\",\n" +
                "            \"summary\": \"\",\n" +
                "            \"aid\": 0,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/uploads\\/20180705\\/1530758017_1572190665.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 100,\n" +
                "        \"pid\": 3,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"最新院线首播\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"rid\": 6,\n" +
                "        \"pid\": 3,\n" +
                "        \"type\": 1,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 19,\n" +
                "            \"rid\": 6,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 20,\n" +
                "            \"rid\": 6,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 21,\n" +
                "            \"rid\": 6,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 22,\n" +
                "            \"rid\": 6,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 23,\n" +
                "            \"rid\": 6,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 24,\n" +
                "            \"rid\": 6,\n" +
                "            \"title\": \"扶摇\",\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"aid\": 890846,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 100,\n" +
                "        \"pid\": 4,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"一周影人\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"rid\": 7,\n" +
                "        \"pid\": 4,\n" +
                "        \"type\": 3,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 25,\n" +
                "            \"rid\": 7,\n" +
                "            \"title\": \"张家辉\",\n" +
                "            \"summary\": \"贪玩蓝月\",\n" +
                "            \"aid\": 0,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/uploads\\/20180112\\/1515740491_641815309.png!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 26,\n" +
                "            \"rid\": 7,\n" +
                "            \"title\": \"张家辉\",\n" +
                "            \"summary\": \"贪玩蓝月\",\n" +
                "            \"aid\": 0,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/uploads\\/20180112\\/1515740491_641815309.png!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 27,\n" +
                "            \"rid\": 7,\n" +
                "            \"title\": \"张家辉\",\n" +
                "            \"summary\": \"贪玩蓝月\",\n" +
                "            \"aid\": 0,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/uploads\\/20180112\\/1515740491_641815309.png!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 28,\n" +
                "            \"rid\": 7,\n" +
                "            \"title\": \"张家辉\",\n" +
                "            \"summary\": \"贪玩蓝月\",\n" +
                "            \"aid\": 0,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/uploads\\/20180112\\/1515740491_641815309.png!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 29,\n" +
                "            \"rid\": 7,\n" +
                "            \"title\": \"张家辉\",\n" +
                "            \"summary\": \"贪玩蓝月\",\n" +
                "            \"aid\": 0,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/uploads\\/20180112\\/1515740491_641815309.png!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 30,\n" +
                "            \"rid\": 7,\n" +
                "            \"title\": \"张家辉\",\n" +
                "            \"summary\": \"贪玩蓝月\",\n" +
                "            \"aid\": 0,\n" +
                "            \"pic\": \"http:\\/\\/images.example\\/uploads\\/20180112\\/1515740491_641815309.png!0\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 6.8,\n" +
                "              \"tag\": \"\",\n" +
                "              \"drm\": \"\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"filter\": null,\n" +
                "    \"sidebar\": [\n" +
                "      {\n" +
                "        \"id\": 100,\n" +
                "        \"name\": \"全部电影\",\n" +
                "        \"selected\": 0\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 1,\n" +
                "        \"name\": \"精选电影\",\n" +
                "        \"selected\": 1\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 151,\n" +
                "        \"name\": \"欧美大片\",\n" +
                "        \"selected\": 0\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 152,\n" +
                "        \"name\": \"亿元票房\",\n" +
                "        \"selected\": 0\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 153,\n" +
                "        \"name\": \"豆瓣高分\",\n" +
                "        \"selected\": 0\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 154,\n" +
                "        \"name\": \"爱情伦理\",\n" +
                "        \"selected\": 0\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  \"code\": 0,\n" +
                "  \"message\": \"success\"\n" +
                "}";
    }

}
