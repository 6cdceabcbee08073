/*
 * Fluent builder that fills one DefinedParams created in the constructor: each with* call passes
 * its argument, null included, to the matching setter and returns this builder, and build hands
 * back that same instance. Null arguments are stored as null, so the built object's string getters
 * report them as "unknown".
 */
package com.dalsaria.alps.tools.database.entity.builder;

import android.support.annotation.Nullable;

import com.dalsaria.alps.tools.database.entity.DefinedParams;

import java.util.HashMap;

public class DefinedParamsBuilder implements ParamsBuilder<DefinedParams> {

    /**
     * Single shared target: build does not copy, so calling build twice returns the same object,
     * and with* calls made after build change an object already handed out.
     */
    private DefinedParams params;


    public DefinedParamsBuilder() {
        params = new DefinedParams();
    }

    @Override
    public ParamsBuilder withBrand(@Nullable String brand) {
        params.setBrand(brand);
        return this;
    }

    @Override
    public ParamsBuilder withRommodel(@Nullable String rommodel) {
        params.setRommodel(rommodel);
        return this;
    }

    @Override
    public ParamsBuilder withRommodelnumber(@Nullable String rommodelnumber) {
        params.setRommodelnumber(rommodelnumber);
        return this;
    }

    @Override
    public ParamsBuilder withRomvercode(@Nullable String romvercode) {
        params.setRomvercode(romvercode);
        return this;
    }

    @Override
    public ParamsBuilder withRomvername(@Nullable String romvername) {
        params.setRomvername(romvername);
        return this;
    }

    @Override
    public ParamsBuilder withChannel(@Nullable String channel) {
        params.setChannel(channel);
        return this;
    }

    @Override
    public ParamsBuilder withVcode(@Nullable String vcode) {
        params.setVcode(vcode);
        return this;
    }

    @Override
    public ParamsBuilder withVname(@Nullable String vname) {
        params.setVname(vname);
        return this;
    }

    @Override
    public ParamsBuilder withDeviceEid(@Nullable String deviceEid) {
        params.setDeviceEid(deviceEid);
        return this;
    }

    @Override
    public ParamsBuilder withMac(@Nullable String mac) {
        params.setMac(mac);
        return this;
    }

    @Override
    public ParamsBuilder withHashMap(@Nullable HashMap<String, String> hashMap) {
        // The map reference is stored as given, not copied.
        params.setHashMap(hashMap);
        return this;
    }

    @Override
    public DefinedParams build() {
        return params;
    }


}
