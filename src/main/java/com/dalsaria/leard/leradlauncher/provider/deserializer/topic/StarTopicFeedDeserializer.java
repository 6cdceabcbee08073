/*
 * Builds a StarTopicFeed from JSON and fills its feed item list with one of four typed subclasses,
 * chosen by the feed's own type. deserialize reads the feed fields with a separate Gson. It then
 * converts the feed-level type through StarTopicItemType.convert for each element and passes each
 * element of "items" to parseItem. The feed is passed along to parseItem, but parseItem's body
 * does not read it. Elements whose type maps to none of TITLE, PORTFOLIO, PEOPLE or HEAD are left
 * out.
 */
package com.dalsaria.leard.leradlauncher.provider.deserializer.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicHead;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicPortfolio;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicTitle;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.allalor.dal.request.gson.DalGsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StarTopicFeedDeserializer implements JsonDeserializer<StarTopicFeed> {

    @Override
    public StarTopicFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        StarTopicFeed starTopicFeed = DalGsonHelper.getOriginalGson().fromJson(json, typeOfT);
        // UNKNOWN's code is passed as getType's fallback argument, and the converted enum, not the
        // raw int, is what selects the item class.
        int type = starTopicFeed.getType(StarTopicItemType.UNKNOWN.getCode());
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        // A missing or JSON-null items field gives an empty list, while a non-array value makes
        // getAsJsonArray throw.
        JsonArray playsJsonArray = itemsElement == null || itemsElement.isJsonNull() ? null : itemsElement.getAsJsonArray();
        List<StarTopicFeedItem> itemList = new ArrayList<>();
        if (playsJsonArray != null) {
            for (int i = 0; i < playsJsonArray.size(); i++) {
                // Each element is parsed twice, once to test for null and once more for the object
                // that is stored, so the stored item is a fresh instance and not the one tested.
                if (parseItem(playsJsonArray.get(i), StarTopicItemType.convert(type), starTopicFeed) != null) {
                    itemList.add(parseItem(playsJsonArray.get(i), StarTopicItemType.convert(type), starTopicFeed));
                }
            }
        }
        starTopicFeed.setFeedItemList(itemList);
        return starTopicFeed;
    }

    /**
     * Returns null when the type has no matching case, and the caller then skips the element.
     */
    public StarTopicFeedItem parseItem(JsonElement jsonElement, StarTopicItemType type, StarTopicFeed feed) {
        StarTopicFeedItem filmTopicItem = null;
        switch (type) {
            case TITLE:
                filmTopicItem = GsonFactory.getGson().fromJson(jsonElement, StarTopicTitle.class);
                break;
            case PORTFOLIO:
                filmTopicItem = GsonFactory.getGson().fromJson(jsonElement, StarTopicPortfolio.class);
                break;
            case PEOPLE:
                filmTopicItem = GsonFactory.getGson().fromJson(jsonElement, StarTopicPeople.class);
                break;
            case HEAD:
                filmTopicItem = GsonFactory.getGson().fromJson(jsonElement, StarTopicHead.class);
                break;
            default:
                break;
        }
        return filmTopicItem;
    }
}
