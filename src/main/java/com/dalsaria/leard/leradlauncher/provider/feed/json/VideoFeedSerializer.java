/*
 * Writes a VideoFeed back to JSON by hand. serialize emits the feed's type, rid, pid and height,
 * then asks toJsonArray for the items. The same integer type that is written out is converted to a
 * VideoFeedItemType and selects which concrete class each item is serialized as, so the shape of
 * every element follows the feed's type. Each element goes through the shared Gson from
 * GsonFactory to a string and is parsed back into a tree before being appended.
 */
package com.dalsaria.leard.leradlauncher.provider.feed.json;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.RoomFood;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThreeEntrance;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.TourBannerThreeTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFour;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFourTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerTwo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoDataEmpty;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendSix;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendTopic;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoReleaseSix;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoTitle;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 视频 Feed 数据序列化
 */

public class VideoFeedSerializer implements JsonSerializer<VideoFeed> {
    @Override
    public JsonElement serialize(VideoFeed src, Type typeOfSrc, JsonSerializationContext context) {
        // UNKNOWN's code is passed to getType here, whereas the user-center deserializers pass an
        // ordinal. The int produced is used both for the "type" property and for choosing the item
        // class.
        int type = src.getType(VideoFeedItemType.UNKNOWN.getCode());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("rid", src.getRid());
        jsonObject.addProperty("pid", src.getPid());
        jsonObject.addProperty("height", src.getHeight());
        // The "items" key is always written: a type without a case gives an empty array.
        jsonObject.add("items", toJsonArray(src, VideoFeedItemType.convert(type)));
        return jsonObject;
    }


    /**
     * Serializes the item list according to feedItemType. Passing a concrete class to toJson makes
     * Gson write that class's fields instead of only those declared through VideoItem, so each
     * list element has to be an instance of the class its case names. The list must not be null
     * for any listed case, because the for-each loops dereference it; the default branch never
     * touches it.
     */
    private JsonArray toJsonArray(VideoFeed src, VideoFeedItemType feedItemType) {
        JsonArray jsonArray = new JsonArray();
        JsonParser jsonParser = new JsonParser();
        List<VideoItem> feedItemList = src.getFeedItemList();
        switch (feedItemType) {
            case TITLE:
                for (VideoItem videoItem : feedItemList) {
                    // Each element is serialized to a string and parsed back so it can be added to
                    // the array. A null element, which the deserializer keeps, is written as JSON
                    // null.
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, VideoTitle.class)));
                }
                break;
            // Every case from here on except VIDEO_CHILD_MODE follows the same pattern as TITLE
            // and differs only in the class handed to toJson. A new item type needs another case
            // like these, otherwise its feed is written with an empty items array.
            case BANNER_ONE:
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, VideoBannerOne.class)));
                }
                break;
            case BANNER_TWO:
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, VideoBannerTwo.class)));
                }
                break;
            case BANNER_THREE:
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, VideoBannerThree.class)));
                }
                break;
            case BANNER_FOUR:
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, VideoBannerFour.class)));
                }
                break;
            case BANNER_FOUR_TITLE:
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, VideoBannerFourTitle.class)));
                }
                break;
            case RECOMMEND_TOPIC:
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, VideoRecommendTopic.class)));
                }
                break;
            case RECOMMEND_THREE:
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, VideoRecommendThree.class)));
                }
                break;
            case RECOMMEND_SIX:
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, VideoRecommendSix.class)));
                }
                break;
            case VIDEO_RECOMMEND_EMPTY:
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, VideoDataEmpty.class)));
                }
                break;
            case VIDEO_RELEASE:
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, VideoReleaseSix.class)));
                }
                break;
            case VIDEO_CHILD_MODE:
                for (VideoItem videoItem : feedItemList) {
                    // Child-mode feeds mix two shapes in one list. Each element is cast to
                    // ChildVideoBannerThree, so any other VideoItem subclass throws
                    // ClassCastException here. Its inner type is compared by int value, which
                    // avoids comparing two Integer objects by identity; a null inner type throws
                    // NullPointerException on intValue.
                    ChildVideoBannerThree childVideoBannerThree = ((ChildVideoBannerThree) videoItem);
                    // Example: an element whose inner type equals CHILD_MODE_TYPE is written with
                    // the fields of ChildVideoBannerThreeEntrance. Any other inner type is written
                    // as a plain ChildVideoBannerThree.
                    jsonArray.add(jsonParser
                            .parse(childVideoBannerThree.getInnerType().intValue() ==
                                            ChildVideoBannerThree.CHILD_MODE_TYPE.intValue() ?
                                    GsonFactory.getGson().toJson(videoItem, ChildVideoBannerThreeEntrance.class)
                                    : GsonFactory.getGson().toJson(videoItem, ChildVideoBannerThree.class)));
                }
                break;
            case PEOPLE:
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, VideoPeople.class)));
                }
                break;
            case RECOMMEND_THREE_TITLE:
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, TourBannerThreeTitle.class)));
                }
                break;
            //餐饮数据
            case CARGO_THREE_TITLE:
                // CARGO_THREE_TITLE items are written as RoomFood, a class from the food package
                // rather than the video recommend one. Its elements must therefore be RoomFood
                // instances even though the list is typed as VideoItem.
                for (VideoItem videoItem : feedItemList) {
                    jsonArray.add(jsonParser
                            .parse(GsonFactory.getGson().toJson(videoItem, RoomFood.class)));
                }
                break;
            // UNKNOWN and any other type with no case leave the array empty.
            default:
                break;
        }
        return jsonArray;
    }
}
