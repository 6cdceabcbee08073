/*
 * Fetches a page of recommended apps from a remote endpoint and hands it back as an RxJava
 * Observable of AppRecommendRoot. Construction asks the app component to inject the request
 * factory, so every later call can build requests from it. A call builds one GET request from the
 * caller's extra parameters plus sid, fid and page, decodes the reply into AppRecommendResponse,
 * runs it through the shared scheduler and business transformers, then unwraps the root object.
 * Two private methods return fixed JSON texts shaped like a ranking reply and a recommendation
 * reply, with the same data, message and code envelope.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.app.AppRecommendResponse;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.AppRecommendService;
import com.allalor.dal.request.core.request.XRequest;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Serves AppRecommendService requests over HTTP. It extends RxTransformers, which provides
 * getAppComponent() for injection and the bizTransformer() step used in the request chain.
 * Instances keep no per-call state: the injected factory is the only field, and each
 * getRecommendApps call builds and returns its own request chain.
 */
public class AppRecommendPresenter extends RxTransformers implements AppRecommendService {

    /**
     * Filled in by the app component during the constructor rather than by a constructor argument,
     * so it is null until inject(this) has run. getRecommendApps dereferences it with no null
     * check, so any other way of creating this class must still trigger the injection first.
     */
    @Inject
    RequestFactory apiProvider;

    /**
     * Creating the presenter is enough to make it usable: the no-argument constructor performs
     * field injection itself, so callers never set the request factory by hand.
     */
    public AppRecommendPresenter() {
        // Must stay in the constructor. It is the only place apiProvider is assigned, and
        // getRecommendApps would throw NullPointerException on its first line if this call were
        // removed or moved after a request.
        getAppComponent().inject(this);
    }

