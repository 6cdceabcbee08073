/*
 * Turns an app-detail JSON object into an AppDetailFeed whose item list holds typed section
 * entities. deserialize first reads the feed's own fields with the plain Gson instance, then reads
 * the feed-level type once and hands every element of the "items" array to parseItem with that
 * same type, so all items in one feed become the same class. parseItem maps each known item type
 * to its entity class and returns null otherwise, and null results are left out of the list.
 */
package com.dalsaria.leard.leradlauncher.provider.feed.deserializer;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailDescription;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluate;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailMore;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailTitle;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppDetailFeedDeserializer implements JsonDeserializer<AppDetailFeed> {

    /**
     * 解析子项业务信息
     *
     * @param json     子项json
     * @param itemType 子项视图类型
     * @return 子项业务信息
     */
    public AppDetailFeedItem parseItem(JsonElement json, AppDetailItemType itemType) {
        // Each case hands the element to the regular Gson instance from GsonFactory, so nested
        // fields go through whatever adapters that instance carries. UNKNOWN or any other
        // unmatched type falls to default and returns null, which deserialize drops. itemType must
        // not be null, because a switch on a null enum throws NullPointerException.
        AppDetailFeedItem item = null;
        switch (itemType) {
            case TITLE:
                item = GsonFactory.getGson().fromJson(json, AppDetailTitle.class);
                break;
            case HEADER:
                item = GsonFactory.getGson().fromJson(json, AppDetailHeader.class);
                break;
            case BANNER:
                item = GsonFactory.getGson().fromJson(json, AppDetailBanner.class);
                break;
            case DESCRIPTION:
                item = GsonFactory.getGson().fromJson(json, AppDetailDescription.class);
                break;
            case APPS:
                item = GsonFactory.getGson().fromJson(json, AppDetailRecommend.class);
                break;
            case EVALUATE:
                item = GsonFactory.getGson().fromJson(json, AppDetailEvaluate.class);
                break;
            case MORE:
                item = GsonFactory.getGson().fromJson(json, AppDetailMore.class);
                break;
            default:
                break;
        }
        return item;
    }

    @Override
    public AppDetailFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AppDetailFeed feed = GsonFactory.getPlainGson().fromJson(json, typeOfT);
        // The ordinal of UNKNOWN is passed to getType, and the int returned is converted back to
        // an item type inside the loop below.
        int type = feed.getType(AppDetailItemType.UNKNOWN.ordinal());
        // A missing or null "items" gives an empty list. Gson's getAsJsonArray throws on any
        // other non-array JSON type.
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        JsonArray jsonArray = itemsElement == null || itemsElement.isJsonNull() ? null : itemsElement.getAsJsonArray();
        List<AppDetailFeedItem> feedItems = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement jsonElement = jsonArray.get(i);
                // type does not change between iterations, so every element is converted with the
                // same item type; if convert returns TITLE, a feed with three elements yields
                // three AppDetailTitle objects.
                AppDetailItemType itemType = AppDetailItemType.convert(type);
                AppDetailFeedItem item = parseItem(jsonElement, itemType);
                if (item != null) {
                    feedItems.add(item);
                }
            }
        }
        // The list built here replaces the feed's item list, so it holds only the typed entities;
        // with no items or an unmatched type it is empty rather than null.
        feed.setItemList(feedItems);
        return feed;
    }
}
