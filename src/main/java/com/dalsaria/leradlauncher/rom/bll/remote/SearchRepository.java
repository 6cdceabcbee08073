/*
 * Fetches search data over HTTP and post-processes it before handing it to subscribers as RxJava
 * Observables. searchRecommend requests the recommend path with a fid and passes the payload
 * through sortSearchApps. search requests the detail path with keyword, fid and page, drops
 * responses without usable feeds, and passes the root through limitSearchFeeds. Both
 * post-processing steps walk the feed list, pick feeds by their int type code, may reorder app
 * items by the install state AppInstallUtil reports, and cut lists to MAX_ITEMS in place. The only
 * instance state is the injected RequestFactory, which the constructor fills, and both request
 * methods depend on it.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.search.SearchDetailResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.search.SearchRecommendResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.SearchApi;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索接口的实现类
 */

public class SearchRepository extends RxTransformers implements SearchApi {

    /**
     * Factory that builds both the recommend and the detail requests. It is filled by the
     * component injection in the constructor. If that call did not run, the field is still null
     * and either request method throws NullPointerException when it builds its request.
     */
    @Inject
    RequestFactory searchApi;

    /**
     * Cap shared by every trim in this class: sortSearchApps, limitSearchFeeds and limitList all
     * keep at most this many items. The thresholds that trigger trimming differ, though.
     * sortSearchApps acts on lists of size four or more, and limitSearchFeeds only on lists longer
     * than four.
     */
    private static final int MAX_ITEMS = 4;

    /**
     * No dependencies are passed in. The constructor pulls them from the app component returned by
     * the inherited getAppComponent, so a new instance is ready for requests once it returns.
     */
    public SearchRepository() {
        // Must complete before searchRecommend or search is called, since both dereference
        // searchApi. Injection fills the @Inject-annotated field of this instance.
        getAppComponent().inject(this);
    }

    /**
     * Orders the searched apps by their install status and keeps the first four.
     */
    static SearchRecommend sortSearchApps(SearchRecommend recommend) throws Exception {
        // Mutates the feeds in place and returns the same recommend object, which lets the method
        // be used directly as an Observable map step. Only feeds whose type equals SEARCH_APP's
        // code are touched. All other feeds pass through unchanged, in their original order.
        for (SearchFeed feed : recommend.getSearchFeedList()) {
            String typeLog = "searchFeed.getType():" + feed.getType();
            // The feed type is read through getType, given UNKNOWN's code, and compared as an int
            // against SEARCH_APP's code. Any other result, including UNKNOWN's code itself, skips
            // the feed.
            if (feed.getType(SearchFeedItemType.UNKNOWN.getCode()) == SearchFeedItemType.SEARCH_APP.getCode()) {
                // The list is a raw List, so each element is cast inside the comparator. Every
                // item in a matching feed must be a SearchBaseItemApp. Otherwise the cast throws
                // ClassCastException, and inside the map step that reaches subscribers as onError.
                List feedItemList = feed.getFeedItemList();
                // Lists shorter than MAX_ITEMS are neither sorted nor trimmed and keep server
                // order. A list of exactly four is sorted and then cut to all four items, so only
                // its order changes.
                if (feedItemList.size() >= MAX_ITEMS) {
                    // Collections.sort sorts the feed's own list in place and is stable, so apps
                    // with equal status keep their server order. The comparator asks
                    // AppInstallUtil for both items on every comparison, so statuses are looked up
                    // repeatedly during one sort rather than once per item.
                    Collections.sort(feedItemList, (item, other) -> {
                        SearchBaseItemApp app = (SearchBaseItemApp) item;
                        SearchBaseItemApp otherApp = (SearchBaseItemApp) other;
                        // Ascending by the ordinal of the status enum, so statuses declared
                        // earlier in that enum come first. For example, ordinals 2, 0, 1, 0, 3
                        // sort to 0, 0, 1, 2, 3, with the two zeros in their original order, and
                        // the trim keeps 0, 0, 1, 2. Subtracting ordinals cannot overflow because
                        // they are small non-negative ints.
                        return AppInstallUtil.getAppStatus(app.getPackName(), app.getCode()).ordinal()
                                - AppInstallUtil.getAppStatus(otherApp.getPackName(), otherApp.getCode()).ordinal();
                    });
                    // subList returns a view backed by the sorted list, not a copy, and the feed
                    // now holds that view. Any later structural change to the backing list makes
                    // the view's behavior undefined, so the old list must not be added to or
                    // removed from afterwards.
                    feed.setFeedItemList(feedItemList.subList(0, MAX_ITEMS));
                }
            }
        }
        // The returned object is the argument itself. Only the item lists of matching feeds have
        // been replaced.
        return recommend;
    }

