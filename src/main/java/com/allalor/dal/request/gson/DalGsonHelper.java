package com.allalor.dal.request.gson;

import com.google.gson.Gson;

/**
 * One plain Gson, without custom adapters, for deserializers that parse nested parts themselves.
 */
public final class DalGsonHelper {
    private static final Gson originalGson = new Gson();

    private DalGsonHelper() {
    }

    public static Gson getOriginalGson() {
        return originalGson;
    }
}
