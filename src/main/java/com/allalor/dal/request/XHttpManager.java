package com.allalor.dal.request;

import com.allalor.dal.request.core.converter.ResponseConverter;
import com.allalor.dal.request.core.interceptor.IOriginResponseInterceptor;
import com.allalor.dal.request.core.interceptor.IRequestInterceptor;
import com.allalor.dal.request.core.interceptor.IResponseInterceptor;
import com.allalor.dal.request.core.interceptor.IResponseRetryInterceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide settings every XRequest is sent with. Per attempt a request passes the head
 * interceptors, then the params interceptors (each list in the order added), then the submit
 * params interceptor; the raw body passes the origin response interceptor, then the converter,
 * then the response interceptors in the order added.
 */
public final class XHttpManager {
    private static final XHttpManager INSTANCE = new XHttpManager();

    private final List<IRequestInterceptor> requestHeadInterceptors = new CopyOnWriteArrayList<>();
    private final List<IRequestInterceptor> requestParamsInterceptors = new CopyOnWriteArrayList<>();
    private final List<IResponseInterceptor> responseInterceptors = new CopyOnWriteArrayList<>();
    private volatile IRequestInterceptor requestSubmitParamsInterceptor;
    private volatile IOriginResponseInterceptor originResponseInterceptor;
    private volatile IResponseRetryInterceptor responseRetryInterceptor;
    private volatile ResponseConverter<?> responseConverter;
    private volatile boolean debug;

    private XHttpManager() {
    }

    public static XHttpManager getInstance() {
        return INSTANCE;
    }

    public XHttpManager addRequestHeadInterceptor(IRequestInterceptor interceptor) {
        requestHeadInterceptors.add(interceptor);
        return this;
    }

    public XHttpManager addRequestParamsInterceptor(IRequestInterceptor interceptor) {
        requestParamsInterceptors.add(interceptor);
        return this;
    }

    public XHttpManager setRequestSubmitParamsInterceptor(IRequestInterceptor interceptor) {
        this.requestSubmitParamsInterceptor = interceptor;
        return this;
    }

    public XHttpManager setOriginResponseInterceptor(IOriginResponseInterceptor interceptor) {
        this.originResponseInterceptor = interceptor;
        return this;
    }

    public XHttpManager setResponseRetryInterceptor(IResponseRetryInterceptor interceptor) {
        this.responseRetryInterceptor = interceptor;
        return this;
    }

    public XHttpManager addResponseInterceptor(IResponseInterceptor interceptor) {
        responseInterceptors.add(interceptor);
        return this;
    }

    public XHttpManager setResponseConverter(ResponseConverter<?> converter) {
        this.responseConverter = converter;
        return this;
    }

    public XHttpManager setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public List<IRequestInterceptor> getRequestHeadInterceptors() {
        return requestHeadInterceptors;
    }

    public List<IRequestInterceptor> getRequestParamsInterceptors() {
        return requestParamsInterceptors;
    }

    public IRequestInterceptor getRequestSubmitParamsInterceptor() {
        return requestSubmitParamsInterceptor;
    }

    public IOriginResponseInterceptor getOriginResponseInterceptor() {
        return originResponseInterceptor;
    }

    public IResponseRetryInterceptor getResponseRetryInterceptor() {
        return responseRetryInterceptor;
    }

    public List<IResponseInterceptor> getResponseInterceptors() {
        return responseInterceptors;
    }

    public ResponseConverter<?> getResponseConverter() {
        return responseConverter;
    }

    public boolean isDebug() {
        return debug;
    }
}
