/*
 * Holds two Gson instances built the same way, each honouring the request library's
 * annotation-based exclusion strategies when writing and when reading.
 */
package com.dalsaria.ralrerix.hades.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.allalor.dal.request.gson.configuration.AnnotationDeserializationExclusionStrategy;
import com.allalor.dal.request.gson.configuration.AnnotationSerializationExclusionStrategy;

public final class GsonHolder {

    private GsonHolder() {
    }

    /**
     * Every call returns a separate builder, so the two instances share configuration but no
     * state.
     */
    private static GsonBuilder newGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.addSerializationExclusionStrategy(new AnnotationSerializationExclusionStrategy());
        gsonBuilder.addDeserializationExclusionStrategy(new AnnotationDeserializationExclusionStrategy());
        return gsonBuilder;
    }

    // Greedy init instance
    private final static Gson gsonAlt = newGsonBuilder().create();
    /**
     * Both fields are built when the class loads, so the getters do no setup work; Gson instances
     * can be shared across threads.
     */
    private final static Gson gson = newGsonBuilder().create();

    public static Gson getGson() {
        return gson;
    }


    public static Gson getGsonAlt() {
        return gsonAlt;
    }
}
