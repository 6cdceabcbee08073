/*
 * Builds a VideoPlayDetailFeed from JSON: the plain Gson instance fills the feed's own fields,
 * then every element of "items" is parsed into one entity class chosen by the feed's single
 * episode-list type. Title, stage and video elements become VideoPlayTitle, MediaDetailStage and
 * MediaDetailVideoVertical, all stored as MediaDetailFeedItem; other types give null and are
 * skipped.
 */
package com.dalsaria.leard.leradlauncher.provider.feed.deserializer;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.EpisodeListType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayTitle;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayDetailFeedDeserializer implements JsonDeserializer<VideoPlayDetailFeed> {

    private MediaDetailFeedItem parseItem(JsonElement json, EpisodeListType episodeListType) {
        // There is no default case, so types other than TITLE, STAGES and VIDEO return null, and a
        // null episodeListType throws NullPointerException at the switch.
        MediaDetailFeedItem item = null;
        switch (episodeListType) {
            case TITLE:
                item = GsonFactory.getGson().fromJson(json, VideoPlayTitle.class);
                break;
            case STAGES:
                item = GsonFactory.getGson().fromJson(json, MediaDetailStage.class);
                break;
            case VIDEO:
                item = GsonFactory.getGson().fromJson(json, MediaDetailVideoVertical.class);
                break;
        }
        return item;
    }

    @Override
    public VideoPlayDetailFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        VideoPlayDetailFeed feed = GsonFactory.getPlainGson().fromJson(json, typeOfT);
        int type = feed.getType(EpisodeListType.UNKNOWN.ordinal());
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        // A missing or JSON-null "items" means no items; any other non-array value makes
        // getAsJsonArray throw IllegalStateException rather than being skipped.
        JsonArray jsonArray = itemsElement != null && !itemsElement.isJsonNull() ? itemsElement.getAsJsonArray() : null;
        List<MediaDetailFeedItem> feedItems = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement jsonElement = jsonArray.get(i);
                // The type is fixed for the loop, so a feed whose type converts to VIDEO turns
                // every element into a MediaDetailVideoVertical.
                EpisodeListType episodeListType = EpisodeListType.convert(type);
                MediaDetailFeedItem item = parseItem(jsonElement, episodeListType);
                if (item != null) {
                    feedItems.add(item);
                }
            }
        }
        // The list replaces the feed's items and is never null, only empty when nothing was
        // parsed.
        feed.setItems(feedItems);
        return feed;
    }
}
