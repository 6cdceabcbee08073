/*
 * Turns a fitness search response into a TSearchEtnaFitnessRoot. The root's scalar fields come
 * from a plain Gson pass. Each "list" element is then parsed by getGson as a
 * TSearchEtnaFitnessItem and stamped with the FITNESS type code. The parsed items replace the
 * root's item list, which is declared with the shared TSearchEtnaItem type.
 */
package com.dalsaria.leard.leradlauncher.provider.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaFitnessItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaFitnessRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaType;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchEtnaFitnessDeserializer implements JsonDeserializer<TSearchEtnaFitnessRoot> {
    @Override
    public TSearchEtnaFitnessRoot deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        TSearchEtnaFitnessRoot tEtnaFitnessRoot = GsonFactory.getPlainGson().fromJson(json, type);
        JsonElement listJsonElement = json.getAsJsonObject().get("list");

        // A missing "list" returns the root unchanged. A "list" that is not an array, including
        // JSON null, makes getAsJsonArray throw.
        if (null == listJsonElement) {
            return tEtnaFitnessRoot;
        }

        JsonArray items = listJsonElement.getAsJsonArray();

        if (null != items) {
            List<TSearchEtnaItem> itemList = new ArrayList<>();

            TSearchEtnaItem item;
            for (JsonElement itemJsonElement : items) {
                item = GsonFactory.getGson().fromJson(itemJsonElement, TSearchEtnaFitnessItem.class);
                if (null != item) {
                    // The FITNESS code is the only record on each item of which search category it
                    // came from once it sits in the shared list.
                    item.setSearchEtnaType(TSearchEtnaType.FITNESS.getCode());
                    itemList.add(item);
                }
            }
            tEtnaFitnessRoot.setItemList(itemList);
        }
        return tEtnaFitnessRoot;
    }
}
