/*
 * Serves the app detail screen. It fetches app details and reviews over HTTP, reads a topic's
 * comments through the comment API, and keeps per-app impression tag counters in the local history
 * DAO. Every public method returns an Observable that moves its work onto a scheduler from
 * RxSchedulers. getAppDetail and getEvaluates also pass the response through the inherited
 * bizTransformer before unwrapping the payload. getSelectedTags and markEvaluate work on the same
 * impression rows: one reads the stored tag ids and the other increments their counters.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailEvaluateDetailsComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ImpressionApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateDetails;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailsEvaluateEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app.AppDetailResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app.AppDetailScoreResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.DigestUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx.RxCommentApi;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.HistoryDao;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.url.UrlBuilder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.AppDetailService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

public class AppDetailRepo extends RxTransformers implements AppDetailService {
    /**
     * Appended to the device id before MD5 hashing to form the mddkey parameter, so getEvaluates
     * and submitEvaluate both sign the device id the same way.
     */
    private static final String SUFFIX = "SIGN_SALT_PLACEHOLDER";

    /**
     * Package-private so AppDetailMembersInjector, in the same package, can assign it; the same
     * holds for the next two fields.
     */
    @Inject RequestFactory httpClient;
    @Inject RxCommentApi commentClient;
    @Inject HistoryDao impressionRepo;

    public AppDetailRepo() {
        // Injection runs inside the constructor, so the three fields are set before any service
        // method can be called on the new instance.
        getAppComponent().inject(this);
    }

    @Override
    public Observable<AppDetailEvaluateDetailsComb> getEvaluateDetails(String topicId, String sourceId) {
        // Each comment-list response becomes one display object. The topic id and total comment
        // count are always copied, and at most the first ten comments become evaluate entries.
        return commentClient.observeTopic(topicId, sourceId)
                .compose(RxSchedulers.commentIo())
                .map(commentListResp -> {
                    AppDetailEvaluateDetailsComb appDetailEvaluateDetailsComb = new AppDetailEvaluateDetailsComb();

                    appDetailEvaluateDetailsComb.setTopicId(commentListResp.topic_id);
                    appDetailEvaluateDetailsComb.setCommentNum(commentListResp.cmt_sum);
                    // With no comments the result carries only the id and count, because
                    // setAppEvaluates is never reached.
                    if (CollectionHelper.isEmpty(commentListResp.comments)) {
                        return appDetailEvaluateDetailsComb;
                    }

                    ArrayList<AppDetailEvaluateDetails> appDetailEvaluateDetailsList = new ArrayList<>();
                    // The response's own list is replaced by a copy of its first ten entries,
                    // which detaches it from the longer list that subList views. For example, 25
                    // comments yield 10 entries, while 7 yield all 7.
                    if (commentListResp.comments.size() > 10) {
                        commentListResp.comments = new ArrayList<>(commentListResp.comments.subList(0, 10));
                    }
                    // Built per emission rather than shared, since SimpleDateFormat is not
                    // thread-safe; it formats in the device's default locale.
                    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    CollectionHelper.forEach(commentListResp.comments, commentModel -> {
                        AppDetailEvaluateDetails appDetailEvaluateDetails = new AppDetailEvaluateDetails();
                        appDetailEvaluateDetails.setEvaluateContent(commentModel.content);
                        // Date reads create_time as milliseconds since the epoch, and the
                        // formatter renders it as year-month-day hour:minute.
                        appDetailEvaluateDetails.setEvaluateDate(simpleDateFormat.format(new Date(commentModel.create_time)));
                        // Each comment needs a non-null passport; a null one throws here, and map
                        // delivers that as onError, ending the stream.
                        appDetailEvaluateDetails.setUserImg(commentModel.passport.img_url);
                        appDetailEvaluateDetails.setUsername(commentModel.passport.nickname);
                        appDetailEvaluateDetailsList.add(appDetailEvaluateDetails);
                    });
                    appDetailEvaluateDetailsComb.setAppEvaluates(appDetailEvaluateDetailsList);
                    return appDetailEvaluateDetailsComb;
                });
    }

    @Override
    public Observable<AppDetailRoot> getAppDetail(int appId, String appIcon) {
        Observable<AppDetailRoot> dataSourceObservable;
        // The app id is sent as the appid query parameter. bizTransformer runs before the map, so
        // getRoot only sees responses that the transformer passes on.
        dataSourceObservable = httpClient
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.AppUrls.appDetailPath))
                .get()
                .addParameter("appid", appId)
                .observable(AppDetailResponse.class)
                .compose(RxSchedulers.io())
                .compose(bizTransformer())
                .map(AppDetailResponse::getRoot);
        return dataSourceObservable;
    }

    private Observable<AppDetailRoot> buildAppDetail(String appIcon) {
        // Observable.just rejects null in RxJava 2, so a missing icon is turned into an empty
        // string first.
        return Observable.just(appIcon == null ? "" : appIcon)
                .compose(RxSchedulers.singleSchedulers())
                .map(new Function<String, AppDetailRoot>() {
                    @Override
                    public AppDetailRoot apply(String appIcon) throws Exception {
                        // Parses the fixed JSON from mockAppDetailJson. The cast on the next line
                        // assumes the first item of the first feed deserializes as an
                        // AppDetailHeader; if it does not, a ClassCastException ends the stream
                        // with an error.
                        AppDetailResponse appDetailResponse = GsonFactory.getGson().fromJson(mockAppDetailJson(), AppDetailResponse.class);
                        AppDetailRoot appDetail = appDetailResponse.getRoot();
                        ((AppDetailHeader) appDetail.getDetailFeedList().get(0).getItemList().get(0)).setAppIcon(appIcon);
                        return appDetail;
                    }
                });
    }

    @Override
    public Observable<Set<Integer>> getSelectedTags(int appId) {
        // The empty string is only a seed that lets the DAO read run on the database scheduler at
        // subscription.
        return Observable.just("")
                .compose(RxSchedulers.dbSchedulers())
                .map(o -> impressionRepo.getByAppId(appId))
                .map(impressionApps -> {
                    // A HashSet drops repeats: rows with impression ids 3, 5 and 3 give {3, 5}.
                    final Set<Integer> s = new HashSet<>();
                    CollectionHelper.forEach(impressionApps, impressionApp -> s.add(impressionApp.getImpressionId()));
                    return s;
                });
    }

    /**
     * 在本地累加所选印象标签的参与次数
     *
     * @param appId         appId
     * @param impressionIds impressionIds
     * @return 是否已处理的 Observable
     */
    @Override
    public Observable<Boolean> markEvaluate(int appId, String impressionIds) {
        // The seed string is never read; it only starts the chain so that applyImpressionCounts
        // runs on the database scheduler.
        return Observable.just("requestSaveLocalScoreEvaluate")
                .compose(RxSchedulers.dbSchedulers())
                .map(o -> applyImpressionCounts(appId, impressionIds));
    }

    /**
     * Returns false for empty input, or when anything outside a single row update throws;
     * otherwise it returns true, even if no id matched. Rows are loaded once, and each
     * comma-separated token is compared as text with the string form of a row's impression id, so
     * a token with a space, such as " 7", matches nothing.
     */
    private boolean applyImpressionCounts(int appId, String impressionIds) {
        try {
            if (TextFormatUtil.isEmpty(impressionIds)) {
                return false;
            }

            String[] impressionIdArray = impressionIds.split(",");
            List<ImpressionApp> impressionApps = impressionRepo.getByAppId(appId);
            for (String impressionId : impressionIdArray) {
                // findFirst returns the same row object for a repeated token, so "3,3" raises that
                // row's counts by two. Ids with no stored row are skipped, and no rows are
                // created.
                ImpressionApp impressionApp = CollectionFinder.findFirst(impressionId, impressionApps, (para, element) -> TextFormatUtil.equalsSafe(para, String.valueOf(element.getImpressionId())));
                if (impressionApp != null) {
                    impressionApp.setParticipationCount(impressionApp.getParticipationCount() + 1);
                    impressionApp.setImpressionCount(impressionApp.getImpressionCount() + 1);
                    try {
                        // A failing update is swallowed for that row, so later ids are still
                        // processed; the in-memory counts stay incremented either way.
                        impressionRepo.update(impressionApp);
                    } catch (Exception e) {
                    }
                }
            }
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public Observable<AppDetailsEvaluateEntity> getEvaluates(int appId, int versionCode, String packageName) {
        // Sends a search request for this app, version, package, device and user. Score 0 and
        // tagid "1" are fixed, and mddkey is the MD5 of the device id plus SUFFIX, sent alongside
        // the plain devid.
        String devId = DeviceInfo2.getInstance().getDeviceId();
        return httpClient
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.AppUrls.appReviewPath))
                .post()
                .addParameter("score", 0)
                .addParameter("tagid", "1")
                .addParameter("appid", appId)
                .addParameter("version", versionCode)
                .addParameter("status", "search")
                .addParameter("mddkey", DigestUtil.md5(devId + SUFFIX))
                .addParameter("devid", devId)
                .addParameter("packname", packageName)
                .addParameter("uid", UserUtil.getUserId())
                .observable(AppDetailScoreResponse.class)
                .compose(RxSchedulers.io())
                .compose(bizTransformer())
                .map(AppDetailScoreResponse::getInfo);
    }

    @Override
    public Observable<Boolean> submitEvaluate(long appId, int versionCode, String impressionIds, int score, String packageName) {
        // Uses the same signing and identity parameters as getEvaluates, but with status add and
        // the caller's score and tag ids. The response is mapped directly: the result is true only
        // when info.status is 1, and false for any other value such as 0.
        String devId = DeviceInfo2.getInstance().getDeviceId();
        return httpClient
                .createRequest(UrlBuilder.ensureBaseUrl(UrlConfig.AppUrls.appReviewPath))
                .post()
                .addParameter("score", score)
                .addParameter("appid", appId)
                .addParameter("tagid", impressionIds)
                .addParameter("version", versionCode)
                .addParameter("status", "add")
                .addParameter("mddkey", DigestUtil.md5(devId + SUFFIX))
                .addParameter("devid", devId)
                .addParameter("packname", packageName)
                .addParameter("uid", UserUtil.getUserId())
                .observable(AppDetailScoreResponse.class)
                .compose(RxSchedulers.io())
                .map(appDetailScoreResponse -> appDetailScoreResponse.getInfo().getStatus() == 1);
    }

    /**
     * Fixed JSON whose data.list holds one entry of type 1 with a single empty item;
     * buildAppDetail parses it.
     */
    private String mockAppDetailJson() {
        return "{\n" +
                "\t\"data\": {\n" +
                "\t\t\"list\": [{\n" +
                "\t\t\t\"type\": 1,\n" +
                "\t\t\t\"items\": [{\n" +
                "\n" +
                "\t\t\t}]\n" +
                "\t\t}]\n" +
                "\t}\n" +
                "}";
    }

    /**
     * Returns a fixed score-info response body; mockScoreInfoJsonB returns identical text.
     */
    private String mockScoreInfoJsonA() {
        return "{\n" +
                "    \"info\": {\n" +
                "        \"mtime\": 1504527550,\n" +
                "        \"uid\": 2222,\n" +
                "        \"appid\": 1220,\n" +
                "        \"score\": 9,\n" +
                "        \"packagename\": \"com.example.appmarket\",\n" +
                "        \"devid\": \"60c9a8dfedc63e90df373c7f6a6880ff\",\n" +
                "        \"version\": \"22\"\n" +
                "    },\n" +
                "    \"status\": 0,\n" +
                "    \"code\": 0,\n" +
                "    \"message\": \"success\"\n" +
                "}";
    }

    private String mockScoreInfoJsonB() {
        return "{\n" +
                "    \"info\": {\n" +
                "        \"mtime\": 1504527550,\n" +
                "        \"uid\": 2222,\n" +
                "        \"appid\": 1220,\n" +
                "        \"score\": 9,\n" +
                "        \"packagename\": \"com.example.appmarket\",\n" +
                "        \"devid\": \"60c9a8dfedc63e90df373c7f6a6880ff\",\n" +
                "        \"version\": \"22\"\n" +
                "    },\n" +
                "    \"status\": 0,\n" +
                "    \"code\": 0,\n" +
                "    \"message\": \"success\"\n" +
                "}";
    }
}