    /**
     * Builds and returns the request chain. The returned Observable emits the AppRecommendRoot
     * taken from the decoded response, or an error raised by the request, the decoding or either
     * composed transformer. The request object is created at call time. Whether network work waits
     * for a subscription depends on how XRequest implements observable(). For example, sid 3, fid
     * "a", page 1 with params {"k":"v"} yields a GET whose parameters are added in the order k,
     * sid, fid, page.
     */
    @Override
    public Observable<AppRecommendRoot> getRecommendApps(int sid, String fid, int page, Map<String, String> params) {
        // ensureBaseUrl turns the configured app-info path into the URL the factory needs. The
        // result is stored in a final local so the parameter loop below and the chain after it
        // work on the same request instance.
        final XRequest req = apiProvider.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.AppUrls.appInfoBySidPath));
        // A null map is treated like an empty one: no extra parameters are added, and sid, fid and
        // page are still sent.
        if (params != null) {
            // Extra parameters go in before the fixed ones, in the map's own iteration order. That
            // order is unspecified for a HashMap and is insertion order for a LinkedHashMap. If a
            // key here is also "sid", "fid" or "page", XRequest decides whether the later fixed
            // value replaces it or both are sent.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Keys and values are passed through unchanged, so a null value in the map reaches
                // XRequest as null.
                req.addParameter(entry.getKey(), entry.getValue());
            }
        }
        // Step order in the chain: choose the GET method, append the three fixed parameters,
        // decode the body into AppRecommendResponse, apply the shared scheduler transformer, apply
        // the business transformer, then map to the root object. The last step is RxJava 2 map,
        // which turns a null return from getAppRecommendRoot into a NullPointerException error
        // instead of emitting null. Moving the map before bizTransformer would change the type
        // that transformer receives.
        return req
                .get()
                .addParameter("sid", sid)
                .addParameter("fid", fid)
                .addParameter("page", page)
                .observable(AppRecommendResponse.class)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.bizTransformer())
                .map(AppRecommendResponse::getAppRecommendRoot);
    }


    // Sample app ranking response.
    private String mockAppRankJson() {
        // Builds one constant text in the ranking layout. Under data it holds a title, a sum of
        // 10, a filter array of id and name pairs, a left array of id, name and isSelected entries
        // with isSelected false throughout, and an app array. Each app entry has appName,
        // versionName, backImgUrl, icon, id, score, versionCode and a jumpConfig with type, link
        // and an empty param object. Only some entries add a des field, so code reading this
        // layout must allow des to be absent. The envelope closes with message "success" and code
        // 0.
        String result = "{\n" +
                "  \"data\": {\n" +
                "    \"title\": \"应用排行\",\n" +
                "    \"sum\": 10,\n" +
                "    \"filter\": [{\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"最新上架\"\n" +
                "    }, {\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"评分最高\"\n" +
                "    }, {\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"最新上架\"\n" +
                "    }, {\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"最新上架\"\n" +
                "    }, {\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"最新上架\"\n" +
                "    }, {\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"最新上架\"\n" +
                "    }],\n" +
                "\n" +
                "    \"left\": [{\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"排行榜\",\n" +
                "      \"isSelected\": false\n" +
                "    }, {\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"排行榜\",\n" +
                "      \"isSelected\": false\n" +
                "    }, {\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"排行榜\",\n" +
                "      \"isSelected\": false\n" +
                "    }, {\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"排行榜\",\n" +
                "      \"isSelected\": false\n" +
                "    }, {\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"排行榜\",\n" +
                "      \"isSelected\": false\n" +
                "    }, {\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"排行榜\",\n" +
                "      \"isSelected\": false\n" +
                "    }, {\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"排行榜\",\n" +
                "      \"isSelected\": false\n" +
                "    }, {\n" +
                "      \"id\": 0,\n" +
                "      \"name\": \"排行榜\",\n" +
                "      \"isSelected\": false\n" +
                "    }],\n" +
                "\n" +
                "    \"app\": [{\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"des\": \"可能含有的说明\",\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"des\": \"可能含有的说明\",\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"des\": \"可能含有的说明\",\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"des\": \"可能含有的说明\",\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }, {\n" +
                "      \"appName\": \"腾讯TV\",\n" +
                "      \"versionName\": \"1.0.0\",\n" +
                "      \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "      \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "      \"id\": 0,\n" +
                "      \"score\": 7,\n" +
                "      \"versionCode\": 1,\n" +
                "      \"jumpConfig\": {\n" +
                "        \"type\": 0,\n" +
                "        \"link\": \"\",\n" +
                "        \"param\": {}\n" +
                "      }\n" +
                "    }]\n" +
                "\n" +
                "\n" +
                "  },\n" +
                "  \"message\": \"success\",\n" +
                "  \"code\": 0\n" +
                "}";
        // Every piece joined above is a string literal, so the whole expression is a compile-time
        // constant. Each call therefore returns the same interned String instance, and no
        // concatenation work happens at run time.
        return result;
    }

    // Sample app recommendation response.
    private String mockAppRecommendJson() {
        // Builds one constant text in the recommendation layout. Under data it holds a title, a
        // sum of 10 and a list of blocks, each carrying type, pid, rid and an items array,
        // followed by a left array of eight id, name and isSelected entries. The item shape
        // changes with type in this sample. Type 0 holds one item with only a title. Types 1, 2
        // and 3 hold one, two and three items, each with imgUrl and jumpConfig. Type 4 items each
        // wrap an appcontainer array of three app objects. Type 5 items are app objects directly.
        String result = "{\n" +
                "  \"data\": {\n" +
                "    \"title\": \"应用推荐\",\n" +
                "    \"sum\": 10,\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"type\": 0,\n" +
                "        \"pid\": 0,\n" +
                "        \"rid\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"最新上架\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 1,\n" +
                "        \"pid\": 0,\n" +
                "        \"rid\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"imgUrl\": \"http:\\/\\/img.example\\/images\\/20001\\/35\\/897984.jpg!0\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 2,\n" +
                "        \"pid\": 0,\n" +
                "        \"rid\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"imgUrl\": \"http:\\/\\/img.example\\/images\\/20001\\/35\\/897984.jpg!0\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"imgUrl\": \"http:\\/\\/img.example\\/images\\/20001\\/35\\/897984.jpg!0\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 0,\n" +
                "        \"pid\": 0,\n" +
                "        \"rid\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"热门应用\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 3,\n" +
                "        \"pid\": 0,\n" +
                "        \"rid\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"imgUrl\": \"http:\\/\\/img.example\\/images\\/20001\\/35\\/897984.jpg!0\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"imgUrl\": \"http:\\/\\/img.example\\/images\\/20001\\/35\\/897984.jpg!0\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"imgUrl\": \"http:\\/\\/img.example\\/images\\/20001\\/35\\/897984.jpg!0\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 0,\n" +
                "        \"pid\": 0,\n" +
                "        \"rid\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"应用推荐\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 4,\n" +
                "        \"pid\": 0,\n" +
                "        \"rid\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"appcontainer\": [\n" +
                "              {\n" +
                "                \"appName\": \"腾讯TV\",\n" +
                "                \"versionName\": \"1.0.0\",\n" +
                "                \"backImgUrl\": \"http:\\/\\/img.example\\/images\\/20001\\/35\\/897984.jpg!0\",\n" +
                "                \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "                \"id\": 0,\n" +
                "                \"score\": 7,\n" +
                "                \"versionCode\": 1,\n" +
                "                \"des\": \"可能含有的说明\",\n" +
                "                \"jumpConfig\": {\n" +
                "                  \"type\": 0,\n" +
                "                  \"link\": \"\",\n" +
                "                  \"param\": {}\n" +
                "                }\n" +
                "              },\n" +
                "              {\n" +
                "                \"appName\": \"腾讯TV\",\n" +
                "                \"versionName\": \"1.0.0\",\n" +
                "                \"backImgUrl\": \"http:\\/\\/img.example\\/images\\/20001\\/35\\/897984.jpg!0\",\n" +
                "                \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "                \"id\": 0,\n" +
                "                \"score\": 7,\n" +
                "                \"versionCode\": 1,\n" +
                "                \"jumpConfig\": {\n" +
                "                  \"type\": 0,\n" +
                "                  \"link\": \"\",\n" +
                "                  \"param\": {}\n" +
                "                }\n" +
                "              },\n" +
                "              {\n" +
                "                \"appName\": \"腾讯TV\",\n" +
                "                \"versionName\": \"1.0.0\",\n" +
                "                \"backImgUrl\": \"http:\\/\\/img.example\\/images\\/20001\\/35\\/897984.jpg!0\",\n" +
                "                \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "                \"id\": 0,\n" +
                "                \"versionCode\": 1,\n" +
                "                \"des\": \"可能含有的说明\",\n" +
                "                \"jumpConfig\": {\n" +
                "                  \"type\": 0,\n" +
                "                  \"link\": \"\",\n" +
                "                  \"param\": {}\n" +
                "                }\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"appcontainer\": [\n" +
                "              {\n" +
                "                \"appName\": \"腾讯TV\",\n" +
                "                \"versionName\": \"1.0.0\",\n" +
                "                \"backImgUrl\": \"http:\\/\\/img.example\\/images\\/20001\\/35\\/897984.jpg!0\",\n" +
                "                \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "                \"id\": 0,\n" +
                "                \"score\": 7,\n" +
                "                \"versionCode\": 1,\n" +
                "                \"des\": \"可能含有的说明\",\n" +
                "                \"jumpConfig\": {\n" +
                "                  \"type\": 0,\n" +
                "                  \"link\": \"\",\n" +
                "                  \"param\": {}\n" +
                "                }\n" +
                "              },\n" +
                "              {\n" +
                "                \"appName\": \"腾讯TV\",\n" +
                "                \"versionName\": \"1.0.0\",\n" +
                "                \"backImgUrl\": \"http:\\/\\/img.example\\/images\\/20001\\/35\\/897984.jpg!0\",\n" +
                "                \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "                \"id\": 0,\n" +
                "                \"score\": 7,\n" +
                "                \"versionCode\": 1,\n" +
                "                \"jumpConfig\": {\n" +
                "                  \"type\": 0,\n" +
                "                  \"link\": \"\",\n" +
                "                  \"param\": {}\n" +
                "                }\n" +
                "              },\n" +
                "              {\n" +
                "                \"appName\": \"腾讯TV\",\n" +
                "                \"versionName\": \"1.0.0\",\n" +
                "                \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "                \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "                \"id\": 0,\n" +
                "                \"versionCode\": 1,\n" +
                "                \"des\": \"可能含有的说明\",\n" +
                "                \"jumpConfig\": {\n" +
                "                  \"type\": 0,\n" +
                "                  \"link\": \"\",\n" +
                "                  \"param\": {}\n" +
                "                }\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"appcontainer\": [\n" +
                "              {\n" +
                "                \"appName\": \"腾讯TV\",\n" +
                "                \"versionName\": \"1.0.0\",\n" +
                "                \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "                \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "                \"id\": 0,\n" +
                "                \"score\": 7,\n" +
                "                \"versionCode\": 1,\n" +
                "                \"des\": \"可能含有的说明\",\n" +
                "                \"jumpConfig\": {\n" +
                "                  \"type\": 0,\n" +
                "                  \"link\": \"\",\n" +
                "                  \"param\": {}\n" +
                "                }\n" +
                "              },\n" +
                "              {\n" +
                "                \"appName\": \"腾讯TV\",\n" +
                "                \"versionName\": \"1.0.0\",\n" +
                "                \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "                \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "                \"id\": 0,\n" +
                "                \"score\": 7,\n" +
                "                \"versionCode\": 1,\n" +
                "                \"jumpConfig\": {\n" +
                "                  \"type\": 0,\n" +
                "                  \"link\": \"\",\n" +
                "                  \"param\": {}\n" +
                "                }\n" +
                "              },\n" +
                "              {\n" +
                "                \"appName\": \"腾讯TV\",\n" +
                "                \"versionName\": \"1.0.0\",\n" +
                "                \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "                \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "                \"id\": 0,\n" +
                "                \"versionCode\": 1,\n" +
                "                \"des\": \"可能含有的说明\",\n" +
                "                \"jumpConfig\": {\n" +
                "                  \"type\": 0,\n" +
                "                  \"link\": \"\",\n" +
                "                  \"param\": {}\n" +
                "                }\n" +
                "              }\n" +
                "            ]\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 5,\n" +
                "        \"pid\": 0,\n" +
                "        \"rid\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"score\": 7,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"des\": \"可能含有的说明\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"score\": 7,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"des\": \"可能含有的说明\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"score\": 7,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"des\": \"可能含有的说明\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"score\": 7,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"des\": \"可能含有的说明\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 0,\n" +
                "        \"pid\": 0,\n" +
                "        \"rid\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"六个应用\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 5,\n" +
                "        \"pid\": 0,\n" +
                "        \"rid\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"score\": 7,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"des\": \"可能含有的说明\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"score\": 7,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"des\": \"可能含有的说明\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"score\": 7,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"des\": \"可能含有的说明\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"score\": 7,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"des\": \"可能含有的说明\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 5,\n" +
                "        \"pid\": 0,\n" +
                "        \"rid\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"score\": 7,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"des\": \"可能含有的说明\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"score\": 7,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"des\": \"可能含有的说明\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"score\": 7,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"des\": \"可能含有的说明\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"score\": 7,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"appName\": \"腾讯TV\",\n" +
                "            \"versionName\": \"1.0.0\",\n" +
                "            \"backImgUrl\": \"http://588ku.com/ycbeijing/10555.html\",\n" +
                "            \"icon\": \"http://588ku.com/banner/15182.html\",\n" +
                "            \"id\": 0,\n" +
                "            \"versionCode\": 1,\n" +
                "            \"des\": \"可能含有的说明\",\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {}\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      }\n" +
                "    ],\n" +
                "    \"left\": [\n" +
                "      {\n" +
                "        \"id\": 0,\n" +
                "        \"name\": \"排行榜\",\n" +
                "        \"isSelected\": false\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 0,\n" +
                "        \"name\": \"排行榜\",\n" +
                "        \"isSelected\": false\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 0,\n" +
                "        \"name\": \"排行榜\",\n" +
                "        \"isSelected\": false\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 0,\n" +
                "        \"name\": \"排行榜\",\n" +
                "        \"isSelected\": false\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 0,\n" +
                "        \"name\": \"排行榜\",\n" +
                "        \"isSelected\": false\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 0,\n" +
                "        \"name\": \"排行榜\",\n" +
                "        \"isSelected\": false\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 0,\n" +
                "        \"name\": \"排行榜\",\n" +
                "        \"isSelected\": false\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 0,\n" +
                "        \"name\": \"排行榜\",\n" +
                "        \"isSelected\": false\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  \"message\": \"success\",\n" +
                "  \"code\": 0\n" +
                "}";
        // As in the ranking method, the text is a constant expression, so the same interned String
        // comes back on every call. Several app objects in this sample omit score or des, so code
        // reading this layout must allow either field to be missing.
        return result;
    }
}
