/*
 * Builds a FootballPlayerFeed from JSON: the plain Gson instance fills the feed's own fields, then
 * each element of "items" is parsed into a player section class chosen by the single type read
 * from the feed. Elements whose type has no matching class give null and are skipped, and the
 * resulting list is stored on the feed.
 */
package com.dalsaria.leard.leradlauncher.provider.feed.deserializer;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerHead;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerHighlights;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerSkill;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerTitle;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FootballPlayerFeedDeserializer implements JsonDeserializer<FootballPlayerFeed> {

    /**
     * 解析子项业务信息
     *
     * @param json     子项json
     * @param itemType 子项视图类型
     * @return 子项业务信息
     */
    public FootballPlayerFeedItem parseItem(JsonElement json, FootballPlayerItemType itemType) {
        // The switch has no default, so types other than TITLE, HEADER, HIGHLIGHTS and SKILL
        // return null. A null itemType throws NullPointerException at the switch.
        FootballPlayerFeedItem item = null;
        switch (itemType) {
            case TITLE:
                item = GsonFactory.getGson().fromJson(json, FootballPlayerTitle.class);
                break;
            case HEADER:
                item = GsonFactory.getGson().fromJson(json, FootballPlayerHead.class);
                break;
            case HIGHLIGHTS:
                item = GsonFactory.getGson().fromJson(json, FootballPlayerHighlights.class);
                break;
            case SKILL:
                item = GsonFactory.getGson().fromJson(json, FootballPlayerSkill.class);
                break;
        }
        return item;
    }

    @Override
    public FootballPlayerFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        FootballPlayerFeed feed = GsonFactory.getPlainGson().fromJson(json, typeOfT);
        // The type is read once from the feed, with UNKNOWN's ordinal as the argument, and applies
        // to every element below.
        int type = feed.getType(FootballPlayerItemType.UNKNOWN.ordinal());
        // JsonObject.getAsJsonArray casts the member: a missing "items" gives null and so an empty
        // list, while a present value that is not an array, including JSON null, makes the cast
        // throw ClassCastException.
        JsonArray jsonArray = json.getAsJsonObject().getAsJsonArray("items");
        List<FootballPlayerFeedItem> feedItems = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement jsonElement = jsonArray.get(i);
                FootballPlayerItemType itemType = FootballPlayerItemType.convert(type);
                FootballPlayerFeedItem item = parseItem(jsonElement, itemType);
                if (item != null) {
                    feedItems.add(item);
                }
            }
        }
        // A non-null list is always set, empty when nothing was parsed.
        feed.setItemList(feedItems);
        return feed;
    }
}
