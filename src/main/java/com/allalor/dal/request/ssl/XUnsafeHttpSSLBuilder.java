package com.allalor.dal.request.ssl;

/**
 * The SSL set-up XHttpClient creates; it adds nothing to the client.
 */
public class XUnsafeHttpSSLBuilder extends XHttpSSLBuilder {
}
