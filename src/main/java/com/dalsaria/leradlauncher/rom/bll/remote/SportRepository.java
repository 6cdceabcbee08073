/*
 * Fetches sport data over HTTP and hands each result back as an RxJava Observable, implementing
 * SportService. Every request method follows the same chain. The injected RequestFactory builds a
 * request for a SportUrls path passed through UrlBuilder.ensureBaseUrl, and the method then sets
 * GET or POST and adds parameters. Next, observable parses the reply into a response class, the
 * RxSchedulers transformer and then bizTransformer are composed, and a final map extracts the
 * payload. The only instance state is requestManager, which the constructor fills through the app
 * component before any method can run. Three private methods return fixed JSON text.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig.SportUrls;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenuRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMoreParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport.SportLeagueResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport.SportLeftMenuResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport.SportRecommendResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport.SportTeamResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.SportService;
import com.allalor.dal.request.core.request.XRequest;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Neither getAppComponent nor bizTransformer is declared here, yet both are called unqualified, so
 * they come from the supertype side of this declaration. Each of the six request methods overrides
 * a SportService method. Each one calls createRequest anew, so no request object is kept between
 * calls.
 */
public class SportRepository extends RxTransformers implements SportService {
    /**
     * The request builder used by all six request methods. In this class it is assigned only
     * through the inject call in the constructor. It is therefore null while fields are being
     * initialized and set once construction has finished. An instance that somehow skipped that
     * call would throw a NullPointerException on the first createRequest.
     */
    @Inject
    RequestFactory requestManager;
    /**
     * Construction and injection happen together. Once new SportRepository() returns,
     * requestManager has been set, as long as getAppComponent returns a component that can inject
     * this type. If that call throws, the exception escapes the constructor and no instance is
     * produced.
     */
    public SportRepository() {
        // This call has to stay in the constructor. Every public method dereferences
        // requestManager as its first step, so injecting any later would leave a window in which a
        // request fails with a NullPointerException.
        getAppComponent().inject(this);
    }

    /**
     * Requests the football team list path with GET and attaches no parameters at all. Every call
     * therefore sends the same request, whatever the user or device. This differs from getTeam and
     * getLeftMenu, which add the device id, and from getSportList, which adds it only on one path.
     * The reply is read as SportLeagueResponse and the emitted value is its league root.
     */
    @Override
    public Observable<SportLeagueRoot> getLeagues() {
        // The order of the chain matters. observable fixes the class the reply is parsed into, and
        // both transformers are applied to the still-wrapped response. Only after that does map
        // unwrap it, so bizTransformer receives the whole SportLeagueResponse rather than the
        // SportLeagueRoot. Moving map ahead of bizTransformer would change the type that
        // transformer receives. Because this is RxJava 2, a null from getLeagueRoot turns into a
        // NullPointerException error instead of an emitted value. The same applies to every map
        // step in this class.
        return requestManager
                .createRequest(UrlBuilder.ensureBaseUrl(SportUrls.footballTeamListPath))
                .get()
                .observable(SportLeagueResponse.class)
                .compose(RxSchedulers.applySchedulers())
                .compose(bizTransformer())
                .map(SportLeagueResponse::getLeagueRoot);
    }

