/*
 * Declares feed data access for the home page. It offers reactive reads of featured, typed,
 * categorised, local, paged and full feed lists, and feed save, remove and replace calls. It also
 * covers user, device-upload and system-pack lookups. Most calls return Observables, while
 * getHomeFeed, setLocalApps, updateLocalApp, saveRecords, getLocalApps and getDataRecord return or
 * act directly on the calling thread.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import android.support.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.SystemPackEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedLocal;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomePagePaging;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecordResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.UploadDeviceInfoResponse;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;

public interface HomeFeedCache {

    Observable<HomeFeed> getFeatured();
    Observable<List<HomeFeed>> getFeedsByType(String token);
    Observable<List<HomeFeed>> getFeedsByCategory(String token);
    Observable<List<HomeFeedLocal>> getLocalFeeds();
    Observable<List<HomeFeed>> getHomeFeeds();
    Observable<Boolean> saveFeed(HomeFeed feed);
    Observable<Boolean> removeFeed(HomeFeed feed);
    Observable<Boolean> replaceFeed(HomeFeed oldFeed, HomeFeed newFeed);
    /**
     * RxJava 2 rejects null items, so an Observable<Void> can only complete or fail; subscribers
     * should react to onComplete rather than onNext.
     */
    Observable<Void> saveLocalApp(HomeLocalApp homeApp);
    Observable<User> getUserInfo(long userId);
    Observable<Boolean> isReady();
    Observable<UploadDeviceInfoResponse.Result> uploadDeviceInfo();
    Observable<SystemPackEntity> getSystemPack();
    Observable<String> getFeedTitle(int channelId);
    Observable<HomePagePaging> getPagedFeeds(int page, int orderBy, String pageType, int ratio);
    Observable<Boolean> isFeedsLoaded();
    /**
     * Unlike the Observable readers, this returns the feed directly and declares a checked
     * Exception that callers must catch or rethrow.
     */
    HomeFeed getHomeFeed() throws Exception;

    void setLocalApps(@Nullable HashSet<HomeLocalApp> feedList);
    void updateLocalApp(@Nullable HashSet<HomeLocalApp> feedList, HomeLocalApp feed, int index);
    void saveRecords(List<HomePageDataRecord> records);

    @Nullable
    HashSet<HomeLocalApp> getLocalApps();

    HomePageDataRecordResponse getDataRecord();
}
