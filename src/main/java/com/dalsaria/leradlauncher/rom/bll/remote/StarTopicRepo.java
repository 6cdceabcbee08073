/*
 * Loads a star topic page. getStarTopic sends a GET with a position id and a title, runs it on the
 * IO scheduler, lets the inherited bizTransformer screen the response and unwraps the
 * StarTopicRoot. The request factory is injected in the constructor, so the repo can be used as
 * soon as it is built. mockStarTopicJson holds a sample body with a code, a message, and a data
 * object made of a picture and a list of typed sections.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.topic.StarTopicDetailResponse;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.StarTopicService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StarTopicRepo extends RxTransformers implements StarTopicService {
    /**
     * Package-private so StarTopicMembersInjector, in the same package, can assign it directly.
     */
    @Inject RequestFactory httpClient;

    public StarTopicRepo() {
        // Injection runs inside the constructor, so httpClient is set before getStarTopic can be
        // called.
        getAppComponent().inject(this);
    }

    @Override
    public Observable<StarTopicRoot> getStarTopic(int positionId, String title) {
        Observable<StarTopicRoot> dataSourceObservable;
        // positionId is sent as the id parameter and title is passed as given. bizTransformer runs
        // before the map, so getStarTopicRoot only sees responses the transformer passes on.
        dataSourceObservable = httpClient.createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.UserUrls.assetStarPath))
                .get()
                .addParameter("id", positionId)
                .addParameter("title", title)
                .observable(StarTopicDetailResponse.class)
                .compose(RxSchedulers.io())
                .compose(bizTransformer())
                .map(StarTopicDetailResponse::getStarTopicRoot);
        return dataSourceObservable;
    }

    /**
     * Sample body in which data.list holds four sections, in order of type 102, 1, 100 and 3. The
     * type 102 and type 100 sections each hold one item carrying only a title. The type 1 and type
     * 3 sections hold six items each, with item ids running from 19 to 30.
     */
    private String mockStarTopicJson() {
        // In the type 1 items, aid matches the id in the jumpConfig link, and extra carries score,
        // tag and tagColor. Scores mix decimals such as 7.2 with whole numbers such as 8, so the
        // score field must accept fractions. Some of these items omit year, so a parser must allow
        // that field to be absent. The type 3 items instead have aid 0, a null extra and a null
        // link, and use name and summary. data.pic is the same image as the last type 3 item.
        return "{\n" +
                "  \"code\": 0,\n" +
                "  \"message\": \"\",\n" +
                "  \"data\": {\n" +
                "    \"pic\": \"http:\\/\\/img.example\\/tyos\\/2018-07-06\\/5b3f19823dc3a.jpg!0\",\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"头部信息\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"type\": 102\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"aid\": 767031,\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 7.2,\n" +
                "              \"tag\": \"VIP\",\n" +
                "              \"tagColor\": \"#E65949\"\n" +
                "            },\n" +
                "            \"id\": 19,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"db:\\/\\/mediadetail?id=767031\",\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20000\\/ae\\/767031.jpg!0\",\n" +
                "            \"rid\": 6,\n" +
                "            \"year\": 2015,\n" +
                "            \"summary\": \"\",\n" +
                "            \"title\": \"热带惊雷\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 586358,\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 7.6,\n" +
                "              \"tag\": \"VIP\",\n" +
                "              \"tagColor\": \"#E65949\"\n" +
                "            },\n" +
                "            \"id\": 20,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"db:\\/\\/mediadetail?id=586358\",\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20000\\/4a\\/586358.jpg!0\",\n" +
                "            \"rid\": 6,\n" +
                "            \"summary\": \"\",\n" +
                "            \"title\": \"捉妖记2\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 701785,\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 8,\n" +
                "              \"tag\": \"VIP\",\n" +
                "              \"tagColor\": \"#E65949\"\n" +
                "            },\n" +
                "            \"id\": 21,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"db:\\/\\/mediadetail?id=701785\",\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20180503\\/5aea704f3e13b.jpg!0\",\n" +
                "            \"rid\": 6,\n" +
                "            \"summary\": \"\",\n" +
                "            \"year\": 2016,\n" +
                "            \"title\": \"我说的都是真的\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 148277,\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 7.4,\n" +
                "              \"tag\": \"免费\",\n" +
                "              \"tagColor\": \"#05BE8D\"\n" +
                "            },\n" +
                "            \"id\": 22,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"db:\\/\\/mediadetail?id=148277\",\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20000\\/ea\\/148277.jpg!0\",\n" +
                "            \"rid\": 6,\n" +
                "            \"year\": 2017,\n" +
                "            \"summary\": \"\",\n" +
                "            \"title\": \"西游降魔篇\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 127462,\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 8,\n" +
                "              \"tag\": \"VIP\",\n" +
                "              \"tagColor\": \"#E65949\"\n" +
                "            },\n" +
                "            \"id\": 23,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"db:\\/\\/mediadetail?id=127462\",\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/images\\/20000\\/ba\\/127462.jpg!0\",\n" +
                "            \"rid\": 6,\n" +
                "            \"summary\": \"\",\n" +
                "            \"title\": \"贱女孩\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 922847,\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 6.5,\n" +
                "              \"tag\": \"免费\",\n" +
                "              \"tagColor\": \"#05BE8D\"\n" +
                "            },\n" +
                "            \"id\": 24,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"db:\\/\\/mediadetail?id=922847\",\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/uploads\\/20180208\\/1518077460_1595239060.jpg!0\",\n" +
                "            \"rid\": 6,\n" +
                "            \"year\": 2018,\n" +
                "            \"summary\": \"\",\n" +
                "            \"title\": \"妖铃铃\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"type\": 1\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"相关艺人\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"type\": 100\n" +
                "      },\n" +
                "      {\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": null,\n" +
                "            \"id\": 25,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": null,\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/tyos\\/2018-07-06\\/5b3f186451d60.jpg!0\",\n" +
                "            \"rid\": 7,\n" +
                "            \"summary\": \"新警察故事\",\n" +
                "            \"name\": \"成龙\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": null,\n" +
                "            \"id\": 26,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": null,\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/tyos\\/2018-07-06\\/5b3f17412abac.jpg!0\",\n" +
                "            \"rid\": 7,\n" +
                "            \"summary\": \"杀破狼贪狼\",\n" +
                "            \"name\": \"古天乐\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": null,\n" +
                "            \"id\": 27,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": null,\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/tyos\\/2018-07-06\\/5b3f18c18b007.jpg!0\",\n" +
                "            \"rid\": 7,\n" +
                "            \"summary\": \"超时空同居\",\n" +
                "            \"name\": \"佟丽娅\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": null,\n" +
                "            \"id\": 28,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": null,\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/tyos\\/2018-07-06\\/5b3f18f393a73.jpg!0\",\n" +
                "            \"rid\": 7,\n" +
                "            \"summary\": \"后来的我们\",\n" +
                "            \"name\": \"井柏然\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": null,\n" +
                "            \"id\": 29,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": null,\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/tyos\\/2018-07-06\\/5b3f192d48f87.jpg!0\",\n" +
                "            \"rid\": 7,\n" +
                "            \"summary\": \"唐人街探案2\",\n" +
                "            \"name\": \"王宝强\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"aid\": 0,\n" +
                "            \"extra\": null,\n" +
                "            \"id\": 30,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": null,\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"pic\": \"http:\\/\\/img.example\\/tyos\\/2018-07-06\\/5b3f19823dc3a.jpg!0\",\n" +
                "            \"rid\": 7,\n" +
                "            \"summary\": \"乘风破浪\",\n" +
                "            \"name\": \"赵丽颖\"\n" +
                "          }\n" +
                "        ],\n" +
                "        \"type\": 3\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "}";
    }
}
