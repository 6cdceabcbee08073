/*
 * Writes a HomeFeed back to JSON as an object with id, type, menu and items, the mirror of
 * HomeFeedDeserializer. serialize fills the scalar fields and the menu. buildItems then writes
 * each list entry using the concrete item class chosen from the feed's type code, so subclass
 * fields are written even though the list is declared with the base type.
 */
package com.dalsaria.leard.leradlauncher.provider.homefeed;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMPicture;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTMB;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public class HomeFeedSerializer implements JsonSerializer<HomeFeed> {
    @Override
    public JsonElement serialize(HomeFeed src, Type typeOfSrc, JsonSerializationContext context) {
        int itemType = src.getType(HomeFeedItemType.UNKNOWN.ordinal());

        JsonObject root = new JsonObject();
        root.addProperty("id", src.getId());
        // The same itemType value picks the item class in buildItems, so the written type and the
        // shape of the written items agree.
        root.addProperty("type", itemType);

        // The menu goes to JSON text and back to a tree, so it must serialize to an object. A null
        // menu becomes the text null, and getAsJsonObject then throws.
        String homeMenuJson = GsonFactory.getGson().toJson(src.getHomeMenu());
        root.add("menu", new JsonParser().parse(homeMenuJson).getAsJsonObject());

        root.add("items", buildItems(src, HomeFeedItemType.convert(itemType)));

        return root;
    }

    /**
     * Each item is written by getGson as the class for the feed's type, then reparsed into a tree
     * for the array. For MB every item is written as HomeFeedMB, while a type with no case, such
     * as UNKNOWN, yields an empty array whatever the list holds. A null entry becomes a JSON null
     * element, and a null item list throws when its loop starts.
     */
    private JsonArray buildItems(HomeFeed homeFeed, HomeFeedItemType itemType) {
        JsonArray result = new JsonArray();

        JsonParser jsonParser = new JsonParser();
        List<? extends HomeFeedItem> itemList = homeFeed.getItemList();

        switch (itemType) {
            case TMB:
                for (HomeFeedItem item : itemList) {
                    result.add(jsonParser.parse(GsonFactory.getGson().toJson(item, HomeFeedTMB.class)));
                }
                break;
            case TM:

                for (HomeFeedItem item : itemList) {
                    result.add(jsonParser.parse(GsonFactory.getGson().toJson(item, HomeFeedTM.class)));
                }

                break;
            case MB:
                for (HomeFeedItem item : itemList) {
                    result.add(jsonParser.parse(GsonFactory.getGson().toJson(item, HomeFeedMB.class)));
                }
                break;
            case MPICTURE:
                for (HomeFeedItem item : itemList) {
                    result.add(jsonParser.parse(GsonFactory.getGson().toJson(item, HomeFeedMPicture.class)));
                }
                break;
            case MAPPMAEKRT:
                for (HomeFeedItem item : itemList) {
                    result.add(jsonParser.parse(GsonFactory.getGson().toJson(item, HomeFeedMAppMarket.class)));
                }
                break;
        }

        return result;
    }
}
