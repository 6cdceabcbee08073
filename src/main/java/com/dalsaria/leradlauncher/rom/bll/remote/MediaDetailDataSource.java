/*
 * Serves media detail, star list and pay-film info to callers as RxJava Observables, building each
 * one as an HTTP request through the injected RequestFactory. The constructor runs field injection
 * through the app component, so httpClient is set before any service method can be called. Each
 * remote method follows the same chain: pass an asset path through UrlBuilder.ensureBaseUrl, add
 * parameters, parse the body into a response class, apply the network scheduler and
 * bizTransformer, then map down to the payload. Two private methods return fixed JSON text;
 * mediaDetailWithImage parses one of them into a MediaDetailRoot and overwrites its header image.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.PayFilmInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.MediaDetailResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.PayFilmMediaResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.StarListResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Each remote method calls httpClient.createRequest in its own body. The request is therefore
 * built when the method is called, not when the returned Observable is subscribed.
 */
public class MediaDetailDataSource extends RxTransformers implements MediaDetailService {

    @Inject
    PhrikeDownloadController downloadController;

    /**
     * Used by all three remote methods. If it were still null, each of them would throw before
     * returning an Observable.
     */
    @Inject
    RequestFactory httpClient;

    /**
     * Injection happens inside the constructor, so a newly built instance already has both fields
     * set by the component.
     */
    public MediaDetailDataSource() {
        getAppComponent().inject(this);
    }

    // Builds a detail root from the bundled sample JSON, with the given image set on its header item.
    private Observable<MediaDetailRoot> mediaDetailWithImage(String img) {
        // A null img is turned into "" because RxJava 2 rejects null items in Observable.just. The
        // map runs on the scheduler chosen by localTransformer. Since just emits one item per
        // subscription, the sample JSON is parsed again for each subscriber, and each subscriber
        // gets its own MediaDetailRoot.
        return Observable.just(img == null ? "" : img).compose(RxSchedulers.localTransformer()).map(new Function<String, MediaDetailRoot>() {
            @Override
            public MediaDetailRoot apply(String s) throws Exception {
                // The cast assumes that the first item of the first feed deserializes as a
                // MediaDetailHeader. The sample has one feed holding one empty object, so both
                // get(0) calls find an element. Any exception here, from the parse, an index or
                // the cast, reaches subscribers as onError rather than being thrown to the caller.
                MediaDetailRoot mediaDetailRoot = GsonFactory.getGson().fromJson(sampleMediaDetailJson(), MediaDetailResponse.class).getMediaDetailRoot();
                ((MediaDetailHeader) mediaDetailRoot.getFeedList().get(0).getItems().get(0)).setImg(s);
                return mediaDetailRoot;
            }
        });
    }

