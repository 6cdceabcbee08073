/*
 * Builds a VipLineData from JSON the same way the film feed is built. A plain Gson from
 * GsonFactory binds the object's own fields, and the feed's type is read from the result. Each
 * element of "items" is then parsed by parseItem into the UserVipItem subclass that type selects.
 * The parsed elements, minus nulls, are stored with setUserVipItems.
 */
package com.dalsaria.leard.leradlauncher.provider.feed.json;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员数据的反序列化
 */

public class VipLineDataDeserializer implements JsonDeserializer<VipLineData> {


    /**
     * Shares UserCenterItemType with the film deserializer but maps it to VIP classes: here TITLE
     * becomes UserVipTitle and FiLM_LINE becomes UserVipRecommend. Only four types have cases. The
     * rest, including UNKNOWN, return null and are skipped by deserialize.
     */
    public UserVipItem parseItem(JsonElement jsonElement, UserCenterItemType type) {
        UserVipItem t = null;

        switch (type) {
            case TITLE:
                t = GsonFactory.getGson().fromJson(jsonElement, UserVipTitle.class);
                break;
            case VIP_INFO:
                t = GsonFactory.getGson().fromJson(jsonElement, UserVipInfo.class);
                break;
            case ONE_BANNER:
                t = GsonFactory.getGson().fromJson(jsonElement, UserVipBanner.class);
                break;
            case FiLM_LINE:
                t = GsonFactory.getGson().fromJson(jsonElement, UserVipRecommend.class);
                break;
        }
        return t;
    }


    @Override
    public VipLineData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //公共属性
        VipLineData object = GsonFactory.getPlainGson().fromJson(json, typeOfT);
        int type = object.getType(UserCenterItemType.UNKNOWN.ordinal());
        //数组内的数据
        JsonElement items = json.getAsJsonObject().get("items");
        // Without an "items" array, the line data still gets an empty, non-null list.
        JsonArray jsonObject = items != null && items.isJsonArray() ? items.getAsJsonArray() : null;

        List<UserVipItem> vipItems = new ArrayList<>();
        if (null != jsonObject) {
            for (int i = 0; i < jsonObject.size(); i++) {
                // The type is converted for each element but never changes inside the loop, so
                // every item in one line has the same class.
                UserVipItem item = parseItem(jsonObject.get(i), UserCenterItemType.convert(type));
                if (item != null) {
                    vipItems.add(item);
                }
            }
        }
        object.setUserVipItems(vipItems);
        return object;
    }

}
