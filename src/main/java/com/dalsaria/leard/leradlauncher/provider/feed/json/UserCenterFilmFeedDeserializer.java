/*
 * Turns a user-center film feed JSON object into a UserCenterFilmFeed in two passes. deserialize
 * first binds the object's own fields with a Gson from DalGsonHelper and reads the feed's type
 * from the result. It then walks the "items" array, handing each element to parseItem, which picks
 * one concrete item class from that type. Every element of a feed is therefore parsed as the same
 * class, and the non-null results are stored with setItemList once the loop ends.
 */
package com.dalsaria.leard.leradlauncher.provider.feed.json;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterEmptyItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeedTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterStarItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterTopicItem;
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

/**
 * 电影的反序列化
 */

public class UserCenterFilmFeedDeserializer implements JsonDeserializer<UserCenterFilmFeed> {


    /**
     * Maps the feed-level type to one concrete item class and binds the element with the shared
     * Gson from GsonFactory. Types with no case here, such as UNKNOWN, give null, which
     * deserialize drops. type must not be null, since a switch on a null enum throws
     * NullPointerException.
     */
    public UserCenterFilmFeedItem parseItem(JsonElement jsonElement, UserCenterItemType type, UserCenterFilmFeed userCenterFilmFeed) {
        UserCenterFilmFeedItem t = null;

        switch (type) {
            case TITLE:
                t = GsonFactory.getGson().fromJson(jsonElement, UserCenterFilmFeedTitle.class);
                break;
            case FiLM_LINE:
                t = GsonFactory.getGson().fromJson(jsonElement, UserCenterFilmItem.class);
                break;
            case TOPIC:
                t = GsonFactory.getGson().fromJson(jsonElement, UserCenterTopicItem.class);
                break;
            case STAR:
                t = GsonFactory.getGson().fromJson(jsonElement, UserCenterStarItem.class);
                break;
            case EMPTY:
                t = GsonFactory.getGson().fromJson(jsonElement, UserCenterEmptyItem.class);
                break;
        }
        return t;
    }


    @Override
    public UserCenterFilmFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //公共属性
        UserCenterFilmFeed object = DalGsonHelper.getOriginalGson().fromJson(json, typeOfT);
        // The type is read once from the bound object, passing UNKNOWN's ordinal to getType. It is
        // converted back to the enum for every element, so all items share one class.
        int type = object.getType(UserCenterItemType.UNKNOWN.ordinal());
        //数组内的数据
        JsonElement items = json.getAsJsonObject().get("items");
        // A missing or non-array "items" value leaves the item list empty rather than null. json
        // must be a JSON object, or getAsJsonObject throws IllegalStateException.
        JsonArray jsonObject = items != null && items.isJsonArray() ? items.getAsJsonArray() : null;

        List<UserCenterFilmFeedItem> userCenterFilmFeedItemList = new ArrayList<>();
        if (null != jsonObject) {
            for (int i = 0; i < jsonObject.size(); i++) {
                UserCenterFilmFeedItem item = parseItem(jsonObject.get(i), UserCenterItemType.convert(type), object);
                if (item != null) {
                    userCenterFilmFeedItemList.add(item);
                }
            }
        }
        object.setItemList(userCenterFilmFeedItemList);
        return object;
    }

}
