/*
 * Parses a film search response into a TSearchEtnaVideoRoot whose item list holds
 * TSearchEtnaVideoItem objects. deserialize reads the root into TSearchEtnaVideoRoot, whatever
 * type was requested, and sets its type to FILM's code. It then hands each "list" element and that
 * code to parseItem, which picks the item class from the code.
 */
package com.dalsaria.leard.leradlauncher.provider.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaVideoItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaVideoRoot;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchEtnaVideoDeserializer implements JsonDeserializer<TSearchEtnaVideoRoot> {

    /**
     * Maps a type code to an item class. Only FILM has a case, so any other code returns null and
     * the caller drops the element.
     */
    private TSearchEtnaItem parseItem(JsonElement itemJsonElement, Integer type) {
        TSearchEtnaItem item = null;
        switch (TSearchEtnaType.convert(type)) {
            case FILM:
                item = GsonFactory.getGson().fromJson(itemJsonElement, TSearchEtnaVideoItem.class);
                break;
        }

        return item;
    }

    @Override
    public TSearchEtnaVideoRoot deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        TSearchEtnaVideoRoot tEtnaVideoRoot = GsonFactory.getPlainGson().fromJson(json, TSearchEtnaVideoRoot.class);
        // Any type read from the JSON is overwritten here. searchEtnaType is therefore always
        // FILM's code, and every element goes through the FILM case of parseItem.
        tEtnaVideoRoot.setType(TSearchEtnaType.FILM.getCode());
        int searchEtnaType = tEtnaVideoRoot.getType();

        JsonElement listJsonElement = json.getAsJsonObject().get("list");

        if (null == listJsonElement) {
            return tEtnaVideoRoot;
        }
        // No null check follows, so a "list" that is not an array, including an explicit JSON
        // null, throws here.
        JsonArray items = listJsonElement.getAsJsonArray();

        List<TSearchEtnaItem> itemList = new ArrayList<>();

        TSearchEtnaItem item;
        for (JsonElement itemJsonElement : items) {
            item = parseItem(itemJsonElement, searchEtnaType);
            if (null != item) {
                item.setSearchEtnaType(searchEtnaType);
                itemList.add(item);
            }
        }
        tEtnaVideoRoot.setItemList(itemList);
        return tEtnaVideoRoot;
    }
}
