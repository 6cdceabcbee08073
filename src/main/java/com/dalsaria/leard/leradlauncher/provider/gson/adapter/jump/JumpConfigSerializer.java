/*
 * Writes a JumpConfig to JSON in two passes. The whole config is first written with GsonFactory's
 * plain Gson and parsed back into a JsonObject. The "param" entry is then replaced by the param
 * written as the concrete class for the config's jump type, so the fields of RouterInfo,
 * IQiyiJumpParam or CommandJumpParam appear in the output.
 */
package com.dalsaria.leard.leradlauncher.provider.gson.adapter.jump;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.CommandJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.support.router.RouterInfo;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;
import com.dalsaria.leradlauncher.rom.bean.JumpType;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class JumpConfigSerializer implements JsonSerializer<JumpConfig> {
    @Override
    public JsonElement serialize(JumpConfig jumpConfig,
                                 Type type,
                                 JsonSerializationContext context
    ) {
        // UNKNOWN's ordinal is the fallback when the config has no type; it has no case in
        // toJsonParam, so param is written as null.
        int jumpType = jumpConfig.getTypeOrDefault(JumpType.UNKNOWN.ordinal());

        Gson gson = GsonFactory.getPlainGson();
        String json = gson.toJson(jumpConfig);

        // The first pass is parsed back into a tree so that "param" can be replaced without
        // writing the other fields again.
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        JumpParam param = jumpConfig.getParam();
        JsonObject jsonParam = toJsonParam(param,JumpType.fromCode(jumpType));
        // add replaces any "param" already written by the first pass; a null jsonParam is stored
        // as JSON null.
        jsonObject.add("param",jsonParam);

        return jsonObject;
    }

    // Serializes the param with the concrete class for the jump type
    private JsonObject toJsonParam(JumpParam param,  JumpType type){
        // A null param is returned as null, so it is written as JSON null for any type.
        if (param == null) {
            return null;
        }
        JsonParser parser = new JsonParser();
        // For a type without a case, object stays null and the caller writes param as JSON null.
        JsonObject object = null;
        switch (type) {
            case THIRD_OUTER:
                // Passing the concrete class as the declared type makes Gson write that class's
                // fields instead of those of the JumpParam type.
                object = parser.parse(GsonFactory.getPlainGson().toJson(param,RouterInfo.class)).getAsJsonObject();
                break;
            case IQIYI:
                object = parser.parse(GsonFactory.getPlainGson().toJson(param,IQiyiJumpParam.class)).getAsJsonObject();
                break;
            case ETNA_COMMAND:
                object = parser.parse(GsonFactory.getPlainGson().toJson(param,CommandJumpParam.class)).getAsJsonObject();
                break;
        }
        return object;
    }
}
