package com.allalor.dal.request.core.converter;

import com.allalor.dal.request.core.request.XRequest;

import java.lang.reflect.Type;

/**
 * Turns a response body into the type the request was observed as.
 */
public interface ResponseConverter<T> {
    T convert(XRequest request, byte[] bytes, Type type) throws Throwable;
}
