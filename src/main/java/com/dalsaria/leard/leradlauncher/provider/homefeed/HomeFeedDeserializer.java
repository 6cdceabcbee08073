/*
 * Builds a HomeFeed from JSON. A first Gson pass fills the feed's own fields. Each "items" element
 * is then parsed by HomeFeedItemParser, which uses the feed's type code to pick the concrete item
 * class and stamps the feed's id on every item as its home type id.
 */
package com.dalsaria.leard.leradlauncher.provider.homefeed;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.allalor.dal.request.gson.DalGsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeFeedDeserializer implements JsonDeserializer<HomeFeed> {
    @Override
    public HomeFeed deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        HomeFeed feed = DalGsonHelper.getOriginalGson().fromJson(json, type);
        int itemType = feed.getType(HomeFeedItemType.UNKNOWN.ordinal());
        int homeTypeId = feed.getId();
        // A missing or null "items" gives an empty list; a non-array value throws.
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        JsonArray items = itemsElement == null || itemsElement.isJsonNull() ? null : itemsElement.getAsJsonArray();
        // Elements HomeFeedItemParser cannot map come back as null and are still added, so the
        // list keeps one entry per JSON element, possibly null. A feed with no items gets an empty
        // list, never a null one.
        List<HomeFeedItem> itemList = new ArrayList<>();
        if (null != items) {
            for (int i = 0; i < items.size(); i++) {
                itemList.add(HomeFeedItemParser.parseItem(items.get(i), HomeFeedItemType.convert(itemType), homeTypeId));
            }
        }
        feed.setItemList(itemList);
        return feed;
    }
}
