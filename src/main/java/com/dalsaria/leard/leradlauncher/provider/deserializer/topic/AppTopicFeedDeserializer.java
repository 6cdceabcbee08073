/*
 * Turns an app topic feed JSON object into an AppTopicFeed whose item list holds typed subclasses.
 * deserialize first reads the feed's own fields, then takes the type set on the feed and hands
 * each element of the "items" array to parseItem. parseItem picks AppTopicRecommend or AppTopicIV
 * for that one type. Every item in a feed is therefore parsed as the same class, and elements are
 * dropped when the type matches neither case.
 */
package com.dalsaria.leard.leradlauncher.provider.deserializer.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicIV;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRecommend;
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

public class AppTopicFeedDeserializer implements JsonDeserializer<AppTopicFeed> {
    @Override
    public AppTopicFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The feed fields are read with a separate Gson instance instead of context, since
        // context.deserialize with this same type would re-enter this deserializer.
        AppTopicFeed feed = DalGsonHelper.getOriginalGson().fromJson(json, typeOfT);
        // The fallback argument is the StarTopicItemType UNKNOWN code, not an AppTopicItemType
        // value, and the int is converted through AppTopicItemType.convert for each element below.
        int type = feed.getType(StarTopicItemType.UNKNOWN.getCode());
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        // A missing or JSON-null items field leaves the list empty rather than null, while a
        // non-array value makes getAsJsonArray throw.
        JsonArray playsJsonArray = itemsElement == null || itemsElement.isJsonNull() ? null : itemsElement.getAsJsonArray();
        List<AppTopicFeedItem> feedItemList = new ArrayList<>();
        if (playsJsonArray != null) {
            for (int i = 0; i < playsJsonArray.size(); i++) {
                AppTopicFeedItem appTopicFeedItem = parseItem(playsJsonArray.get(i), AppTopicItemType.convert(type));
                if (appTopicFeedItem != null) {
                    feedItemList.add(appTopicFeedItem);
                }
            }
        }
        feed.setTopicFeedItems(feedItemList);
        return feed;
    }


    private AppTopicFeedItem parseItem(JsonElement jsonElement, AppTopicItemType type) {
        AppTopicFeedItem appTopicFeedItem = null;
        switch (type) {
            case RECOMMEND:
                appTopicFeedItem = GsonFactory.getGson().fromJson(jsonElement, AppTopicRecommend.class);
                break;
            case IMAGE:
                appTopicFeedItem = GsonFactory.getGson().fromJson(jsonElement, AppTopicIV.class);
                break;
            default:
                break;
        }
        return appTopicFeedItem;
    }
}