    /**
     * Loads a sport page for vodid. fromThirdPlat chooses between two request forms. The value 1
     * gives the rewritten third-party URL with extra identity parameters. Every other value, such
     * as 0, 2 or -1, keeps the ordinary path with vodid alone. On both paths the reply is parsed
     * as SportRecommendResponse and unwrapped to its SportRoot, so callers get the same type
     * whichever form was sent.
     */
    @Override
    public Observable<SportRoot> getSportList(int vodid, int fromThirdPlat) {
        // Unlike the other methods, this chain stops after get() and keeps the request in a local
        // variable. The URL and parameter list may still change, depending on fromThirdPlat,
        // before observable is called. At this point the URL is already complete, with the base
        // applied by ensureBaseUrl. The replace below works on that full string, not on the bare
        // sportListPath.
        XRequest request = requestManager
                .createRequest(UrlBuilder.ensureBaseUrl(SportUrls.sportListPath))
                .get();
        // The check uses == on an int, so only exactly 1 qualifies. For example, fromThirdPlat = 1
        // sends the skip-path URL with userid, deviceEid and vodid. fromThirdPlat = 0 sends the
        // default URL carrying vodid alone.
        if (fromThirdPlat == 1) {
            // String.replace swaps every literal occurrence of apiVersionPath for skipPath, not
            // just the first, and treats neither value as a pattern. For example, with
            // apiVersionPath "/a/" and skipPath "/b/", "host/a/sport" becomes "host/b/sport". If
            // the URL does not contain apiVersionPath, the string comes back unchanged. The
            // request then still goes out on the default path, but with the identity parameters
            // added. setUrl writes the result back into the same request object.
            request.setUrl(request.getUrl().replace(UrlConfig.apiVersionPath,(UrlConfig.skipPath)));
            // Only the third-party form sends the user and device identifiers. Here the user id
            // comes from UserUtil.getUserId(), not from a caller argument as it does in
            // getLeftMenu and getSportLink. These two parameters are added before vodid, so on
            // this path they come first in parameter order.
            request.addParameter("userid", UserUtil.getUserId()).addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId());
        }
        // vodid is added on both paths, after any identity parameters. On the third-party branch
        // above, the result of the chain is discarded. This line therefore relies on addParameter
        // changing the request it is called on. Restarting the chain from request is what carries
        // userid and deviceEid into the observable built here.
        return   request.addParameter("vodid", vodid)
                .observable(SportRecommendResponse.class)
                .compose(RxSchedulers.applySchedulers())
                .compose(bizTransformer())
                .map(SportRecommendResponse::getSportRoot);
    }

    /**
     * Fetches one team by tid with GET and sends the device id with it. The result type and
     * mapping match getTeamMore: SportTeamResponse unwrapped to SportTeamRoot. Both methods
     * therefore produce the same model even though they hit different paths.
     */
    @Override
    public Observable<SportTeamRoot> getTeam(int tid) {
        // DeviceInfo2.getInstance().getDeviceId() runs while getTeam builds the request, so the id
        // sent is the one current at call time. tid goes out exactly as the int passed in. No
        // range check happens here, so 0 or a negative id is added to the request unchanged.
        return requestManager
                .createRequest(UrlBuilder.ensureBaseUrl(SportUrls.footballTeamPath))
                .get()
                .addParameter("tid", tid)
                .addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId())
                .observable(SportTeamResponse.class)
                .compose(RxSchedulers.applySchedulers())
                .compose(bizTransformer())
                .map(SportTeamResponse::getSportTeamRoot);
    }

    /**
     * Fetches the subscription-path data used for the left menu of one user. The user id comes
     * from the caller as a long. By contrast, getSportList reads it from UserUtil, so the two
     * methods can send different ids if a caller passes a value other than the current one.
     */
    @Override
    public Observable<SportLeftMenuRoot> getLeftMenu(long userid) {
        // Parameters are added in the order userid, then deviceEid. As in getTeam, the device id
        // is read when this method runs, not when the Observable is subscribed. The reply is
        // parsed as SportLeftMenuResponse and mapped to its menu root.
        return requestManager
                .createRequest(UrlBuilder.ensureBaseUrl(SportUrls.footballSubscribePath))
                .get()
                .addParameter("userid", userid)
                .addParameter("deviceEid", DeviceInfo2.getInstance().getDeviceId())
                .observable(SportLeftMenuResponse.class)
                .compose(RxSchedulers.applySchedulers())
                .compose(bizTransformer())
                .map(SportLeftMenuResponse::getSportLeftMenuRoot);
    }

    /**
     * Requests a further page of results by keyword, page and type, all read from one
     * SportTeamMoreParam. The three getters run while getTeamMore builds the request. Changing the
     * parameter object afterwards does not affect a request already built. A null argument throws
     * a NullPointerException from this method directly, rather than arriving through the
     * Observable's error path.
     */
    @Override
    public Observable<SportTeamRoot> getTeamMore(SportTeamMoreParam sportTeamMoreParam) {
        // Uses sportVdListPath but parses the reply as SportTeamResponse, the same class getTeam
        // uses. Both endpoints therefore have to answer with the envelope that getSportTeamRoot
        // reads. The parameters kw, page and type are added in that order. page is passed through
        // untouched, so whatever numbering SportTeamMoreParam holds is the numbering sent.
        return requestManager
                .createRequest(UrlBuilder.ensureBaseUrl(SportUrls.sportVdListPath))
                .get()
                .addParameter("kw", sportTeamMoreParam.getKeyWord())
                .addParameter("page", sportTeamMoreParam.getPage())
                .addParameter("type", sportTeamMoreParam.getType())
                .observable(SportTeamResponse.class)
                .compose(RxSchedulers.applySchedulers())
                .compose(bizTransformer())
                .map(SportTeamResponse::getSportTeamRoot);
    }

    /**
     * Sends a subscription change as a POST and emits only the server's message string. The reply
     * is read as the base response type, which has no typed payload to unwrap. The action argument
     * is sent under the parameter name status, while subId and type keep their own names.
     */
    @Override
    public Observable<String>  getSportLink(long userid, int subId, int type, int action) {
        // Parameters are added in the order userid, subId, type, status. Because the final step
        // maps getMessage, a reply whose message is null ends as a NullPointerException error
        // under RxJava 2, not as an empty string. Subscribers need an onError handler for that
        // case as well as for request failures.
        return requestManager
                .createRequest(UrlBuilder.ensureBaseUrl(SportUrls.sportSubscribePath))
                .post()
                .addParameter("userid", userid)
                .addParameter("subId", subId)
                .addParameter("type", type)
                .addParameter("status", action)
                .observable(BaseHttpResponse.class)
                .compose(RxSchedulers.applySchedulers())
                .compose(bizTransformer())
                .map(BaseHttpResponse::getMessage);
    }

    // Sample JSON responses for the sport pages (unused)
    private String getMockSportPageJson() {
        // Concatenates one JSON reply: code 0 and message "success" around data holding filter,
        // list, sidebar, title and total. Each list section carries type, items and pid. Every
        // section except the title-only type 100 ones has an rid that each of its items repeats.
        // extra is an empty array on innerType 0 items but an object with a list on innerType 1
        // and 2 items, so a model must accept both shapes. In the Java text, "\\n" and "\\/"
        // produce \n and \/, which JSON decodes to a newline and a slash.
        return "{\n" +
                "  \"code\": 0,\n" +
                "  \"data\": {\n" +
                "    \"filter\": null,\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 1,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/uploads\\/20180704\\/1530671417_314941604.jpg!0\",\n" +
                "            \"rid\": 1,\n" +
                "            \"summary\": \"\",\n" +
                "            \"title\": \"\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 1,\n" +
                "        \"rid\": 1,\n" +
                "        \"type\": 11\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 2,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/uploads\\/20180705\\/1530758017_1572190665.jpg!0\",\n" +
                "            \"rid\": 2,\n" +
                "            \"summary\": \"\",\n" +
                "            \"title\": \"\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": {\n" +
                "              \"list\": [\n" +
                "                {\n" +
                "                  \"center\": \"2-1\\n录播\",\n" +
                "                  \"team1\": \"恒大\",\n" +
                "                  \"team2\": \"恒大\",\n" +
                "                  \"teamIcon1\": \"\",\n" +
                "                  \"teamIcon2\": \"\",\n" +
                "                  \"type\": 1\n" +
                "                },\n" +
                "                {\n" +
                "                  \"center\": \"直播中\\n董路\",\n" +
                "                  \"team1\": \"国安\",\n" +
                "                  \"team2\": \"恒大\",\n" +
                "                  \"teamIcon1\": \"\",\n" +
                "                  \"teamIcon2\": \"\",\n" +
                "                  \"type\": 2\n" +
                "                },\n" +
                "                {\n" +
                "                  \"center\": \"VS\\n今晚19:00\",\n" +
                "                  \"team1\": \"国安\",\n" +
                "                  \"team2\": \"恒大\",\n" +
                "                  \"teamIcon1\": \"\",\n" +
                "                  \"teamIcon2\": \"\",\n" +
                "                  \"type\": 3\n" +
                "                }\n" +
                "              ]\n" +
                "            },\n" +
                "            \"id\": 3,\n" +
                "            \"innerType\": 2,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/uploads\\/20180705\\/1530758017_1572190665.jpg!0\",\n" +
                "            \"rid\": 2,\n" +
                "            \"summary\": \"\",\n" +
                "            \"title\": \"\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 4,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/uploads\\/20180626\\/1529980537_1245752677.jpg!0\",\n" +
                "            \"rid\": 2,\n" +
                "            \"summary\": \"\",\n" +
                "            \"title\": \"\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 1,\n" +
                "        \"rid\": 2,\n" +
                "        \"type\": 32\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"聚焦世界杯\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 2,\n" +
                "        \"type\": 100\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 5,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/uploads\\/20180704\\/1530670224_1783985737.jpg!0\",\n" +
                "            \"rid\": 3,\n" +
                "            \"summary\": \"\",\n" +
                "            \"title\": \"\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 6,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20001\\/d1\\/932081.jpg!0\",\n" +
                "            \"rid\": 3,\n" +
                "            \"summary\": \"脱身\",\n" +
                "            \"title\": \"脱身\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 2,\n" +
                "        \"rid\": 3,\n" +
                "        \"type\": 22\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 7,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 4,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 8,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 4,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 9,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 4,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 2,\n" +
                "        \"rid\": 4,\n" +
                "        \"type\": 32\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"世界杯小组积分赛榜单\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 3,\n" +
                "        \"type\": 100\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 10,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 5,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": {\n" +
                "              \"list\": [\n" +
                "                {\n" +
                "                  \"rank\": 1,\n" +
                "                  \"record\": \"3\\/0\\/0\",\n" +
                "                  \"score\": 9,\n" +
                "                  \"title\": \"乌拉圭\"\n" +
                "                },\n" +
                "                {\n" +
                "                  \"rank\": 2,\n" +
                "                  \"record\": \"3\\/0\\/0\",\n" +
                "                  \"score\": 9,\n" +
                "                  \"title\": \"乌拉圭\"\n" +
                "                },\n" +
                "                {\n" +
                "                  \"rank\": 3,\n" +
                "                  \"record\": \"3\\/0\\/0\",\n" +
                "                  \"score\": 9,\n" +
                "                  \"title\": \"乌拉圭\"\n" +
                "                },\n" +
                "                {\n" +
                "                  \"rank\": 4,\n" +
                "                  \"record\": \"3\\/0\\/0\",\n" +
                "                  \"score\": 9,\n" +
                "                  \"title\": \"乌拉圭\"\n" +
                "                }\n" +
                "              ]\n" +
                "            },\n" +
                "            \"id\": 11,\n" +
                "            \"innerType\": 1,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 5,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": {\n" +
                "              \"list\": [\n" +
                "                {\n" +
                "                  \"rank\": 1,\n" +
                "                  \"record\": \"3\\/0\\/0\",\n" +
                "                  \"score\": 9,\n" +
                "                  \"title\": \"乌拉圭\"\n" +
                "                },\n" +
                "                {\n" +
                "                  \"rank\": 2,\n" +
                "                  \"record\": \"3\\/0\\/0\",\n" +
                "                  \"score\": 9,\n" +
                "                  \"title\": \"乌拉圭\"\n" +
                "                },\n" +
                "                {\n" +
                "                  \"rank\": 3,\n" +
                "                  \"record\": \"3\\/0\\/0\",\n" +
                "                  \"score\": 9,\n" +
                "                  \"title\": \"乌拉圭\"\n" +
                "                },\n" +
                "                {\n" +
                "                  \"rank\": 4,\n" +
                "                  \"record\": \"3\\/0\\/0\",\n" +
                "                  \"score\": 9,\n" +
                "                  \"title\": \"乌拉圭\"\n" +
                "                }\n" +
                "              ]\n" +
                "            },\n" +
                "            \"id\": 12,\n" +
                "            \"innerType\": 1,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 5,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 3,\n" +
                "        \"rid\": 5,\n" +
                "        \"type\": 32\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"篮球世界\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 4,\n" +
                "        \"type\": 100\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 13,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 6,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 14,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 6,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 15,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 6,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 4,\n" +
                "        \"rid\": 6,\n" +
                "        \"type\": 32\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 16,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 7,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 17,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 7,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 18,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/tyos\\/2018-07-06\\/5b3f19e08843a.jpg!0\",\n" +
                "            \"rid\": 7,\n" +
                "            \"summary\": \"\",\n" +
                "            \"title\": \"\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 19,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 7,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 20,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 7,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 890846,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 21,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180619\\/5b28531bea8a5.jpg!0\",\n" +
                "            \"rid\": 7,\n" +
                "            \"summary\": \"扶摇\",\n" +
                "            \"title\": \"扶摇\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 4,\n" +
                "        \"rid\": 7,\n" +
                "        \"type\": 61\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"球星专区\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 5,\n" +
                "        \"type\": 100\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 22,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/tyos\\/2018-07-06\\/5b3f163e0624c.jpg!0\",\n" +
                "            \"rid\": 8,\n" +
                "            \"summary\": \"贪玩蓝月1\",\n" +
                "            \"title\": \"张家辉\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 23,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/uploads\\/20180112\\/1515740491_641815309.png!0\",\n" +
                "            \"rid\": 8,\n" +
                "            \"summary\": \"贪玩蓝月\",\n" +
                "            \"title\": \"张家辉\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 24,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/uploads\\/20180112\\/1515740491_641815309.png!0\",\n" +
                "            \"rid\": 8,\n" +
                "            \"summary\": \"贪玩蓝月\",\n" +
                "            \"title\": \"张家辉\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 25,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/uploads\\/20180112\\/1515740491_641815309.png!0\",\n" +
                "            \"rid\": 8,\n" +
                "            \"summary\": \"贪玩蓝月\",\n" +
                "            \"title\": \"张家辉\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 26,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/uploads\\/20180112\\/1515740491_641815309.png!0\",\n" +
                "            \"rid\": 8,\n" +
                "            \"summary\": \"贪玩蓝月\",\n" +
                "            \"title\": \"张家辉\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": [],\n" +
                "            \"id\": 27,\n" +
                "            \"innerType\": 0,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/uploads\\/20180112\\/1515740491_641815309.png!0\",\n" +
                "            \"rid\": 8,\n" +
                "            \"summary\": \"贪玩蓝月\",\n" +
                "            \"title\": \"张家辉\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"pid\": 5,\n" +
                "        \"rid\": 8,\n" +
                "        \"type\": 3\n" +
                "      }\n" +
                "    ],\n" +
                "    \"sidebar\": [\n" +
                "      {\n" +
                "        \"id\": 155,\n" +
                "        \"name\": \"世界杯\",\n" +
                "        \"selected\": 0\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 4,\n" +
                "        \"name\": \"精选体育\",\n" +
                "        \"selected\": 1\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 156,\n" +
                "        \"name\": \"NBA\",\n" +
                "        \"selected\": 0\n" +
                "      }\n" +
                "    ],\n" +
                "    \"title\": \"精选体育\",\n" +
                "    \"total\": 0\n" +
                "  },\n" +
                "  \"message\": \"success\"\n" +
                "}";
    }
    /**
     * Returns a fixed JSON reply whose data.list has nine sections: types 201, 202, 100, three of
     * 41, 100, and two of 3. Here code and message come after data, the reverse of the page
     * sample. This changes nothing for a JSON parser, since object members are unordered. The
     * single type 201 item's counts add up: win 11 + draw 6 + defeat 2 = count 19, and score 39
     * equals 3 × 11 + 6. Type 202 nests two levels deep: each item is a titled group with its own
     * items array of round entries.
     */
    private String getMockLeagueJson() {
        // Several details matter when parsing this text. Round entries use jumpConfig null, while
        // type 41 items use an object whose param is null. time is sometimes an empty string. One
        // center value uses a full-width colon instead of ':', so splitting scores on the ASCII
        // colon fails for it. Five season groups share one title. Person items repeat id 6 five
        // times across the two type 3 sections, so keying them by id collapses entries. Every
        // summary starts with a space.
        return "{\n" +
                "  \"data\": {\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"type\": 201,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 1,\n" +
                "            \"did\": 50000330,\n" +
                "            \"cpt\": \"中超\",\n" +
                "            \"title\": \"北京中赫国安\",\n" +
                "            \"name\": \"Beijing Sinobo Guoan\",\n" +
                "            \"logo\": \"\",\n" +
                "            \"color\": \"\",\n" +
                "            \"count\": 19,\n" +
                "            \"ranking\": 1,\n" +
                "            \"win\": 11,\n" +
                "            \"defeat\": 2,\n" +
                "            \"draw\": 6,\n" +
                "            \"score\": 39\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 202,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"2018赛季\",\n" +
                "            \"items\": [\n" +
                "              {\n" +
                "                \"round\": \"第17轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"北京仁和\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 1,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              },\n" +
                "              {\n" +
                "                \"round\": \"第18轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"大连一方\",\n" +
                "                \"center\": \"3:2\",\n" +
                "                \"type\": 2,\n" +
                "                \"time\": \"\",\n" +
                "                \"narrator\": \"董璐/李越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              },\n" +
                "              {\n" +
                "                \"round\": \"第19轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"大连一方\",\n" +
                "                \"center\": \"1：3\",\n" +
                "                \"type\": 3,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              },\n" +
                "              {\n" +
                "                \"round\": \"第20轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"大连一方\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 3,\n" +
                "                \"time\": \"\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              },\n" +
                "              {\n" +
                "                \"round\": \"第21轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"大连一方\",\n" +
                "                \"center\": \"5:4\",\n" +
                "                \"type\": 2,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              },\n" +
                "              {\n" +
                "                \"round\": \"第22轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"大连一方\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 2,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"title\": \"2017赛季\",\n" +
                "            \"items\": [\n" +
                "              {\n" +
                "                \"round\": \"第1轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"江苏苏宁\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 4,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              },\n" +
                "              {\n" +
                "                \"round\": \"第3轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"江苏苏宁\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 3,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"title\": \"2017赛季\",\n" +
                "            \"items\": [\n" +
                "              {\n" +
                "                \"round\": \"第1轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"江苏苏宁\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 1,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              },\n" +
                "              {\n" +
                "                \"round\": \"第3轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"江苏苏宁\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 3,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"title\": \"2017赛季\",\n" +
                "            \"items\": [\n" +
                "              {\n" +
                "                \"round\": \"第1轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"江苏苏宁\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 3,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              },\n" +
                "              {\n" +
                "                \"round\": \"第3轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"江苏苏宁\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 3,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"title\": \"2017赛季\",\n" +
                "            \"items\": [\n" +
                "              {\n" +
                "                \"round\": \"第1轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"江苏苏宁\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 3,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              },\n" +
                "              {\n" +
                "                \"round\": \"第3轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"江苏苏宁\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 3,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              }\n" +
                "            ]\n" +
                "          },\n" +
                "          {\n" +
                "            \"title\": \"2017赛季\",\n" +
                "            \"items\": [\n" +
                "              {\n" +
                "                \"round\": \"第1轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"江苏苏宁\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 3,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              },\n" +
                "              {\n" +
                "                \"round\": \"第3轮\",\n" +
                "                \"leftIcon\": \"\",\n" +
                "                \"leftName\": \"北京国安\",\n" +
                "                \"rightIcon\": \"\",\n" +
                "                \"rightName\": \"江苏苏宁\",\n" +
                "                \"center\": \"VS\",\n" +
                "                \"type\": 3,\n" +
                "                \"time\": \"06-27 19:30\",\n" +
                "                \"narrator\": \"董璐/刘越\",\n" +
                "                \"jumpConfig\": null\n" +
                "              }\n" +
                "            ]\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 100,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"球队新闻·锦集\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 41,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 26899785,\n" +
                "            \"title\": \"中超-北京中赫国安：大方-专题\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/1b/bf/1bbfc6cd1ff0b835d2ba571b4f82c01b/1509670587742.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"00:02:08\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 29054773,\n" +
                "            \"title\": \"北京人和vs北京中赫国安官方前瞻 重新再出发\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/92/ef/92efff9ddebd2a769862c85b5060cf90/1534471643714.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"00:03:37\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 29032599,\n" +
                "            \"title\": \"北京中赫国安vs大连一方前瞻：逃离北上广\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/ff/43/ff4388fc66153e9223a4f52d9b92eb5c/1534210115850.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"00:01:49\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 27778887,\n" +
                "            \"title\": \"北京中赫国安vs北京人和预告片 顶级联赛首次京城德比上演\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/2f/75/2f75c84cfee0118df8b278f46eee2951/1522052763096.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"00:00:30\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 41,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 26149015,\n" +
                "            \"title\": \"中超-17赛季-北京中赫国安青训有“新家” 顺义基地正式启用-新闻\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/e6/0c/e60c4b7e7870e42ac695745c9e0f3c0f/1498218339071.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"00:02:19\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 27700711,\n" +
                "            \"title\": \"2018赛季中超第3轮录播：大连一方vs北京中赫国安（焦研峰）\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/4d/cb/4dcbdfaa3d308b43adb2f910457be205/1521217099426.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"02:37:42\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 25955999,\n" +
                "            \"title\": \"中国足协杯-17赛季-淘汰赛-第3轮-北京人和vs北京中赫国安-全场\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/dc/1b/dc1b3dc35e24e1a543d79be396082e0b/1493808111828.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"02:05:04\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 28025509,\n" +
                "            \"title\": \"北京中赫国安vs广州恒大淘宝官方前瞻 华南虎不胜恐掉队\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/5e/22/5e22ebc6918b70b177f2243e57db8364/1524285090279.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"00:04:18\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 41,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 27831331,\n" +
                "            \"title\": \"2018赛季中超第4轮录播：北京中赫国安vs北京人和（陈渤胄 王勇）\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/02/01/020108a1e9787b0b8e4fafe004023a0c/1522516241385.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"02:13:33\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 26380673,\n" +
                "            \"title\": \"中超-17赛季-联赛-第23轮-河北华夏幸福vs北京中赫国安-全场（娄一晨 王洪亮）\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/79/a2/79a2bc5ecb13f8707c8d424d69b80593/1503152423439.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"02:16:19\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 26051195,\n" +
                "            \"title\": \"中超-17赛季-联赛-第11轮-上海上港vs北京中赫国安(申方剑 谢朝阳)-全场\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/e8/0e/e80e604b9e330f1fe58198fedf61ccd6/1495897320245.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"02:23:53\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 26380697,\n" +
                "            \"title\": \"中超-17赛季-联赛-第23轮-河北华夏幸福vs北京中赫国安（张宇晨 杨越）-全场\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/0f/3e/0f3e6da59ada5302f375ea3dc2b4dd39/1503152982762.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"02:28:04\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 100,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"核心球员\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 3,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 5,\n" +
                "            \"pic\": \"https://img.dongqiudi.com/soccer/data/logo/person/222265.jpg\",\n" +
                "            \"name\": \"韦世豪(U23)\",\n" +
                "            \"summary\": \" 7\",\n" +
                "            \"jumpConfig\": null\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"pic\": \"https://img.dongqiudi.com/soccer/data/logo/person/266775.jpg\",\n" +
                "            \"name\": \"宁伟辰(U23)\",\n" +
                "            \"summary\": \" 21\",\n" +
                "            \"jumpConfig\": null\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"pic\": \"https://img.dongqiudi.com/soccer/data/logo/person/266775.jpg\",\n" +
                "            \"name\": \"宁伟辰(U23)\",\n" +
                "            \"summary\": \" 21\",\n" +
                "            \"jumpConfig\": null\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"pic\": \"https://img.dongqiudi.com/soccer/data/logo/person/266775.jpg\",\n" +
                "            \"name\": \"宁伟辰(U23)\",\n" +
                "            \"summary\": \" 21\",\n" +
                "            \"jumpConfig\": null\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 7,\n" +
                "            \"pic\": \"https://img.dongqiudi.com/soccer/data/logo/person/384931.jpg\",\n" +
                "            \"name\": \"王子铭(U23)\",\n" +
                "            \"summary\": \" 20\",\n" +
                "            \"jumpConfig\": null\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 8,\n" +
                "            \"pic\": \"https://img.dongqiudi.com/soccer/data/logo/person/6963.jpg?v=1\",\n" +
                "            \"name\": \"奥古斯托\",\n" +
                "            \"summary\": \" 5\",\n" +
                "            \"jumpConfig\": null\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 3,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 9,\n" +
                "            \"pic\": \"https://img.dongqiudi.com/data/personpic/24370.png\",\n" +
                "            \"name\": \"吕鹏\",\n" +
                "            \"summary\": \" 26\",\n" +
                "            \"jumpConfig\": null\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 10,\n" +
                "            \"pic\": \"https://img.dongqiudi.com/soccer/data/logo/person/80858.jpg\",\n" +
                "            \"name\": \"张稀哲\",\n" +
                "            \"summary\": \" 10\",\n" +
                "            \"jumpConfig\": null\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 11,\n" +
                "            \"pic\": \"https://img.dongqiudi.com/data/personpic/123752.png\",\n" +
                "            \"name\": \"金泰延\",\n" +
                "            \"summary\": \" 18\",\n" +
                "            \"jumpConfig\": null\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"pic\": \"https://img.dongqiudi.com/soccer/data/logo/person/266775.jpg\",\n" +
                "            \"name\": \"宁伟辰(U23)\",\n" +
                "            \"summary\": \" 21\",\n" +
                "            \"jumpConfig\": null\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 6,\n" +
                "            \"pic\": \"https://img.dongqiudi.com/soccer/data/logo/person/266775.jpg\",\n" +
                "            \"name\": \"宁伟辰(U23)\",\n" +
                "            \"summary\": \" 21\",\n" +
                "            \"jumpConfig\": null\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 12,\n" +
                "            \"pic\": \"https://img.dongqiudi.com/soccer/data/logo/person/97779.jpg\",\n" +
                "            \"name\": \"比埃拉\",\n" +
                "            \"summary\": \" 23\",\n" +
                "            \"jumpConfig\": null\n" +
                "          }\n" +
                "        ]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  \"code\": 0,\n" +
                "  \"message\": \"success\"\n" +
                "}";
    }
    /**
     * Returns a fixed JSON reply with two type 2 sections of four items each. The items duplicate
     * the first two type 41 sections of getMockLeagueJson, with the same ids, titles, extra and
     * jumpConfig values. The two samples therefore hold the same eight entries under different
     * section types, and a parser built for one item shape handles both.
     */
    private String getMockScheduleJson() {
        // Each item's extra holds score 0, an empty tag and tagColor, and a colon-separated drm
        // string such as 00:02:08. Each jumpConfig has type 0, an empty link and param null. The
        // "\n" at the end of each fragment puts a real newline between lines of the JSON text,
        // which a parser treats as whitespace. This differs from the escaped "\\n" inside values
        // in the page sample, which becomes part of the decoded string.
        return "{\n" +
                "  \"data\": {\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"type\": 2,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 26899785,\n" +
                "            \"title\": \"中超-北京中赫国安：大方-专题\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/1b/bf/1bbfc6cd1ff0b835d2ba571b4f82c01b/1509670587742.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"00:02:08\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 29054773,\n" +
                "            \"title\": \"北京人和vs北京中赫国安官方前瞻 重新再出发\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/92/ef/92efff9ddebd2a769862c85b5060cf90/1534471643714.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"00:03:37\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 29032599,\n" +
                "            \"title\": \"北京中赫国安vs大连一方前瞻：逃离北上广\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/ff/43/ff4388fc66153e9223a4f52d9b92eb5c/1534210115850.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"00:01:49\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 27778887,\n" +
                "            \"title\": \"北京中赫国安vs北京人和预告片 顶级联赛首次京城德比上演\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/2f/75/2f75c84cfee0118df8b278f46eee2951/1522052763096.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"00:00:30\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 2,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"id\": 26149015,\n" +
                "            \"title\": \"中超-17赛季-北京中赫国安青训有“新家” 顺义基地正式启用-新闻\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/e6/0c/e60c4b7e7870e42ac695745c9e0f3c0f/1498218339071.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"00:02:19\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 27700711,\n" +
                "            \"title\": \"2018赛季中超第3轮录播：大连一方vs北京中赫国安（焦研峰）\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/4d/cb/4dcbdfaa3d308b43adb2f910457be205/1521217099426.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"02:37:42\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 25955999,\n" +
                "            \"title\": \"中国足协杯-17赛季-淘汰赛-第3轮-北京人和vs北京中赫国安-全场\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/dc/1b/dc1b3dc35e24e1a543d79be396082e0b/1493808111828.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"02:05:04\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"id\": 28025509,\n" +
                "            \"title\": \"北京中赫国安vs广州恒大淘宝官方前瞻 华南虎不胜恐掉队\",\n" +
                "            \"pic\": \"http://v.img.pplive.cn/5e/22/5e22ebc6918b70b177f2243e57db8364/1524285090279.jpg\",\n" +
                "            \"extra\": {\n" +
                "              \"score\": 0,\n" +
                "              \"tag\": \"\",\n" +
                "              \"tagColor\": \"\",\n" +
                "              \"drm\": \"00:04:18\"\n" +
                "            },\n" +
                "            \"jumpConfig\": {\n" +
                "              \"type\": 0,\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": null\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  \"code\": 0,\n" +
                "  \"message\": \"success\"\n" +
                "}";
    }
}
