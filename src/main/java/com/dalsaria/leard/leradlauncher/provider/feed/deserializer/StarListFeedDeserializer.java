/*
 * Parses a star-list JSON object into a StarListFeed. The plain Gson instance fills the feed's own
 * fields, then each "items" element is parsed according to the feed's single item type. Only the
 * PEOPLE type produces entries (StarListItemPeople); all other types give null, which is skipped,
 * leaving an empty list.
 */
package com.dalsaria.leard.leradlauncher.provider.feed.deserializer;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListItemPeople;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StarListFeedDeserializer implements JsonDeserializer<StarListFeed> {

    /**
     * 解析子项业务信息
     *
     * @param json     子项json
     * @param itemType 子项视图类型
     * @return 子项业务信息
     */
    public StarListFeedItem parseItem(JsonElement json, StarListFeedItemType itemType, StarListFeed feed) {
        // A null itemType throws NullPointerException at the switch; the result depends on
        // itemType and the element.
        StarListFeedItem item = null;
        switch (itemType) {
            case PEOPLE:
                item = GsonFactory.getGson().fromJson(json, StarListItemPeople.class);
                break;
            default:
                break;
        }
        return item;
    }

    @Override
    public StarListFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        StarListFeed feed = GsonFactory.getPlainGson().fromJson(json, typeOfT);
        // getType receives MediaDetailItemType.UNKNOWN's ordinal, and the int it returns is mapped
        // with StarListFeedItemType.convert in the loop.
        int type = feed.getType(MediaDetailItemType.UNKNOWN.ordinal());
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        // A missing or JSON-null "items" yields an empty list; any other non-array value makes
        // getAsJsonArray throw IllegalStateException.
        JsonArray jsonArray = itemsElement == null || itemsElement.isJsonNull() ? null : itemsElement.getAsJsonArray();
        List<StarListFeedItem> feedItems = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement jsonElement = jsonArray.get(i);
                // The same type is converted for every element, so a feed of three elements whose
                // type converts to PEOPLE yields three StarListItemPeople objects.
                StarListFeedItemType itemType = StarListFeedItemType.convert(type);
                StarListFeedItem item = parseItem(jsonElement, itemType, feed);
                if (item != null) {
                    feedItems.add(item);
                }
            }
        }
        feed.setItems(feedItems);
        return feed;
    }
}
