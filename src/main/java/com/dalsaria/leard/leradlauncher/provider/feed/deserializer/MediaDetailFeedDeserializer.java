/*
 * Converts a media-detail JSON object into a MediaDetailFeed holding typed section entities.
 * deserialize reads the feed's own fields with the plain Gson instance, takes one item type from
 * the feed and passes each "items" element, together with the feed, to parseItem. parseItem picks
 * the entity class for that type, parses the element with the regular Gson instance and copies the
 * feed's pid onto the result, so each item carries its parent's pid. Null results are skipped and
 * the list is stored with setItems.
 */
package com.dalsaria.leard.leradlauncher.provider.feed.deserializer;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailCover;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFourTitleBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStageInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoHorizontal;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MediaDetailFeedDeserializer implements JsonDeserializer<MediaDetailFeed> {

    /**
     * 解析子项业务信息
     *
     * @param json     子项json
     * @param itemType 子项视图类型
     * @return 子项业务信息
     */
    public MediaDetailFeedItem parseItem(JsonElement json, MediaDetailItemType itemType, MediaDetailFeed feed) {
        // Unknown or unmatched types fall to default and leave item null, which the caller drops;
        // a null itemType throws NullPointerException at the switch.
        MediaDetailFeedItem item = null;
        switch (itemType) {
            case TITLE:
                item = GsonFactory.getGson().fromJson(json, MediaDetailTitle.class);
                break;
            case HEADER:
                item = GsonFactory.getGson().fromJson(json, MediaDetailHeader.class);
                break;
            case STAGES:
                item = GsonFactory.getGson().fromJson(json, MediaDetailStageInfo.class);
                break;
            case COVER:
                item = GsonFactory.getGson().fromJson(json, MediaDetailCover.class);
                break;
            case VIDEOVERTICAL:
                item = GsonFactory.getGson().fromJson(json, MediaDetailVideoVertical.class);
                break;
            case VIDEOHORIZONTAL:
                item = GsonFactory.getGson().fromJson(json, MediaDetailVideoHorizontal.class);
                break;
            case PEOPLE:
                item = GsonFactory.getGson().fromJson(json, MediaDetailPeople.class);
                break;
            // The four numbered banner layouts share MediaDetailBanner; only BANNER_FOUR_TITLE
            // uses a separate class.
            case BANNER_ONE:
            case BANNER_TWO:
            case BANNER_THREE:
            case BANNER_FOUR:
                item = GsonFactory.getGson().fromJson(json, MediaDetailBanner.class);
                break;
            case BANNER_FOUR_TITLE:
                item = GsonFactory.getGson().fromJson(json, MediaDetailFourTitleBanner.class);
                break;
            default:
                break;
        }
        // The pid is copied only onto parsed items, and feed must be non-null here because getPid
        // is called on it; deserialize passes the feed it just built.
        if (item != null) {
            item.setPid(feed.getPid());
        }
        return item;
    }

    @Override
    public MediaDetailFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        MediaDetailFeed feed = GsonFactory.getPlainGson().fromJson(json, typeOfT);
        int type = feed.getType(MediaDetailItemType.UNKNOWN.ordinal());
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        // Only a real JSON array is read: a missing key, JSON null, object or primitive all leave
        // jsonArray null, and the feed ends up with an empty list instead of an exception.
        JsonArray jsonArray = itemsElement != null && itemsElement.isJsonArray() ? itemsElement.getAsJsonArray() : null;
        List<MediaDetailFeedItem> feedItems = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement jsonElement = jsonArray.get(i);
                // type is fixed for the whole loop, so every element is parsed as the same class;
                // for a feed whose type converts to PEOPLE, each element becomes a
                // MediaDetailPeople carrying the feed's pid.
                MediaDetailItemType itemType = MediaDetailItemType.convert(type);
                MediaDetailFeedItem item = parseItem(jsonElement, itemType, feed);
                if (item != null) {
                    feedItems.add(item);
                }
            }
        }
        feed.setItems(feedItems);
        return feed;
    }
}
