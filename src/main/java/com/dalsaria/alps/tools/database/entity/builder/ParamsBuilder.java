/*
 * Contract for a fluent builder of parameter objects of type T, with one nullable setter-style
 * method per field and build to finish.
 */
package com.dalsaria.alps.tools.database.entity.builder;

import android.support.annotation.Nullable;

import java.util.HashMap;

public interface ParamsBuilder<T> {

    /**
     * These return the raw ParamsBuilder, so build() at the end of a chain has the erased type
     * Object; call build on a typed reference to get T.
     */
    ParamsBuilder withBrand(@Nullable String brand);

    ParamsBuilder withRommodel(@Nullable String rommodel);

    ParamsBuilder withRommodelnumber(@Nullable String rommodelnumber);

    ParamsBuilder withRomvercode(@Nullable String romvercode);

    ParamsBuilder withRomvername(@Nullable String romvername);

    ParamsBuilder withChannel(@Nullable String channel);

    ParamsBuilder withVcode(@Nullable String vcode);

    ParamsBuilder withVname(@Nullable String vname);

    ParamsBuilder withDeviceEid(@Nullable String deviceEid);

    ParamsBuilder withMac(@Nullable String mac);

    ParamsBuilder withHashMap(@Nullable HashMap<String, String> hashMap);

    T build();

}
