package com.allalor.dal.request.gson;

import com.allalor.dal.request.core.converter.ResponseConverter;
import com.allalor.dal.request.core.request.XRequest;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * Reads the body as UTF-8; a String is returned as it is, any other type is parsed with the Gson.
 * A body that does not parse throws, which reaches the subscriber as onError.
 */
public class DefaultGsonResponseConverter implements ResponseConverter<Object> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final Gson gson;

    private DefaultGsonResponseConverter(Gson gson) {
        this.gson = gson;
    }

    public static DefaultGsonResponseConverter create(Gson gson) {
        return new DefaultGsonResponseConverter(gson);
    }

    @Override
    public Object convert(XRequest request, byte[] bytes, Type type) {
        String body = new String(bytes, UTF_8);
        if (type == String.class) {
            return body;
        }
        return gson.fromJson(body, type);
    }
}
