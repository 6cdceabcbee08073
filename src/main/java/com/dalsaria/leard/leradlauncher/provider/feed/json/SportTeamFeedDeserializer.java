/*
 * Turns a sports team feed JSON object into a SportTeamFeed whose items are built as SportFeedItem
 * subclasses. deserialize binds the top-level fields with DalGsonHelper's original Gson, maps the
 * feed's type code with SportTeamFeedItemType.getTrickFeedType, and passes each "items" element to
 * createItem with that one type. createItem picks the class, copies the feed's pid and rid onto
 * it, and null results are left out of the list.
 */
package com.dalsaria.leard.leradlauncher.provider.feed.json;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamHeadInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamHighlights;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeason;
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

public class SportTeamFeedDeserializer implements JsonDeserializer<SportTeamFeed> {

    /**
     * Builds one team feed item from an element. The type is the feed's, not the element's, and a
     * type with no case gives null. The feed must already have its pid and rid set.
     */
    public SportFeedItem createItem(JsonElement jsonElement,
                                     SportTeamFeedItemType type,
                                     SportTeamFeed feed) {
        SportFeedItem feedItem = null;
        switch (type) {
            case TITLE:
                // Team titles reuse the sports SportBannerTitle class.
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportBannerTitle.class);
                break;
            case TEAM_INFO:
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportTeamHeadInfo.class);
                break;
            case TEAM_SEASON:
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportTeamSeason.class);
                break;
            case HIGHLIGHTS:
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportTeamHighlights.class);
                break;
            case HIGHLIGHTS_MORE:
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportTeamMore.class);
                break;
            case PEOPLE:
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportTeamPeople.class);
                break;
        }
        // Only a built item receives the feed's pid and rid; null results skip this and are
        // dropped by the caller.
        if (feedItem != null) {
            feedItem.setPid(feed.getPid());
            feedItem.setRid(feed.getRid());
        }
        return feedItem;
    }

    @Override
    public SportTeamFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Gson gson = DalGsonHelper.getOriginalGson();
        SportTeamFeed sportFeed = gson.fromJson(json, typeOfT);
        // The fallback passed to getType is SportFeedItemType.UNKNOWN's ordinal; the int is then
        // mapped with SportTeamFeedItemType.getTrickFeedType below.
        int symbol = sportFeed.getType(SportFeedItemType.UNKNOWN.ordinal());
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        // A missing or non-array "items" value leaves the list empty.
        JsonArray valueJsArr = itemsElement != null && itemsElement.isJsonArray() ? itemsElement.getAsJsonArray() : null;
        List<SportFeedItem> feedItemList = new ArrayList<>();
        if (valueJsArr != null) {
            SportFeedItem sportFeedItem;
            for (int i = 0; i < valueJsArr.size(); i++) {
                // Each element is built with the same feed-level type, so one feed holds items of
                // a single class.
                sportFeedItem = createItem(valueJsArr.get(i), SportTeamFeedItemType.getTrickFeedType(symbol), sportFeed);
                if (sportFeedItem != null) {
                    feedItemList.add(sportFeedItem);
                }
            }
        }
        // The list is set on every call, so the feed never keeps whatever binding put in its
        // items.
        sportFeed.setItems(feedItemList);
        return sportFeed;
    }
}
