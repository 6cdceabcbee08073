/*
 * Turns a search feed JSON object into a SearchFeed whose item list is typed by the feed's own
 * type code. deserialize binds the top-level fields with DalGsonHelper's original Gson, reads the
 * type from the result and converts it once. Every element of the "items" array is then handed to
 * createItem with that same type, so all elements of one feed become the same class, and only
 * non-null results are kept.
 */
package com.dalsaria.leard.leradlauncher.provider.feed.json;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedNone;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedRecommendApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedRecommendVideo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedVideo;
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

public class SearchFeedDeserializer implements JsonDeserializer<SearchFeed> {


    /**
     * Chooses the SearchFeedItem class from the feed's type and parses the element into it; any
     * type without a case leaves the result null. Unlike the other feed parsers, no pid or rid is
     * copied onto the item here.
     */
    public SearchFeedItem createItem(JsonElement jsonElement,
                                     SearchFeedItemType type) {
        SearchFeedItem feedItem = null;
        switch (type) {
            case TITLE:
                // All cases parse with GsonFactory's getGson instance.
                feedItem = GsonFactory.getGson().fromJson(jsonElement,SearchFeedTitle.class);
                break;
            case SEARCH_VIDEO:
                feedItem = GsonFactory.getGson().fromJson(jsonElement,SearchFeedVideo.class);
                break;

            case SEARCH_APP:
                feedItem = GsonFactory.getGson().fromJson(jsonElement,SearchFeedApp.class);
                break;
            case RECOMMEND_VIDEO:
                feedItem = GsonFactory.getGson().fromJson(jsonElement,SearchFeedRecommendVideo.class);
                break;
            case RECOMMEND_APP:
                feedItem = GsonFactory.getGson().fromJson(jsonElement,SearchFeedRecommendApp.class);
                break;
            // SEARCH_NONE still produces an item, a SearchFeedNone, so it is kept in the list like
            // any other type.
            case SEARCH_NONE:
                feedItem = GsonFactory.getGson().fromJson(jsonElement,SearchFeedNone.class);
                break;
            case SEARCH_PEOPLE:
                feedItem = GsonFactory.getGson().fromJson(jsonElement,SearchFeedPeople.class);
                break;
        }
        return feedItem;
    }

    @Override
    public SearchFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Gson gson = DalGsonHelper.getOriginalGson();
        // Binding the whole object first gives access to the feed's type before any element is
        // parsed.
        SearchFeed searchFeed = gson.fromJson(json, typeOfT);
        // UNKNOWN's ordinal is the fallback passed to getType; the int is converted to
        // SearchFeedItemType inside the loop for each element.
        int symbol = searchFeed.getType(SearchFeedItemType.UNKNOWN.ordinal());
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        // When "items" is absent or not an array, the loop is skipped and the feed gets an empty
        // list.
        JsonArray valueJsArr = itemsElement != null && itemsElement.isJsonArray() ? itemsElement.getAsJsonArray() : null;
        List<SearchFeedItem> searchFeedItemList = new ArrayList<>();
        if (valueJsArr != null) {
            for (int i = 0; i < valueJsArr.size(); i++) {
                // Each element that createItem maps to an item is added; elements that give null
                // (such as those of types not listed) are skipped.
                SearchFeedItem feedItem = createItem(valueJsArr.get(i), SearchFeedItemType.convert(symbol));
                if (feedItem != null) {
                    searchFeedItemList.add(feedItem);
                }
            }
        }
        // The list is set on every call, so a feed with no usable items ends up with an empty
        // list.
        searchFeed.setFeedItemList(searchFeedItemList);
        return searchFeed;
    }
}