    /**
     * Sends id and type as query parameters of a GET to the asset detail path.
     */
    @Override
    public Observable<MediaDetailRoot> getMediaDetail(int id, String img, int type) {
        // The map runs last, so it sees only responses that networkTransformer and bizTransformer
        // let through. It reduces each MediaDetailResponse to its MediaDetailRoot.
        return httpClient.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.AssetUrls.assetDetailPath))
                .get()
                .addParameter("id", id)
                .addParameter("type", type)
                .observable(MediaDetailResponse.class)
                .compose(RxSchedulers.networkTransformer())
                .compose(RxTransformers.bizTransformer())
                .map(MediaDetailResponse::getMediaDetailRoot);
    }

    /**
     * Returns a fixed topic-list payload: code 0, an empty message, and a data array whose entries
     * each carry id, a jumpConfig with link and type, pic, summary and title. The same ids recur
     * several times in the array, so anything keyed on id would merge those entries. Each \\/ in
     * the Java source becomes \/ in the string, which a JSON parser reads as a plain slash.
     */
    private String sampleTopicJson() {
        return "{\n" +
                "  \"code\": 0,\n" +
                "  \"message\": \"\",\n" +
                "  \"data\": [\n" +
                "    {\n" +
                "      \"id\": 2,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=2\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic9.iqiyipic.com\\/image\\/20160307\\/9a\\/1c\\/p_8_m_601_m1.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"刘若英\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 435,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=435\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic9.iqiyipic.com\\/image\\/20170512\\/a0\\/ca\\/p_1085_m_601_m2.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"汤唯\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 811,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=811\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic8.iqiyipic.com\\/image\\/20170508\\/73\\/25\\/p_1969_m_601_m4.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"林志颖\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 23,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=23\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic0.iqiyipic.com\\/image\\/20170807\\/c4\\/fa\\/p_100_m_601_m3.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"张柏芝\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 32564,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=32564\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic8.iqiyipic.com\\/image\\/20160308\\/70\\/d1\\/p_2005479_m_601_m3.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"程伊\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 32220,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=32220\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic6.iqiyipic.com\\/image\\/20170803\\/dd\\/6e\\/p_2003338_m_601_m3.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"田中千绘\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 2,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=2\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic9.iqiyipic.com\\/image\\/20160307\\/9a\\/1c\\/p_8_m_601_m1.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"刘若英\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 435,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=435\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic9.iqiyipic.com\\/image\\/20170512\\/a0\\/ca\\/p_1085_m_601_m2.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"汤唯\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 811,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=811\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic8.iqiyipic.com\\/image\\/20170508\\/73\\/25\\/p_1969_m_601_m4.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"林志颖\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 23,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=23\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic0.iqiyipic.com\\/image\\/20170807\\/c4\\/fa\\/p_100_m_601_m3.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"张柏芝\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 32564,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=32564\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic8.iqiyipic.com\\/image\\/20160308\\/70\\/d1\\/p_2005479_m_601_m3.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"程伊\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 2,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=2\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic9.iqiyipic.com\\/image\\/20160307\\/9a\\/1c\\/p_8_m_601_m1.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"刘若英\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 435,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=435\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic9.iqiyipic.com\\/image\\/20170512\\/a0\\/ca\\/p_1085_m_601_m2.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"汤唯\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 811,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=811\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic8.iqiyipic.com\\/image\\/20170508\\/73\\/25\\/p_1969_m_601_m4.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"林志颖\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 23,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=23\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic0.iqiyipic.com\\/image\\/20170807\\/c4\\/fa\\/p_100_m_601_m3.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"张柏芝\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 32564,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=32564\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic8.iqiyipic.com\\/image\\/20160308\\/70\\/d1\\/p_2005479_m_601_m3.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"程伊\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 2,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=2\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic9.iqiyipic.com\\/image\\/20160307\\/9a\\/1c\\/p_8_m_601_m1.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"刘若英\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 435,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=435\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic9.iqiyipic.com\\/image\\/20170512\\/a0\\/ca\\/p_1085_m_601_m2.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"汤唯\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 811,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=811\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic8.iqiyipic.com\\/image\\/20170508\\/73\\/25\\/p_1969_m_601_m4.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"林志颖\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 23,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=23\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic0.iqiyipic.com\\/image\\/20170807\\/c4\\/fa\\/p_100_m_601_m3.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"张柏芝\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 32564,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=32564\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic8.iqiyipic.com\\/image\\/20160308\\/70\\/d1\\/p_2005479_m_601_m3.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"程伊\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 2,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=2\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic9.iqiyipic.com\\/image\\/20160307\\/9a\\/1c\\/p_8_m_601_m1.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"刘若英\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 435,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=435\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic9.iqiyipic.com\\/image\\/20170512\\/a0\\/ca\\/p_1085_m_601_m2.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"汤唯\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 811,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=811\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic8.iqiyipic.com\\/image\\/20170508\\/73\\/25\\/p_1969_m_601_m4.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"林志颖\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 23,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=23\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic0.iqiyipic.com\\/image\\/20170807\\/c4\\/fa\\/p_100_m_601_m3.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"张柏芝\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"id\": 32564,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"link\": \"db:\\/\\/startopic?id=32564\",\n" +
                "        \"type\": 0\n" +
                "      },\n" +
                "      \"pic\": \"http:\\/\\/pic8.iqiyipic.com\\/image\\/20160308\\/70\\/d1\\/p_2005479_m_601_m3.jpg\",\n" +
                "      \"summary\": \"\",\n" +
                "      \"title\": \"程伊\"\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * Minimal detail payload parsed by mediaDetailWithImage: a baseInfo with id and cid of 0, and
     * a list holding one feed of type 101 with one empty item. That empty item is what the caller
     * casts to MediaDetailHeader and fills with the image. The list and items arrays must
     * therefore each keep at least one element, or the get(0) calls fail.
     */
    private String sampleMediaDetailJson() {
        return "{\n" +
                "\t\"data\": {\n" +
                "\t\t\"baseInfo\": {\n" +
                "\t\t\t\"id\": 0,\n" +
                "\t\t\t\"cid\": 0\n" +
                "\t\t},\n" +
                "\t\t\"list\": [{\n" +
                "\t\t\t\"type\": 101,\n" +
                "\t\t\t\"items\": [{\n" +
                "\n" +
                "\t\t\t}]\n" +
                "\t\t}]\n" +
                "\t}\n" +
                "}";
    }

    /**
     * Fetches the star list with a GET whose only query parameter, aid, carries actorId. The
     * response passes through the same scheduler and business transformers as getMediaDetail
     * before it is reduced to its StarListRoot.
     */
    @Override
    public Observable<StarListRoot> getStarList(int actorId) {
        return httpClient.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.AssetUrls.actorPath))
                .get()
                .addParameter("aid", actorId)
                .observable(StarListResponse.class)
                .compose(RxSchedulers.networkTransformer())
                .compose(RxTransformers.bizTransformer())
                .map(StarListResponse::getStarListRoot);
    }

    /**
     * Unlike the other two requests, this one is a POST and also sends userid, taken from
     * getUserIdDefaultNotLogin on UserUtil.getCurrentUser(). That lookup happens when this method
     * is called, so a user change after the call does not alter the parameter.
     */
    @Override
    public Observable<PayFilmInfo> getPayFilmInfo(int actorId) {
        // The filter comes before the map because RxJava 2 does not allow map to return null. A
        // response whose data is null therefore makes the Observable complete without emitting
        // anything, and subscribers must handle an empty result rather than expect a PayFilmInfo
        // every time.
        return httpClient.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.AssetUrls.tvodInfoPath))
                .post()
                .addParameter("aid", actorId)
                .addParameter("userid", UserUtil.getCurrentUser().getUserIdDefaultNotLogin())
                .observable(PayFilmMediaResponse.class)
                .compose(RxSchedulers.networkTransformer())
                .compose(RxTransformers.bizTransformer())
                .filter(payFilmMediaResponse -> payFilmMediaResponse.getData() != null)
                .map(PayFilmMediaResponse::getData);
    }
}
