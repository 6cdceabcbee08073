/*
 * Turns a search response into a TSearchEtnaAppRoot. One Gson pass reads the root's own fields.
 * Then each element of the "list" array is parsed on its own as a TSearchEtnaAppItem, tagged with
 * the APP type code, and stored as the root's item list. The list is rebuilt here because it holds
 * the common TSearchEtnaItem type, and this code picks both the concrete class and the tag.
 */
package com.dalsaria.leard.leradlauncher.provider.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaAppItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaAppRoot;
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

public class SearchEtnaAppDeserializer implements JsonDeserializer<TSearchEtnaAppRoot> {
    @Override
    public TSearchEtnaAppRoot deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        TSearchEtnaAppRoot tEtnaAppRoot = GsonFactory.getPlainGson().fromJson(json, type);
        JsonElement listJsonElement = json.getAsJsonObject().get("list");

        // With no "list" key the root is returned as Gson read it. An explicit JSON null is a
        // JsonNull, not a Java null, so it passes this check and getAsJsonArray throws.
        if (null == listJsonElement) {
            return tEtnaAppRoot;
        }

        JsonArray items = listJsonElement.getAsJsonArray();

        if (null != items) {
            List<TSearchEtnaItem> itemList = new ArrayList<>();

            TSearchEtnaItem item;
            for (JsonElement itemJsonElement : items) {
                item = GsonFactory.getGson().fromJson(itemJsonElement, TSearchEtnaAppItem.class);
                // Gson gives a null item for a JSON null element, so such elements are skipped
                // rather than added.
                if (null != item) {
                    item.setSearchEtnaType(TSearchEtnaType.APP.getCode());
                    itemList.add(item);
                }
            }
            tEtnaAppRoot.setItemList(itemList);
        }
        return tEtnaAppRoot;
    }
}
