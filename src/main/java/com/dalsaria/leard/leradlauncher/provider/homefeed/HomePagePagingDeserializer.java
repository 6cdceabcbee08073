/*
 * Builds a HomePagePaging from JSON in the same two steps as the home feed. One Gson pass reads
 * the page's own fields. Every "items" element is then turned into a typed HomeFeedItem by
 * parseItem, which uses the page's type code to pick the class and stamps the page's id on each
 * item as its home type id. parseItem repeats the mapping of HomeFeedItemParser.parseItem.
 */
package com.dalsaria.leard.leradlauncher.provider.homefeed;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMPicture;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTMB;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomePagePaging;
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

public class HomePagePagingDeserializer implements JsonDeserializer<HomePagePaging> {
    /**
     * Returns null for a type without a case, such as UNKNOWN, or for a JSON null element. A null
     * itemType throws NullPointerException at the switch.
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

        if (null != item) {
            item.setHomeTypeId(homeTypeId);
        }

        return item;
    }

    @Override
    public HomePagePaging deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        HomePagePaging paging = DalGsonHelper.getOriginalGson().fromJson(json, type);
        // Unlike HomeFeed, the type is read with the no-argument getType, so no fallback code is
        // passed in.
        int itemType = paging.getType();
        int homeTypeId = paging.getId();
        JsonElement jsonElement = json.getAsJsonObject().get("items");
        // With no "items" key the page is returned after a debug log line, and this code sets no
        // item list. An explicit JSON null is a JsonNull, so it passes this check and
        // getAsJsonArray below throws.
        if (null == jsonElement) {
            Log.d("HomePagePagingDeseriali", "JsonElement == null");
            return paging;
        }
        JsonArray items = jsonElement.getAsJsonArray();
        List<HomeFeedItem> itemList = new ArrayList<>();
        // Each JSON element gives one list entry, null entries included, so the list's size
        // matches the array's. An empty array gives an empty list.
        if (null != items) {
            for (int i = 0; i < items.size(); i++) {
                itemList.add(parseItem(items.get(i), HomeFeedItemType.convert(itemType), homeTypeId));
            }
        }
        paging.setItemList(itemList);
        return paging;
    }

    // Sample item payload
    private String getSampleJson() {
        // Returns one literal JSON object with id, vid, title, iType, imgUrl, imgDec, score,
        // duration, descType and desc. It also holds a nested jumpConfig object with type and
        // link.
        return "{\n" +
                "\t\t\t\"id\": 82,\n" +
                "\t\t\t\"vid\": 191292,\n" +
                "\t\t\t\"title\": \"美人鱼\",\n" +
                "\t\t\t\"iType\": 1,\n" +
                "\t\t\t\"imgUrl\": \"http:\\/\\/img.example\\/images\\/20000\\/01\\/191292.jpg\",\n" +
                "\t\t\t\"imgDec\": \"1080P\",\n" +
                "\t\t\t\"score\": 8.9,\n" +
                "\t\t\t\"duration\": \"150分钟\",\n" +
                "\t\t\t\"descType\": \"喜剧,爱情,科幻\",\n" +
                "\t\t\t\"desc\": \"白手起家的富豪刘轩（邓超饰）新拍下了一块地皮，并联合了女强人李若兰（张雨绮饰）使用恐怖的声纳技术驱赶鱼类，用于填海造地。人鱼一族长期居住在附近区域的海里，为了继续生存，带头大哥章鱼八哥（罗志祥饰）派出了美人鱼珊珊（林允饰）“色诱”刘轩，准备刺杀。没想到珊珊在卧底过程中与刘轩暗生情愫，一次次破坏暗杀计划，而李若兰却在准备一个更丧心病狂的邪恶计划……\",\n" +
                "\t\t\t\"jumpConfig\": {\n" +
                "\t\t\t\t\"type\": 0,\n" +
                "\t\t\t\t\"link\": \"db:\\/\\/mediadetail?id=191292\"\n" +
                "\t\t\t}\n" +
                "\t\t}";
    }
}
