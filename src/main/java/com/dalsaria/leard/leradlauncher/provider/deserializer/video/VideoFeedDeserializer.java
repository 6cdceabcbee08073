/*
 * Converts a video feed JSON object into a VideoFeed whose items are VideoItem subclasses, chosen
 * by the feed's single type. deserialize reads the feed fields with the plain Gson from
 * GsonFactory and converts the feed-level type through VideoFeedItemType.convert. It then passes
 * each element of "items", together with the feed, to parseItem. parseItem maps the type to one
 * concrete class, settles the child-mode case with a second parse, and copies the feed's vodid and
 * pid onto the item it creates. The resulting list replaces the feed's item list.
 */
package com.dalsaria.leard.leradlauncher.provider.deserializer.video;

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
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VideoFeedDeserializer implements JsonDeserializer<VideoFeed> {
    @Override
    public VideoFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The plain Gson reads the feed's own fields, since calling context here with the same
        // type would re-enter this deserializer.
        VideoFeed videoFeed = GsonFactory.getPlainGson().fromJson(json, typeOfT);
        // The value passed as getType's fallback is UNKNOWN's ordinal rather than a code, so it
        // depends on the enum's declaration order.
        int type = videoFeed.getType(VideoFeedItemType.UNKNOWN.ordinal());
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        // A missing or JSON-null items field gives an empty list, while a non-array value makes
        // getAsJsonArray throw IllegalStateException.
        JsonArray playsJsonArray = itemsElement == null || itemsElement.isJsonNull() ? null : itemsElement.getAsJsonArray();
        List<VideoItem> itemList = new ArrayList<>();
        if (playsJsonArray != null) {
            for (int i = 0; i < playsJsonArray.size(); i++) {
                // No null check is made here, so an element whose type has no case in parseItem is
                // added as a null entry. As a result, list positions always match array positions.
                itemList.add(parseItem(playsJsonArray.get(i), VideoFeedItemType.convert(type), videoFeed));
            }
        }
        videoFeed.setFeedItemList(itemList);
        return videoFeed;
    }

    /**
     * The feed argument supplies vodid and pid for the returned item, and every other value comes
     * from the element itself.
     */
    public VideoItem parseItem(JsonElement jsonElement, VideoFeedItemType type, VideoFeed feed) {
        VideoItem item = null;
        switch (type) {
            case TITLE:
                // TITLE alone uses getPlainGson, the same instance that read the feed, while every
                // other case uses getGson.
                item = GsonFactory.getPlainGson().fromJson(jsonElement, VideoTitle.class);
                break;
            case BANNER_ONE:
                item = GsonFactory.getGson().fromJson(jsonElement, VideoBannerOne.class);
                break;
            case BANNER_TWO:
                item = GsonFactory.getGson().fromJson(jsonElement, VideoBannerTwo.class);
                break;
            case BANNER_THREE:
                item = GsonFactory.getGson().fromJson(jsonElement, VideoBannerThree.class);
                break;
            case BANNER_FOUR:
                item = GsonFactory.getGson().fromJson(jsonElement, VideoBannerFour.class);
                break;
            case BANNER_FOUR_TITLE:
                item = GsonFactory.getGson().fromJson(jsonElement, VideoBannerFourTitle.class);
                break;
            case RECOMMEND_TOPIC:
                item = GsonFactory.getGson().fromJson(jsonElement, VideoRecommendTopic.class);
                break;
            case RECOMMEND_THREE:
                item = GsonFactory.getGson().fromJson(jsonElement, VideoRecommendThree.class);
                break;
            case RECOMMEND_SIX:
                item = GsonFactory.getGson().fromJson(jsonElement, VideoRecommendSix.class);
                break;
            case PEOPLE:
                item = GsonFactory.getGson().fromJson(jsonElement, VideoPeople.class);
                break;
            case VIDEO_RECOMMEND_EMPTY:
                item = GsonFactory.getGson().fromJson(jsonElement, VideoDataEmpty.class);
                break;
            case VIDEO_RELEASE:
                item = GsonFactory.getGson().fromJson(jsonElement, VideoReleaseSix.class);
                break;
            case VIDEO_CHILD_MODE:
                // The element is first read as ChildVideoBannerThree only to inspect its inner
                // type. When that equals CHILD_MODE_TYPE, the same JSON is parsed again as
                // ChildVideoBannerThreeEntrance and the first object is discarded; otherwise the
                // first object is the result.
                ChildVideoBannerThree childVideoBannerThree = GsonFactory.getGson().fromJson(jsonElement, ChildVideoBannerThree.class);
                if (childVideoBannerThree.getInnerType().equals(ChildVideoBannerThree.CHILD_MODE_TYPE)) {
                    item = GsonFactory.getGson().fromJson(jsonElement, ChildVideoBannerThreeEntrance.class);
                } else {
                    item = childVideoBannerThree;
                }
                break;
            case RECOMMEND_THREE_TITLE:
                item = GsonFactory.getGson().fromJson(jsonElement, TourBannerThreeTitle.class);
                break;
            case CARGO_THREE_TITLE:
                // CARGO_THREE_TITLE yields a RoomFood from the food package, so RoomFood must be a
                // VideoItem for this assignment to compile.
                item = GsonFactory.getGson().fromJson(jsonElement, RoomFood.class);
                break;
            // Unmatched types leave item null, which also skips the vodid and pid copy below.
            default:
                break;
        }

        // Copying after the switch gives every branch, including both child-mode outcomes, the
        // feed's vodid and pid without repeating the calls in each case.
        if (item != null) {
            item.setVodid(feed.getVodid());
            item.setPid(feed.getPid());
        }
        return item;
    }

}
