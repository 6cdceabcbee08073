/*
 * Turns an app recommendation feed JSON object into an AppFeed whose item list is typed by the
 * feed's own type code. deserialize first binds the top-level fields with DalGsonHelper's original
 * Gson and reads the feed type from the result. It then walks the "items" array and hands each
 * element to createItem with that one type, so every element in a feed is parsed as the same
 * class. createItem picks the class from the type and copies the feed's pid and rid onto the item;
 * elements that yield null are left out of the list.
 */
package com.dalsaria.leard.leradlauncher.provider.feed.json;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFour;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFourTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerTwo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppDataEmpty;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendTopic;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppTitle;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.allalor.dal.request.gson.DalGsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppFeedDeserializer implements JsonDeserializer<AppFeed> {

    /**
     * Maps one items element to the concrete AppFeedItem class for the feed's type; a type with no
     * case here leaves the result null. The feed passed in must already hold its pid and rid,
     * because they are copied onto the new item.
     */
    public AppFeedItem createItem(JsonElement itemJsonElement,
                                  AppFeedItemType type,
                                  AppFeed feed) {
        AppFeedItem feedItem = null;
        switch (type) {
            case TITLE:
                // Titles are parsed with GsonFactory's plain Gson, while every other case below
                // uses getGson.
                feedItem = GsonFactory.getPlainGson().fromJson(itemJsonElement,AppTitle.class);
                break;
            case BANNER_ONE:
                feedItem = GsonFactory.getGson().fromJson(itemJsonElement, AppBannerOne.class);
                break;
            case BANNER_TWO:
                feedItem = GsonFactory.getGson().fromJson(itemJsonElement, AppBannerTwo.class);
                break;
            case BANNER_THREE:
                feedItem = GsonFactory.getGson().fromJson(itemJsonElement, AppBannerThree.class);
                break;
            case BANNER_FOUR:
                feedItem = GsonFactory.getGson().fromJson(itemJsonElement, AppBannerFour.class);
                break;
            case BANNER_FOUR_TITLE:
                feedItem = GsonFactory.getGson().fromJson(itemJsonElement, AppBannerFourTitle.class);
                break;
            case RECOMMEND_TOPIC:
                feedItem = GsonFactory.getGson().fromJson(itemJsonElement, AppRecommendTopic.class);
                break;
            case RECOMMEND_THREE:
                feedItem = GsonFactory.getGson().fromJson(itemJsonElement, AppRecommendThree.class);
                break;
            case RECOMMEND_SIX:
                feedItem = GsonFactory.getGson().fromJson(itemJsonElement, AppRecommendSix.class);
                break;
            case RECOMMEND_EMPTY:
                feedItem = GsonFactory.getGson().fromJson(itemJsonElement, AppDataEmpty.class);
                break;
        }
        // An unlisted type gives null, so the pid and rid copy is skipped and the caller leaves
        // the element out.
        if (feedItem != null) {
            feedItem.setPid(feed.getPid());
            feedItem.setRid(feed.getRid());
        }
        return feedItem;
    }

    @Override
    public AppFeed deserialize(JsonElement json,
                               Type typeOfT,
                               JsonDeserializationContext context
    ) throws JsonParseException {
        Gson gson = DalGsonHelper.getOriginalGson();
        // The top-level fields are bound first, so getType, getPid and getRid are available before
        // any item is built.
        AppFeed appFeed = gson.fromJson(json, typeOfT);
        // UNKNOWN's ordinal is passed as the fallback for getType; convert then turns the int into
        // the enum that createItem switches on for every element.
        int symbol = appFeed.getType(AppFeedItemType.UNKNOWN.ordinal());
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        // A missing or non-array "items" value gives null here, which leaves the list empty rather
        // than failing.
        JsonArray valueJsArr = itemsElement != null && itemsElement.isJsonArray() ? itemsElement.getAsJsonArray() : null;
        List<AppFeedItem> appFeedItemList = new ArrayList<>();
        if (valueJsArr != null) {
            for (int i = 0; i < valueJsArr.size(); i++) {
                // Only elements for which createItem gives a non-null item are added; for example,
                // a RECOMMEND_SIX feed with three elements yields three AppRecommendSix items,
                // each carrying the feed's pid and rid.
                if (createItem(valueJsArr.get(i), AppFeedItemType.convert(symbol), appFeed) != null) {
                    appFeedItemList.add(createItem(valueJsArr.get(i), AppFeedItemType.convert(symbol), appFeed));
                }
            }
        }
        // The feed gets a new list on every call, empty when there were no usable items.
        appFeed.setFeedItemList(appFeedItemList);
        return appFeed;
    }

}
