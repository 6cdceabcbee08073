/*
 * Builds a FilmTopicList from JSON by reading its plain fields first and then rebuilding its items
 * list from the raw "items" array. The list's numeric type decides, for all elements at once,
 * whether parseItem maps each one to FilmTopicFilm or FilmTopicTopic. Any other type yields an
 * empty list.
 */
package com.dalsaria.leard.leradlauncher.provider.deserializer.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilm;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicList;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicTopic;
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

public class FilmTopicListDeserializer implements JsonDeserializer<FilmTopicList> {

    @Override
    public FilmTopicList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        FilmTopicList filmTopicList = DalGsonHelper.getOriginalGson().fromJson(json, typeOfT);
        // Unlike the other topic deserializers, the raw int type is used directly, with no
        // fallback argument and no enum conversion.
        int type = filmTopicList.getType();
        JsonElement itemsElement = json.getAsJsonObject().get("items");
        // A missing or JSON-null items field gives an empty, non-null list.
        JsonArray playsJsonArray = itemsElement == null || itemsElement.isJsonNull() ? null : itemsElement.getAsJsonArray();
        List<FilmTopicItem> itemList = new ArrayList<>();
        if (playsJsonArray != null) {
            for (int i = 0; i < playsJsonArray.size(); i++) {
                FilmTopicItem filmTopicItem = parseItem(playsJsonArray.get(i), type);
                if (filmTopicItem != null) {
                    itemList.add(filmTopicItem);
                }
            }
        }
        filmTopicList.setItems(itemList);
        return filmTopicList;
    }

    /**
     * Returns null for any type other than the two literal values, and deserialize skips those
     * nulls. For example, type 103 makes every element a FilmTopicFilm, and type 104 makes every
     * element a FilmTopicTopic.
     */
    public FilmTopicItem parseItem(JsonElement jsonElement, int type) {
        FilmTopicItem filmTopicItem = null;
        switch (type) {
            case 103:
                filmTopicItem = GsonFactory.getGson().fromJson(jsonElement, FilmTopicFilm.class);
                break;
            case 104:
                filmTopicItem = GsonFactory.getGson().fromJson(jsonElement, FilmTopicTopic.class);
                break;
            default:
                break;
        }
        return filmTopicItem;
    }
}
