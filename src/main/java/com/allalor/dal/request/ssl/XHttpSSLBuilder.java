package com.allalor.dal.request.ssl;

/**
 * The SSL set-up XHttpClient holds; the client keeps OkHttp's default certificate checks.
 */
public abstract class XHttpSSLBuilder {
}
