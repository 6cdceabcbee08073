package com.dalsaria.ralrerix.hades.framework.data.prefs;

import com.google.gson.Gson;

/**
 * A named preference store and the serializer its values go through.
 */
public class PrefsStore {

    public interface Serializer {
        String serialize(Object value);

        <T> T deserialize(String text, Class<T> type);
    }

    private final String name;
    private final Serializer serializer;

    public PrefsStore(String name, Serializer serializer) {
        this.name = name;
        this.serializer = serializer;
    }

    /**
     * Values as JSON through Gson.
     */
    public static Serializer defaultSerializer() {
        final Gson gson = new Gson();
        return new Serializer() {
            @Override
            public String serialize(Object value) {
                return gson.toJson(value);
            }

            @Override
            public <T> T deserialize(String text, Class<T> type) {
                return gson.fromJson(text, type);
            }
        };
    }
}
