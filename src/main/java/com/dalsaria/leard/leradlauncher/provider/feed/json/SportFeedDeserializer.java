/*
 * Turns a sports feed JSON object into a SportFeed whose items are typed by the feed's own type
 * code. deserialize binds the top-level fields with DalGsonHelper's original Gson, maps the type
 * with SportFeedItemType.getTrickFeedType, and passes each element of "items" to createItem with
 * that one type. For BANNER_COMPLEX_THREE the class depends on a second, per-element inner type,
 * so each such element is read twice: once to learn the inner type and once as the chosen class.
 * Every built item takes the feed's pid and rid, and null results are dropped.
 */
package com.dalsaria.leard.leradlauncher.provider.feed.json;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerSix;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportMatchItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportRankItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportSubjectItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportTeamMatch;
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

public class SportFeedDeserializer implements JsonDeserializer<SportFeed> {


    /**
     * Builds one SportFeedItem from an element using the feed-level type. The feed must already
     * hold its pid and rid, because both are copied onto the result. Types that reach the default
     * branch give null.
     */
    public SportFeedItem createItem(JsonElement jsonElement,
                                    SportFeedItemType type,
                                    SportFeed feed) {
        SportFeedItem feedItem = null;
        switch (type) {
            case TITLE:
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportBannerTitle.class);
                break;
            case BANNER_ONE:
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportBannerOne.class);
                break;
            case BANNER_SIX:
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportBannerSix.class);
                break;
            // Both subject banner widths parse into the same SportSubjectItem class.
            case BANNER_SUBJECT_TWO:
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportSubjectItem.class);
                break;
            case BANNER_SUBJECT_THREE:
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportSubjectItem.class);
                break;
            case BANNER_COMPLEX_THREE:
                // The concrete item class depends on the item's inner type
                SportFeedItemWithInnerType sportBannerSix = GsonFactory.getGson().fromJson(jsonElement, SportFeedItemWithInnerType.class);
                // The probe object only supplies the inner type; a null probe leaves feedItem null
                // and the element is dropped.
                if (sportBannerSix != null) {
                    // UNKNOWN's type value is the fallback when the element has no inner type, and
                    // it falls through to the default branch below.
                    int innerType = sportBannerSix.getInnerType(SportFeedItemInnerType.UNKNOWN.getType());
                    SportFeedItemInnerType innerTypeEn = SportFeedItemInnerType.getTrickFeedInnerTyp(innerType);
                    switch (innerTypeEn) {
                        case TYPE_SUBJECT:
                            feedItem = GsonFactory.getGson().fromJson(jsonElement, SportSubjectItem.class);
                            break;
                        // All three rank inner types share SportRankItem, so an element with
                        // TYPE_RANK_SHOT and one with TYPE_RANK_ASSIST parse into the same class.
                        case TYPE_RANK:
                        case TYPE_RANK_SHOT:
                        case TYPE_RANK_ASSIST:
                            feedItem = GsonFactory.getGson().fromJson(jsonElement, SportRankItem.class);
                            break;
                        case TYPE_MATCH:
                            feedItem = GsonFactory.getGson().fromJson(jsonElement, SportMatchItem.class);
                            break;
                        // An inner type with no case, such as UNKNOWN, leaves the item null.
                        default:
                            break;
                    }
                }
                break;
            case BANNER_PEOPLE:
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportBannerPeople.class);
                break;


            case SPORT_TEAM_MATCH:
                feedItem = GsonFactory.getGson().fromJson(jsonElement, SportTeamMatch.class);
                break;
            default:
                break;
        }
        // pid and rid come from the feed, not from the element, so all items in one feed share
        // them.
        if (feedItem != null) {
            feedItem.setPid(feed.getPid());
            feedItem.setRid(feed.getRid());
        }
        return feedItem;
    }

    @Override
    public SportFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Gson gson = DalGsonHelper.getOriginalGson();
        // Binding the top-level object first gives access to getType, getPid and getRid before the
        // items are built.
        SportFeed sportFeed = gson.fromJson(json, typeOfT);
        // UNKNOWN's ordinal is the fallback passed to getType.
        int symbol = sportFeed.getType(SportFeedItemType.UNKNOWN.ordinal());
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        JsonArray valueJsArr = itemsElement != null && itemsElement.isJsonArray() ? itemsElement.getAsJsonArray() : null;
        List<SportFeedItem> feedItemList = new ArrayList<>();
        if (valueJsArr != null) {
            SportFeedItem sportFeedItem;
            for (int i = 0; i < valueJsArr.size(); i++) {
                // The type is mapped again for each element, but it comes from the feed, so every
                // element gets the same type.
                sportFeedItem = createItem(valueJsArr.get(i), SportFeedItemType.getTrickFeedType(symbol), sportFeed);
                if (sportFeedItem != null) {
                    feedItemList.add(sportFeedItem);
                }
            }
        }
        // The list is always set, empty when "items" is missing, not an array, or yields no
        // non-null items.
        sportFeed.setItems(feedItemList);
        return sportFeed;
    }
}