    /**
     * Cuts the recommended apps and videos down to four; recommended apps are
     * ordered by install status first.
     */
    static SearchRoot limitSearchFeeds(SearchRoot root) throws Exception {
        // Handles two feed types in one pass. RECOMMEND_APP feeds are sorted by install state and
        // then trimmed. RECOMMEND_VIDEO feeds are trimmed in server order without sorting. Every
        // other feed type is left exactly as received. The root is mutated in place and returned
        // so the method fits a map step.
        for (SearchFeed feed : root.getSearchFeedList()) {
            // The type is matched the same way as in sortSearchApps: getType with UNKNOWN's code,
            // compared by int code.
            if (feed.getType(SearchFeedItemType.UNKNOWN.getCode()) == SearchFeedItemType.RECOMMEND_APP.getCode()) {
                // A raw list again, so every item in a RECOMMEND_APP feed must be a
                // SearchBaseItemApp for the comparator casts to succeed. A failing cast surfaces
                // to subscribers of search as onError.
                List feedItemList = feed.getFeedItemList();
                // Strictly greater than MAX_ITEMS, so a list of four or fewer is neither sorted
                // nor trimmed. sortSearchApps, by contrast, also sorts a list of exactly four.
                if (feedItemList.size() > MAX_ITEMS) {
                    // Two-level order. Rank 0 is an app that is installed with no update
                    // available, and rank 1 is everything else, meaning not installed, or
                    // installed with an update pending. The stable sort keeps server order within
                    // each rank. For example, six apps ranked 1, 0, 1, 0, 0, 1 become 0, 0, 0, 1,
                    // 1, 1. The trim then keeps the three rank-0 apps plus the first rank-1 app
                    // from the original list.
                    Collections.sort(feedItemList, (item, other) -> {
                        SearchBaseItemApp app = (SearchBaseItemApp) item;
                        // isUpdateAvailable is consulted only when isInstalled is true, because &&
                        // stops at a false left operand. An app that is not installed therefore
                        // never has its update state queried.
                        int appRank = AppInstallUtil.isInstalled(app.getPackName())
                                && !AppInstallUtil.isUpdateAvailable(app.getPackName(), app.getCode()) ? 0 : 1;
                        SearchBaseItemApp otherApp = (SearchBaseItemApp) other;
                        // Written as the De Morgan negation of the expression for appRank, so both
                        // items get the same rank for the same install state and the comparator
                        // stays consistent. If the ranking rule changes, both expressions must
                        // change together, or the sort can receive contradictory answers.
                        int otherRank = !AppInstallUtil.isInstalled(otherApp.getPackName())
                                || AppInstallUtil.isUpdateAvailable(otherApp.getPackName(), otherApp.getCode()) ? 1 : 0;
                        // Rank 0 items are meant to come ahead of rank 1 items. The comparator
                        // returns 1, moving this item back, only when it is rank 1 and the other
                        // item is rank 0, and 0 when both ranks match.
                        return appRank - otherRank;
                    });
                    // Keeps the first four after sorting. As in sortSearchApps, the feed now holds
                    // a subList view of the sorted list, not an independent copy.
                    feed.setFeedItemList(feedItemList.subList(0, MAX_ITEMS));
                }
                // Skips the RECOMMEND_VIDEO check for this feed. A feed has one type, so this only
                // avoids a second getType call and comparison.
                continue;
            }
            // Video feeds are matched by the same getType-with-UNKNOWN-code comparison against
            // RECOMMEND_VIDEO's code.
            if (feed.getType(SearchFeedItemType.UNKNOWN.getCode()) == SearchFeedItemType.RECOMMEND_VIDEO.getCode()) {
                List<SearchFeedItem> feedItemList = feed.getFeedItemList();
                // Empty lists pass through untouched. Only lists longer than MAX_ITEMS are cut,
                // keeping the server's first four in their original order, since this branch does
                // no sorting.
                if (!CollectionHelper.isEmpty(feedItemList) && feedItemList.size() > MAX_ITEMS) {
                    // Replaces the list with a subList view, so the same backing-list rule applies
                    // as for the app feeds.
                    feed.setFeedItemList(feedItemList.subList(0, MAX_ITEMS));
                }
            }
        }
        // Returns the argument itself with RECOMMEND_APP and RECOMMEND_VIDEO feeds cut to at most
        // four items.
        return root;
    }

