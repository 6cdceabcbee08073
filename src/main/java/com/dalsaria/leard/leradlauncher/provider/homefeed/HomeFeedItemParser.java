/*
 * Shared helper that turns one feed item element into the HomeFeedItem subclass for the feed's
 * item type and records which home feed the item belongs to.
 */
package com.dalsaria.leard.leradlauncher.provider.homefeed;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMPicture;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTMB;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonElement;

public class HomeFeedItemParser {
    /**
     * For example, itemType TM parses the element as HomeFeedTM and sets its home type id to the
     * given value. UNKNOWN, or any type without a case, leaves item null and returns null.
     * itemType must not be null, since switching on a null enum throws NullPointerException.
     */
    public static HomeFeedItem parseItem(JsonElement itemJsonElement, HomeFeedItemType itemType, int homeTypeId) {
        HomeFeedItem item = null;
        switch (itemType) {
            case TMB:
                item = GsonFactory.getGson().fromJson(itemJsonElement, HomeFeedTMB.class);
                break;
            case TM:
                item = GsonFactory.getGson().fromJson(itemJsonElement, HomeFeedTM.class);
                break;
            case MB:
                item = GsonFactory.getGson().fromJson(itemJsonElement, HomeFeedMB.class);
                break;
            case MPICTURE:
                item = GsonFactory.getGson().fromJson(itemJsonElement, HomeFeedMPicture.class);
                break;
            case MAPPMAEKRT:
                item = GsonFactory.getGson().fromJson(itemJsonElement, HomeFeedMAppMarket.class);
                break;
        }

        // A JSON null element also yields null from Gson, so the id is set only on items that were
        // actually built.
        if (null != item) {
            item.setHomeTypeId(homeTypeId);
        }

        return item;
    }
}
