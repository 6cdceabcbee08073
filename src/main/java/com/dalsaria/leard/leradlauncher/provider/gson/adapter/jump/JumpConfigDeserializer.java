/*
 * Reads a JumpConfig from JSON, binding the common fields with DalGsonHelper's original Gson and
 * then replacing the param with a concrete JumpParam class chosen by the config's jump type. The
 * type code is read with UNKNOWN's ordinal as the fallback and converted with JumpType.fromCode.
 * parseParam then maps THIRD_OUTER, IQIYI and ETNA_COMMAND to RouterInfo, IQiyiJumpParam and
 * CommandJumpParam.
 */
package com.dalsaria.leard.leradlauncher.provider.gson.adapter.jump;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.CommandJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.support.router.RouterInfo;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;
import com.dalsaria.leradlauncher.rom.bean.JumpType;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.allalor.dal.request.gson.DalGsonHelper;

import java.lang.reflect.Type;

public class JumpConfigDeserializer implements JsonDeserializer<JumpConfig> {

    // Parses the "param" object into the concrete JumpParam class for the jump type
    private JumpParam parseParam(JsonObject jsonObject, JumpType type) {
        JumpParam param = null;
        // A jump type with no case, such as UNKNOWN, gives a null param.
        switch (type) {
            case THIRD_OUTER:
                param = GsonFactory.getPlainGson().fromJson(jsonObject, RouterInfo.class);
                break;
            case IQIYI:
                param = GsonFactory.getPlainGson().fromJson(jsonObject, IQiyiJumpParam.class);
                break;
            case ETNA_COMMAND:
                param = GsonFactory.getPlainGson().fromJson(jsonObject, CommandJumpParam.class);
                break;
        }
        return param;
    }

    @Override
    public JumpConfig deserialize(JsonElement json,
                                  Type typeOfT,
                                  JsonDeserializationContext context
    ) throws JsonParseException {
        Gson gson = DalGsonHelper.getOriginalGson();
        // The config is bound before param is handled, because its type decides which param class
        // to use.
        JumpConfig config = gson.fromJson(json, typeOfT);
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement paramElement = jsonObject.get("param");
        // A JSON null param prints as "null", so this check skips it, and the config then keeps
        // whatever param the first binding set.
        if (paramElement != null && config != null && !"null".equals(paramElement.toString())) {
            // getAsJsonObject requires param to be an object here; the result of parseParam,
            // possibly null, replaces the param from the first binding.
            JumpParam param = parseParam(paramElement.getAsJsonObject(), JumpType.fromCode(config.getTypeOrDefault(JumpType.UNKNOWN.ordinal())));
            Log.d("fx_debug_test", "deserialize: " + param);
            config.setParam(param);
        }
        return config;
    }
}