    /**
     * Copies at most MAX_ITEMS leading items into a new ArrayList. Unlike the subList trims above,
     * the result does not share storage with originalList, so later changes to either list do not
     * affect the other. Empty input yields an empty list. A null input throws NullPointerException
     * when the loop starts.
     */
    private <T> List<T> limitList(List<T> originalList) {
        List<T> targetList = new ArrayList<T>();
        for (T item : originalList) {
            // Breaks at the first item past the cap, so the loop runs at most MAX_ITEMS + 1 times
            // however long the input is. Input of five or more items gives exactly four, in their
            // original order.
            if (targetList.size() < MAX_ITEMS) {
                targetList.add(item);
            } else {
                break;
            }
        }
        // The result always has a size between zero and MAX_ITEMS and may be modified freely by
        // the caller.
        return targetList;
    }


    /**
     * Emits the recommend payload for fid with SEARCH_APP feeds ordered by install status and cut
     * to four. Unlike search, this chain does not compose bizTransformer and does not filter out a
     * null payload before mapping.
     */
    @Override
    public Observable<SearchRecommend> searchRecommend(String fid) {

        // The request is a GET carrying only the fid parameter. sortSearchApps runs as a map step
        // before applySchedulers is composed, whereas search composes schedulers first. Where each
        // post-processing step executes therefore depends on what applySchedulers installs. If
        // getSearchRecommend returns null, RxJava 2's map emits a NullPointerException error
        // instead of a value. An exception thrown by sortSearchApps also arrives at subscribers as
        // onError.
        return searchApi
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.RecommendUrls.recommendPath))
                .get()
                .addParameter("fid", fid)
                .observable(SearchRecommendResponse.class)
                .map(SearchRecommendResponse::getSearchRecommend)
                .map(SearchRepository::sortSearchApps)
                .compose(RxSchedulers.<SearchRecommend>applySchedulers());

    }

    /**
     * Emits at most one SearchRoot per response. A response with no root, or with a root whose
     * feed list is empty, completes without emitting. Subscribers must therefore treat onComplete
     * without any onNext as no results, not as a failure.
     */
    @Override
    public Observable<SearchRoot> search(String keyword, String fid, int page) {
        // The request is a GET with keyword, fid and page; page is passed as an int. The steps run
        // in this order: schedulers, bizTransformer, the null-root filter, root extraction, the
        // empty-feed filter, and finally limitSearchFeeds. The null filter has to come before the
        // map because RxJava 2's map rejects a null result with an error. The empty-feed filter
        // sits before limitSearchFeeds, so that method only ever sees a root with at least one
        // feed.
        return searchApi
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.RecommendUrls.detailPath))
                .get()
                .addParameter("keyword", keyword)
                .addParameter("fid", fid)
                .addParameter("page", page)
                .observable(SearchDetailResponse.class)
                .compose(RxSchedulers.<SearchDetailResponse>applySchedulers())
                .compose(bizTransformer())
                .filter(new Predicate<SearchDetailResponse>() {
                    @Override
                    public boolean test(SearchDetailResponse searchDetailResponse) throws Exception {
                        // Drops any response whose root is null, so the map that follows can rely
                        // on a non-null root and never emits a null-value error.
                        return searchDetailResponse.getSearchRoot() != null;
                    }
                })
                .map(SearchDetailResponse::getSearchRoot)
                .filter(searchRoot -> !CollectionHelper.isEmpty(searchRoot.getSearchFeedList()))
                .map(SearchRepository::limitSearchFeeds);
    }

    /**
     * Builds a fixed detail-style response as a JSON string. data.filter holds entries with id,
     * name, num and selected, and data.list holds feeds that each carry a numeric type and an
     * items array. Top-level code 0 and message success follow the data. The method only returns
     * the string; nothing here parses it.
     */
    private String mockSearchDetailJson() {
        // In data.list, the feeds whose items carry packname, code and version, and those whose
        // items carry pic and extra, each hold exactly four items. That is the MAX_ITEMS boundary,
        // where limitSearchFeeds leaves a list unchanged. One feed has an empty items array, and
        // the single-item feeds carry only a title.
        return "{\n" +
                "  \"data\": {\n" +
                "    \"filter\": [\n" +
                "      {\n" +
                "        \"id\": 0,\n" +
                "        \"name\": \"影视\",\n" +
                "        \"num\": 24,\n" +
                "        \"selected\": 0\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 1,\n" +
                "        \"name\": \"应用\",\n" +
                "        \"num\": 6,\n" +
                "        \"selected\": 0\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 2,\n" +
                "        \"name\": \"电影\",\n" +
                "        \"num\": 12,\n" +
                "        \"selected\": 0\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 3,\n" +
                "        \"name\": \"电视剧\",\n" +
                "        \"num\": 6,\n" +
                "        \"selected\": 0\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": 4,\n" +
                "        \"name\": \"综艺\",\n" +
                "        \"num\": 0,\n" +
                "        \"selected\": 1\n" +
                "      }\n" +
                "    ],\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"type\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"导演和演员\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 6,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"name\": \"王小明\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"name\": \"威尔逊.欧阳娜娜\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"name\": \"lihua\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"name\": \"wangxiaoming\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"name\": \"欧文·威尔逊\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"name\": \"欧阳娜娜\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"name\": \"欧阳娜娜\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"name\": \"欧阳娜娜\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"共搜索到999+个应用结果\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 2,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"appType\": 3,\n" +
                "            \"bottomType\": \"1\",\n" +
                "            \"code\": 0,\n" +
                "            \"downloads\": \"5万+\",\n" +
                "            \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/140414\\/1-140414132R3R7.png\",\n" +
                "            \"id\": 170,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"唐门1\",\n" +
                "            \"packname\": \"org.kylin3d.empireswarTV.ali\",\n" +
                "            \"remark\": null,\n" +
                "            \"score\": 9,\n" +
                "            \"version\": \"1.0.22\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"appType\": 3,\n" +
                "            \"bottomType\": \"1\",\n" +
                "            \"code\": 0,\n" +
                "            \"downloads\": \"5万+\",\n" +
                "            \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/140414\\/1-140414132R3R7.png\",\n" +
                "            \"id\": 170,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"唐门2\",\n" +
                "            \"packname\": \"org.kylin3d.empireswarTV.ali\",\n" +
                "            \"remark\": null,\n" +
                "            \"score\": 10,\n" +
                "            \"version\": \"1.0.22\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"appType\": 3,\n" +
                "            \"bottomType\": \"1\",\n" +
                "            \"code\": 0,\n" +
                "            \"downloads\": \"5万+\",\n" +
                "            \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/140414\\/1-140414132R3R7.png\",\n" +
                "            \"id\": 170,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"唐门3\",\n" +
                "            \"packname\": \"org.kylin3d.empireswarTV.ali\",\n" +
                "            \"remark\": null,\n" +
                "            \"score\": 5,\n" +
                "            \"version\": \"1.0.22\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"appType\": 3,\n" +
                "            \"bottomType\": \"1\",\n" +
                "            \"code\": 0,\n" +
                "            \"downloads\": \"5万+\",\n" +
                "            \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/140414\\/1-140414132R3R7.png\",\n" +
                "            \"id\": 170,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"唐门4\",\n" +
                "            \"packname\": \"org.kylin3d.empireswarTV.ali\",\n" +
                "            \"remark\": null,\n" +
                "            \"score\": 8,\n" +
                "            \"version\": \"1.0.22\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"共搜索到999+个影片结果\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 1,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 8.3,\n" +
                "              \"tag\": \"\"\n" +
                "            },\n" +
                "            \"id\": 886693,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"光明之书\",\n" +
                "            \"pic\": \"http:\\/\\/poster.example\\/images\\/20000\\/7a\\/886693.png!200\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 8.3,\n" +
                "              \"tag\": \"\"\n" +
                "            },\n" +
                "            \"id\": 886693,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"光明之书\",\n" +
                "            \"pic\": \"http:\\/\\/poster.example\\/images\\/20000\\/7a\\/886693.png!200\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 8.3,\n" +
                "              \"tag\": \"\"\n" +
                "            },\n" +
                "            \"id\": 886693,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"光明之书\",\n" +
                "            \"pic\": \"http:\\/\\/poster.example\\/images\\/20000\\/7a\\/886693.png!200\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 8.3,\n" +
                "              \"tag\": \"\"\n" +
                "            },\n" +
                "            \"id\": 886693,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"光明之书\",\n" +
                "            \"pic\": \"http:\\/\\/poster.example\\/images\\/20000\\/7a\\/886693.png!200\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 5,\n" +
                "        \"items\": [\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"为你推荐应用\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 4,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"appType\": 3,\n" +
                "            \"bottomType\": \"1\",\n" +
                "            \"code\": 0,\n" +
                "            \"downloads\": \"5万+\",\n" +
                "            \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/140414\\/1-140414132R3R7.png\",\n" +
                "            \"id\": 170,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"唐门1\",\n" +
                "            \"packname\": \"org.kylin3d.empireswarTV.ali\",\n" +
                "            \"remark\": null,\n" +
                "            \"score\": 9,\n" +
                "            \"version\": \"1.0.22\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"appType\": 3,\n" +
                "            \"bottomType\": \"1\",\n" +
                "            \"code\": 0,\n" +
                "            \"downloads\": \"5万+\",\n" +
                "            \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/140414\\/1-140414132R3R7.png\",\n" +
                "            \"id\": 170,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"唐门2\",\n" +
                "            \"packname\": \"org.kylin3d.empireswarTV.ali\",\n" +
                "            \"remark\": null,\n" +
                "            \"score\": 10,\n" +
                "            \"version\": \"1.0.22\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"appType\": 3,\n" +
                "            \"bottomType\": \"1\",\n" +
                "            \"code\": 0,\n" +
                "            \"downloads\": \"5万+\",\n" +
                "            \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/140414\\/1-140414132R3R7.png\",\n" +
                "            \"id\": 170,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"唐门3\",\n" +
                "            \"packname\": \"org.kylin3d.empireswarTV.ali\",\n" +
                "            \"remark\": null,\n" +
                "            \"score\": 5,\n" +
                "            \"version\": \"1.0.22\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"appType\": 3,\n" +
                "            \"bottomType\": \"1\",\n" +
                "            \"code\": 0,\n" +
                "            \"downloads\": \"5万+\",\n" +
                "            \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/140414\\/1-140414132R3R7.png\",\n" +
                "            \"id\": 170,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"唐门4\",\n" +
                "            \"packname\": \"org.kylin3d.empireswarTV.ali\",\n" +
                "            \"remark\": null,\n" +
                "            \"score\": 8,\n" +
                "            \"version\": \"1.0.22\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 0,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"title\": \"为你推荐影片\"\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"type\": 3,\n" +
                "        \"items\": [\n" +
                "          {\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 8.3,\n" +
                "              \"tag\": \"\"\n" +
                "            },\n" +
                "            \"id\": 886693,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"光明之书\",\n" +
                "            \"pic\": \"http:\\/\\/poster.example\\/images\\/20000\\/7a\\/886693.png!200\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 8.3,\n" +
                "              \"tag\": \"\"\n" +
                "            },\n" +
                "            \"id\": 886693,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"光明之书\",\n" +
                "            \"pic\": \"http:\\/\\/poster.example\\/images\\/20000\\/7a\\/886693.png!200\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 8.3,\n" +
                "              \"tag\": \"\"\n" +
                "            },\n" +
                "            \"id\": 886693,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"光明之书\",\n" +
                "            \"pic\": \"http:\\/\\/poster.example\\/images\\/20000\\/7a\\/886693.png!200\"\n" +
                "          },\n" +
                "          {\n" +
                "            \"extra\": {\n" +
                "              \"drm\": \"\",\n" +
                "              \"score\": 8.3,\n" +
                "              \"tag\": \"\"\n" +
                "            },\n" +
                "            \"id\": 886693,\n" +
                "            \"jumpConfig\": {\n" +
                "              \"link\": \"\",\n" +
                "              \"param\": {},\n" +
                "              \"type\": 0\n" +
                "            },\n" +
                "            \"name\": \"光明之书\",\n" +
                "            \"pic\": \"http:\\/\\/poster.example\\/images\\/20000\\/7a\\/886693.png!200\"\n" +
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
     * Returns a fixed recommend-style response as a JSON string. data.app and data.tv each hold an
     * items array and a title, and data.example holds a hint string. Unlike the detail JSON, items
     * are grouped under named keys rather than a list of typed feeds, and code comes before data.
     */
    private String mockSearchRecommendJson() {
        // The app array has ten items. The last three omit appType, bottomType and downloads, and
        // give score as the string "7" rather than a number, so any parser for this data must
        // accept both forms. The tv array has four items, each with the same extra, jumpConfig,
        // id, name and pic fields.
        return "{\n" +
                "  \"code\": 0,\n" +
                "  \"data\": {\n" +
                "    \"app\": {\n" +
                "      \"items\": [\n" +
                "        {\n" +
                "          \"appType\": 3,\n" +
                "          \"bottomType\": \"1\",\n" +
                "          \"code\": 0,\n" +
                "          \"downloads\": \"5万+\",\n" +
                "          \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/140414\\/1-140414132R3R7.png\",\n" +
                "          \"id\": 170,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"唐门\",\n" +
                "          \"packname\": \"org.kylin3d.empireswarTV.ali\",\n" +
                "          \"remark\": null,\n" +
                "          \"score\": 6,\n" +
                "          \"version\": \"1.0.22\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"appType\": 3,\n" +
                "          \"bottomType\": \"1\",\n" +
                "          \"code\": 0,\n" +
                "          \"downloads\": \"5万+\",\n" +
                "          \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/140404\\/1-14040413430I33.png\",\n" +
                "          \"id\": 175,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"宝石迷阵3\",\n" +
                "          \"packname\": \"com.trans.bejeweled3\",\n" +
                "          \"remark\": null,\n" +
                "          \"score\": 6,\n" +
                "          \"version\": \"1.0.22\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"appType\": 3,\n" +
                "          \"bottomType\": \"1\",\n" +
                "          \"code\": 0,\n" +
                "          \"downloads\": \"5万+\",\n" +
                "          \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/140529\\/1-140529215620A5.png\",\n" +
                "          \"id\": 185,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"边锋双扣\",\n" +
                "          \"packname\": \"com.bf.BFShuangKou\",\n" +
                "          \"remark\": null,\n" +
                "          \"score\": 6,\n" +
                "          \"version\": \"1.0.22\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"appType\": 3,\n" +
                "          \"bottomType\": \"1\",\n" +
                "          \"code\": 0,\n" +
                "          \"downloads\": \"5万+\",\n" +
                "          \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/allimg\\/140224\\/1-1402240933390-L.png\",\n" +
                "          \"id\": 190,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"无双战士\",\n" +
                "          \"packname\": \"com.glu.ewarriors2.cnpadfull\",\n" +
                "          \"remark\": null,\n" +
                "          \"score\": 6,\n" +
                "          \"version\": \"1.0.22\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"appType\": 3,\n" +
                "          \"bottomType\": \"1\",\n" +
                "          \"code\": 0,\n" +
                "          \"downloads\": \"5万+\",\n" +
                "          \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/new\\/180420\\/9-1P4201I3542E.png\",\n" +
                "          \"id\": 6281,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"氧气瑜伽\",\n" +
                "          \"packname\": \"com.example.yoga\",\n" +
                "          \"remark\": null,\n" +
                "          \"score\": 6,\n" +
                "          \"version\": \"1.0.22\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"appType\": 3,\n" +
                "          \"bottomType\": \"1\",\n" +
                "          \"code\": 0,\n" +
                "          \"downloads\": \"5万+\",\n" +
                "          \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/new\\/140924\\/9-14092416250E25.png\",\n" +
                "          \"id\": 1110,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"乐学故事书\",\n" +
                "          \"packname\": \"com.edu.child.ebook\",\n" +
                "          \"remark\": null,\n" +
                "          \"score\": 6,\n" +
                "          \"version\": \"1.0.22\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"appType\": 3,\n" +
                "          \"bottomType\": \"1\",\n" +
                "          \"code\": 0,\n" +
                "          \"downloads\": \"5万+\",\n" +
                "          \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/new\\/140926\\/9-140926102620T0.png\",\n" +
                "          \"id\": 1115,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"天天炫舞\",\n" +
                "          \"packname\": \"com.You.AUG\",\n" +
                "          \"remark\": null,\n" +
                "          \"score\": 6,\n" +
                "          \"version\": \"1.0.22\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"code\": 0,\n" +
                "          \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/new\\/140930\\/9-140930101JL38.png\",\n" +
                "          \"id\": 1126,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"云回看\",\n" +
                "          \"packname\": \"com.yuntv.huikan\",\n" +
                "          \"remark\": null,\n" +
                "          \"score\": \"7\",\n" +
                "          \"version\": \"1.0.22\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"code\": 0,\n" +
                "          \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/new\\/140930\\/9-14093014455E18.png\",\n" +
                "          \"id\": 1135,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"超级救火队\",\n" +
                "          \"packname\": \"com.mediocre.sprinkle\",\n" +
                "          \"remark\": null,\n" +
                "          \"score\": \"7\",\n" +
                "          \"version\": \"1.0.22\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"code\": 0,\n" +
                "          \"icon\": \"http:\\/\\/pic.images.example\\/uploads\\/new\\/140930\\/9-140930163612342.png\",\n" +
                "          \"id\": 6281,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"崩溃地带\",\n" +
                "          \"packname\": \"com.rebeltwins.crumblezone\",\n" +
                "          \"remark\": null,\n" +
                "          \"score\": \"7\",\n" +
                "          \"version\": \"1.0.22\"\n" +
                "        }\n" +
                "      ],\n" +
                "      \"title\": \"推荐应用\"\n" +
                "    },\n" +
                "    \"example\": \"搜索「大话西游」可输入首字母「DHXY]\",\n" +
                "    \"tv\": {\n" +
                "      \"items\": [\n" +
                "        {\n" +
                "          \"extra\": {\n" +
                "            \"drm\": \"\",\n" +
                "            \"score\": 8.3,\n" +
                "            \"tag\": \"\"\n" +
                "          },\n" +
                "          \"id\": 886693,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"光明之书\",\n" +
                "          \"pic\": \"http:\\/\\/poster.example\\/images\\/20000\\/7a\\/886693.png!200\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"extra\": {\n" +
                "            \"drm\": \"\",\n" +
                "            \"score\": 8.3,\n" +
                "            \"tag\": \"\"\n" +
                "          },\n" +
                "          \"id\": 804812,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"南极绝恋\",\n" +
                "          \"pic\": \"http:\\/\\/poster.example\\/images\\/20000\\/fa\\/804812.jpg!200\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"extra\": {\n" +
                "            \"drm\": \"\",\n" +
                "            \"score\": 8.3,\n" +
                "            \"tag\": \"\"\n" +
                "          },\n" +
                "          \"id\": 934356,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"走过迷魂谷\",\n" +
                "          \"pic\": \"http:\\/\\/poster.example\\/images\\/20000\\/2b\\/934356.jpg!200\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"extra\": {\n" +
                "            \"drm\": \"\",\n" +
                "            \"score\": 8.3,\n" +
                "            \"tag\": \"\"\n" +
                "          },\n" +
                "          \"id\": 934358,\n" +
                "          \"jumpConfig\": {\n" +
                "            \"link\": \"\",\n" +
                "            \"param\": {},\n" +
                "            \"type\": 0\n" +
                "          },\n" +
                "          \"name\": \"天意\",\n" +
                "          \"pic\": \"http:\\/\\/poster.example\\/uploads\\/20180511\\/1526006998_685600599.jpg!200\"\n" +
                "        }\n" +
                "      ],\n" +
                "      \"title\": \"推荐影片\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"message\": \"success\"\n" +
                "}";
    }

}
