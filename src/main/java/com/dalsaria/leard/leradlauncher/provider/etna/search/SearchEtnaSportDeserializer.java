/*
 * Turns a sport search response into a TEtnaSportRoot. The root's fields are read first by a plain
 * Gson pass. Every "list" element is then parsed as a TSearchEtnaSportMatchItem, marked with the
 * SPORT_MATCH type code, and collected into a new list set on the root. Elements that Gson reads
 * as null are dropped, so the list can be shorter than the JSON array.
 */
package com.dalsaria.leard.leradlauncher.provider.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaSportMatchItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.sport.TEtnaSportRoot;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchEtnaSportDeserializer implements JsonDeserializer<TEtnaSportRoot> {
    @Override
    public TEtnaSportRoot deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        TEtnaSportRoot tEtnaSportRoot = GsonFactory.getPlainGson().fromJson(json, type);
        JsonElement listJsonElement = json.getAsJsonObject().get("list");

        // Without a "list" key the root keeps whatever item list the first pass left. A non-array
        // value, JSON null included, throws at getAsJsonArray.
        if (null == listJsonElement) {
            return tEtnaSportRoot;
        }

        JsonArray items = listJsonElement.getAsJsonArray();

        if (null != items) {
            List<TSearchEtnaItem> itemList = new ArrayList<>();

            TSearchEtnaItem item = null;
            for (JsonElement itemJsonElement : items) {
                item = GsonFactory.getGson().fromJson(itemJsonElement, TSearchEtnaSportMatchItem.class);
                if (null != item) {
                    // SPORT_MATCH is stamped on each item so the category survives once the item
                    // is held as a plain TSearchEtnaItem.
                    item.setSearchEtnaType(TSearchEtnaType.SPORT_MATCH.getCode());
                    itemList.add(item);
                }
            }
            tEtnaSportRoot.setItemList(itemList);
        }
        return tEtnaSportRoot;
    }
}
